package weltatro;

import java.rmi.registry.Registry;

/**
 * The start of the program:
 * <pre>
 * java weltatro.Start catalog                                     the catalog of this machine
 * java weltatro.Start society catalogHost [occupation ...]       a platform for the society
 * </pre>
 * An occupation may be given as society:occupation-designation.  This class is no remote
 * object, so a platform's RMI is told to use dynamic proxies before any of its classes is
 * loaded; the catalog's registry is made before, so that it keeps its skeleton.
 */
public class Start
{
  public static void main(String[] args) throws Exception
    {
      // Only a lone "catalog" argument starts the catalog. Its port is weltatro.catalog.port, else
      // the standard RMI registry port 1099.
      if (args.length == 1 && args[0].equals("catalog"))
	{
	  CatalogAgent.startCatalog(Integer.getInteger(WeltatroAgent.PORT_PROPERTY, Registry.REGISTRY_PORT).intValue());
	  LogStream.log(1, "catalog is up");
	  return;
	}
      if (args.length < 2)
	{
	  System.err.println("Usage: Start catalog | Start <society> <catalog host> [<occupation> ...]");
	  return;
	}
      // This is set before setup loads any platform class, as the class comment requires.
      System.setProperty("java.rmi.server.ignoreStubClasses", "true");
      WeltatroAgent.setup(args);
      WeltatroAgent platform = WeltatroAgent.getWeltatroAgent(null);
      // The occupations, from args[2] on, belong to the society in args[0]; args[1] is the catalog
      // host.
      for (int i = 2; i < args.length; i++)
	platform.reliesOnSynch(AgentID.fromString(args[0], args[i]));
      platform.log("platform of "+args[0]+" is up");
    }
}
