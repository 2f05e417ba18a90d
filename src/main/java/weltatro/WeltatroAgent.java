package weltatro;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Hashtable;
import java.util.Vector;
import cyrolia.util.Notifier;
import cyrolia.util.Secret;

/**
 * The platform of one JVM: it joins a society to the catalog, and starts the agents of that
 * society that are relied on here.  weltatro.Start starts it.
 */
public class WeltatroAgent extends AgentAgent
{
  /** The port of the catalog's registry. */
  public static final String PORT_PROPERTY = "weltatro.catalog.port";

  private static WeltatroAgent weltatroAgent;

  Catalog catalog;
  private Vector agents = new Vector();
  private Hashtable starts = new Hashtable();

  private WeltatroAgent(String catalogHost) throws Exception
    {
      super();
      Registry registry = LocateRegistry.getRegistry(catalogHost, Integer.getInteger(PORT_PROPERTY, Registry.REGISTRY_PORT).intValue());
      catalog = (Catalog) registry.lookup(CatalogAgent.ID.toString());
    }

  /**
   * Joins this JVM to a society: args[0] is the society, args[1] the catalog's host.
   */
  public static void setup(String[] args)
    {
      if (weltatroAgent != null)
	return;
      System.setProperty("java.rmi.server.ignoreStubClasses", "true");
      try
	{
	  InetAddress here = InetAddress.getLocalHost();
	  AgentID id = new AgentID(args[0], WeltatroAgent.class.getName(),
				   new WeltatroAgentID(here, "weltatro"+ProcessHandle.current().pid()));
	  starting.set(new StartInfo(id, id));
	  weltatroAgent = new WeltatroAgent(args[1]);
	  starting.set(null);
	  weltatroAgent.join(weltatroAgent);
	  LocalLogManagerAgent.local = (LocalLogManagerAgent)
	    weltatroAgent.start(new AgentID(args[0], LocalLogManager.class.getName(), id.getDesignation()), LocalLogManagerAgent.class);
	  Runtime.getRuntime().addShutdownHook(new Thread(weltatroAgent::leaveAll));
	}
      catch (Exception e)
	{
	  starting.set(null);
	  throw new SpreadError("Can't join the catalog on "+args[1]+": "+e);
	}
    }

  /** The platform of this JVM; setup must have been called. */
  public static WeltatroAgent getWeltatroAgent(String ignored)
    {
      return weltatroAgent;
    }

  /** True when the host names this machine. */
  static boolean isThisHost(String host)
    {
      try
	{
	  InetAddress a = InetAddress.getByName(host);
	  return a.isLoopbackAddress() || NetworkInterface.getByInetAddress(a) != null;
	}
      catch (Exception e)
	{
	  return false;
	}
    }

  /** A running agent with this id, or of a subtype of its occupation; else null. */
  Agent find(AgentID id)
    {
      try
	{
	  Agent a = catalog.lookup(id);
	  if (a != null)
	    return a;
	  Vector v = catalog.enumerateAgents(new Serving(id));
	  return v.isEmpty() ? null : catalog.lookup((AgentID) v.elementAt(0));
	}
      catch (IllegalArgumentException e)
	{
	  throw new AgentNotDefinedError("No occupation "+id.getOccupation());
	}
      catch (RemoteException e)
	{
	  throw new SpreadError("The catalog can't be reached: "+e);
	}
    }

  /** Matches the agents of the id's society and designation whose occupation serves the id's. */
  static class Serving extends OccupationFilter
  {
    private AgentID wanted;

    Serving(AgentID wanted)
      {
	super(wanted.getOccupation());
	this.wanted = wanted;
      }

    public boolean match(Object o)
      {
	return super.match(o) && wanted.getSociety().equals(((AgentID) o).getSociety())
	  && wanted.getDesignation().equals(((AgentID) o).getDesignation());
      }
  }

  /**
   * The agent from the catalog, or started here (the agent for occupation X is class XAgent).
   * One agent is started at a time for each id; agents of other ids may start meanwhile, as
   * when an agent's constructor waits for a call that relies on another agent.
   */
  Agent findOrStart(AgentID id)
    {
      Object lock;
      synchronized (starts)
	{
	  lock = starts.get(id);
	  if (lock == null)
	    starts.put(id, lock = new Object());
	}
      synchronized (lock)
	{
	  return findOrStartNow(id);
	}
    }

  private Agent findOrStartNow(AgentID id)
    {
      Agent a = find(id);
      if (a != null)
	return a;
      Class c;
      try
	{
	  c = Class.forName(id.getOccupation()+"Agent");
	}
      catch (ClassNotFoundException e)
	{
	  throw new AgentNotDefinedError("No agent serves "+id.getOccupation());
	}
      if (!AgentAgent.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers()))
	throw new AgentNotDefinedError(c.getName()+" is no agent that can be started");
      return start(id, c).remote();
    }

  /** Makes the agent with its identity, and enters it in the catalog. */
  AgentAgent start(AgentID id, Class c)
    {
      Object before = starting.get();
      starting.set(new StartInfo(getAgentID(), id));
      AgentAgent agent;
      try
	{
	  agent = (AgentAgent) c.getDeclaredConstructor().newInstance();
	}
      catch (InvocationTargetException e)
	{
	  if (e.getCause() instanceof Error)
	    throw (Error) e.getCause();
	  throw new SpreadError("Can't start "+id+": "+e.getCause());
	}
      catch (Exception e)
	{
	  throw new SpreadError("Can't start "+id+": "+e);
	}
      finally
	{
	  starting.set(before);
	}
      join(agent);
      return agent;
    }

  void join(AgentAgent agent)
    {
      try
	{
	  catalog.enter(agent.getAgentID(), agent.remote());
	  agents.addElement(agent);
	  ((Notifier) catalog).notify(new Secret(CatalogAgent.JOINED, agent.getAgentID()));
	  if (LocalLogManagerAgent.local != null)
	    LocalLogManagerAgent.local.addAgent(agent.getAgentID());
	}
      catch (Exception e)
	{
	  throw new SpreadError("Can't enter "+agent.getAgentID()+" in the catalog: "+e);
	}
    }

  void leave(AgentAgent agent)
    {
      agents.removeElement(agent);
      try
	{
	  ((Notifier) catalog).notify(new Secret(CatalogAgent.LEFT, agent.getAgentID()));
	  if (LocalLogManagerAgent.local != null)
	    LocalLogManagerAgent.local.killAgent(agent.getAgentID());
	}
      catch (Exception e)
	{
	  log(2, "Leaving the catalog: "+e);
	}
    }

  private void leaveAll()
    {
      Vector v = (Vector) agents.clone();
      for (int i = v.size()-1; i >= 0; i--)
	leave((AgentAgent) v.elementAt(i));
    }
}
