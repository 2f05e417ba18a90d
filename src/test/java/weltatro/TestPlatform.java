package weltatro;

import java.net.ServerSocket;

/**
 * Starts, in the test's JVM, a catalog on a free port and the platform of a society, as
 * weltatro.Start does in their own JVMs.
 */
public class TestPlatform
{
  public static final String DB_URL = "jdbc:mysql://localhost/weltatro?user=weltatro&useSSL=false";

  public static WeltatroAgent start(String society) throws Exception
    {
      // With this property, RMI uses dynamic proxies and needs no generated _Stub classes.
      System.setProperty("java.rmi.server.ignoreStubClasses", "true");
      // A database URL given on the command line wins over the default.
      if (System.getProperty(AgentAgent.DB_URL_PROPERTY) == null)
	System.setProperty(AgentAgent.DB_URL_PROPERTY, DB_URL);
      // Only the first start in a JVM starts a catalog and a platform. Later calls return that
      // platform whatever society they name.
      if (WeltatroAgent.getWeltatroAgent(null) == null)
	{
	  int port;
	  // The port of a socket closed at once, free for the catalog.
	  try (ServerSocket s = new ServerSocket(0))
	    {
	      port = s.getLocalPort();
	    }
	  System.setProperty(WeltatroAgent.PORT_PROPERTY, String.valueOf(port));
	  CatalogAgent.startCatalog(port);
	  WeltatroAgent.setup(new String[] {society, "localhost"});
	}
      return WeltatroAgent.getWeltatroAgent(null);
    }

  /** Stores an attribute (an empty value removes it). */
  public static void attribute(String society, String occupation, String attribute, String value)
    {
      AgentAgent.update("DELETE FROM attributes WHERE society=? AND occupation=? AND attribute=?", society, occupation, attribute);
      // An empty value only deletes. The value must not be null, since its length is read.
      if (value.length() > 0)
	AgentAgent.update("INSERT INTO attributes (society, occupation, attribute, value) VALUES (?,?,?,?)",
			  society, occupation, attribute, value);
    }
}
