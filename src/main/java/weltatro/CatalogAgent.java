package weltatro;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Hashtable;
import java.util.Vector;
import cyrolia.util.NotifierAgent;
import cyrolia.util.Secret;
import cyrolia.util.Spy;
import util.Filter;

/**
 * The catalog: the agents of every society, entered through it by their platforms in the RMI
 * registry that it keeps, under their AgentIDs' string forms.  The registry takes bindings only
 * from its own host, so the catalog reaches it through a stub, also while it serves another
 * host.  Its spies hear of the agents that join and leave (topics JOINED and LEFT); a
 * CatalogMessageListener gets recieveMessage.
 * weltatro.Start starts it.
 */
public class CatalogAgent extends NotifierAgent implements Catalog
{
  public static final AgentID ID = new AgentID("weltatro", Catalog.class.getName(), "");
  public static final String JOINED = "joined";
  public static final String LEFT = "left";
  /** The kinds of recieveMessage. */
  public static final int AGENT_LEFT = 0;
  public static final int AGENT_JOINED = 1;

  /** The catalog of this JVM: held here so that it isn't collected. */
  private static CatalogAgent catalog;
  private Registry registry;
  private Hashtable ids = new Hashtable();

  private CatalogAgent(Registry registry) throws RemoteException
    {
      super();
      this.registry = registry;
    }

  /**
   * Makes the registry on the port and enters the catalog in it.  Started before RMI is told to
   * ignore stub classes, the registry keeps its skeleton, so that every client reaches it: also
   * one whose RMI was loaded before it could be told (cyrolia.debug.AgentPoke's).
   */
  public static CatalogAgent startCatalog(int port) throws RemoteException
    {
      Registry registry = LocateRegistry.createRegistry(port);
      AgentAgent.starting.set(new StartInfo(ID, ID));
      try
	{
	  catalog = new CatalogAgent(LocateRegistry.getRegistry(port));
	}
      finally
	{
	  AgentAgent.starting.set(null);
	}
      registry.rebind(ID.toString(), ((AgentAgent) catalog).remote());
      return catalog;
    }

  public Catalog getCatalog()
    {
      return this;
    }

  /** The agent, or null where none is entered or it no longer answers. */
  public Agent lookup(AgentID id) throws RemoteException
    {
      String name = id.toString();
      try
	{
	  Agent a = (Agent) registry.lookup(name);
	  a.alive();
	  return a;
	}
      catch (NotBoundException e)
	{
	  return null;
	}
      catch (RemoteException e)
	{
	  forget(name);
	  return null;
	}
    }

  public void enter(AgentID id, Agent agent) throws RemoteException
    {
      registry.rebind(id.toString(), agent);
    }

  public Vector enumerateAgents() throws RemoteException
    {
      return enumerateAgents(null);
    }

  public Vector enumerateAgents(Filter filter) throws RemoteException
    {
      Vector v = new Vector();
      String[] names = registry.list();
      for (int i = 0; i < names.length; i++)
	{
	  AgentID id = (AgentID) ids.get(names[i]);
	  if (id == null)
	    {
	      try
		{
		  id = ((Agent) registry.lookup(names[i])).getAgentID();
		  ids.put(names[i], id);
		}
	      catch (Exception e)
		{
		  forget(names[i]);
		  continue;
		}
	    }
	  if (filter == null || filter.match(id))
	    v.addElement(id);
	}
      return v;
    }

  private void forget(String name)
    {
      ids.remove(name);
      try
	{
	  registry.unbind(name);
	}
      catch (Exception e)
	{
	}
    }

  /** Hears from the platforms of the agents that join and leave, and tells the spies. */
  public void notify(Secret secret) throws RemoteException
    {
      if (LEFT.equals(secret.getTopic()))
	forget(secret.getContent().toString());
      super.notify(secret);
    }

  /** Tells a spy of an agent that joined or left. */
  protected void tellSpy(Spy spy, Secret secret) throws RemoteException
    {
      if (spy instanceof CatalogMessageListener)
	((CatalogMessageListener) spy).recieveMessage((AgentID) secret.getContent(),
						      LEFT.equals(secret.getTopic()) ? AGENT_LEFT : AGENT_JOINED,
						      secret.getTopic());
      else
	spy.tell(secret);
    }
}
