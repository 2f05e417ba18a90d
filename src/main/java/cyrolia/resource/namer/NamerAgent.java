package cyrolia.resource.namer;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import cyrolia.device.Device;
import cyrolia.resource.Context;
import cyrolia.resource.Request;
import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.GoodAgent;
import cyrolia.util.Secret;
import cyrolia.util.Spy;
import weltatro.Agent;
import weltatro.AgentID;
import weltatro.OccupationFilter;

/**
 * Translates names to the AgentIDs of the running agents that answer to them: its own
 * translation table first, then the running agents of its watched occupations, then the
 * registered instances (a device answers to the names it has, any other agent to its designation).
 */
public class NamerAgent extends GoodAgent implements Namer
{
  /**
   * Maps a name to an AgentID string, which is parsed against this agent's society on each use.
   */
  private Hashtable translations = new Hashtable();
  /**
   * watched and instances never hold duplicates; hooks may, and a hook added twice is told twice.
   */
  private Vector watched = new Vector();
  private Vector hooks = new Vector();
  private Vector instances = new Vector();

  public NamerAgent() throws RemoteException
    {
      super();
    }

  /** The name an AgentID carries: its string form without the society. */
  static String nameOf(AgentID id)
    {
      // For example, occupation "Lamp" and designation "3" give "Lamp-3"; an empty designation
      // gives just "Lamp".
      String d = id.getDesignation().toString();
      return d.length() == 0 ? id.getOccupation() : id.getOccupation()+"-"+d;
    }

  public void addTranslation(String from, String to) throws RemoteException
    {
      translations.put(from, to);
    }

  public boolean clearTranslation(String from) throws RemoteException
    {
      return translations.remove(from) != null;
    }

  public void addWatchedOccupation(String occupation) throws RemoteException
    {
      if (!watched.contains(occupation))
	watched.addElement(occupation);
    }

  public boolean clearWatchedOccupation(String occupation) throws RemoteException
    {
      return watched.removeElement(occupation);
    }

  /** The AgentID the name stands for, or null if no running agent answers to it. */
  public AgentID translate(String name) throws RemoteException
    {
      // A table entry wins over everything else and is returned without checking that its agent
      // runs.
      String to = (String) translations.get(name);
      if (to != null)
	return AgentID.fromString(getSociety(), to);
      for (int i = 0; i < watched.size(); i++)
	{
	  // Watched occupations are enumerated from the catalog on every call, in the order they were
	  // added; the first agent that answers wins.
	  Vector ids = getCatalog().enumerateAgents(new OccupationFilter((String) watched.elementAt(i)));
	  for (int j = 0; j < ids.size(); j++)
	    {
	      AgentID id = (AgentID) ids.elementAt(j);
	      if (answers(id, name))
		return id;
	    }
	}
      // Registered instances are tried last, in registration order.
      for (int i = 0; i < instances.size(); i++)
	if (answers((AgentID) instances.elementAt(i), name))
	  return (AgentID) instances.elementAt(i);
      return null;
    }

  public AgentID translate(AgentID id) throws RemoteException
    {
      return translate(nameOf(id));
    }

  /** A device answers to its names, another agent to its designation; a dead one to none. */
  boolean answers(AgentID id, String name)
    {
      try
	{
	  // An agent the catalog can't find comes back null and answers to no name.
	  Agent a = getCatalog().lookup(id);
	  if (a instanceof Device)
	    return ((Device) a).hasName(name);
	  // A non-device is compared on its designation alone, so "Lamp-3" does not match designation
	  // "3".
	  return a != null && name.equals(id.getDesignation().toString());
	}
      catch (RemoteException e)
	{
	  // A remote failure counts as not answering, so one unreachable agent doesn't end the search.
	  log(2, "Can't ask "+id+" its names: "+e);
	  return false;
	}
    }

  /** The names this namer translates to the agent. */
  public Collection getAgentNames(AgentID id) throws RemoteException
    {
      Vector names = new Vector();
      for (Enumeration e = translations.keys(); e.hasMoreElements(); )
	{
	  String from = (String) e.nextElement();
	  // Table names come first, then the device's own names; a name in both appears twice.
	  if (id.equals(AgentID.fromString(getSociety(), (String) translations.get(from))))
	    names.addElement(from);
	}
      Agent a = getCatalog().lookup(id);
      if (a instanceof Device)
	names.addAll(((Device) a).getNames());
      return names;
    }

  /** From now on the source's name translates to the target. */
  public boolean connect(AgentID source, AgentID target) throws RemoteException
    {
      // The key is the source's occupation-designation name and the value is the target's full
      // string form; this always returns true.
      addTranslation(nameOf(source), target.toString());
      return true;
    }

  public void registerInstance(AgentID id) throws RemoteException
    {
      if (!instances.contains(id))
	instances.addElement(id);
    }

  public void addRequestHook(AgentID hook) throws RemoteException
    {
      // No duplicate check; removeRequestHook drops one copy at a time.
      hooks.addElement(hook);
    }

  public void removeRequestHook(AgentID hook) throws RemoteException
    {
      hooks.removeElement(hook);
    }

  /** A request names no resource this namer holds: the bunch is empty. */
  public ResourceBunch lookup(Request request, Context context, AgentID requester) throws RemoteException
    {
      // Always a new empty bunch, whatever the arguments.
      return new ResourceBunch();
    }

  /** As lookup; each request hook is told who asked. */
  public ResourceBunch request(Request request, Context context, AgentID requester) throws RemoteException
    {
      for (int i = 0; i < hooks.size(); i++)
	{
	  // Hooks the catalog can't find, or that aren't Spies, are skipped; a RemoteException from
	  // tell stops the loop and propagates to the caller.
	  Agent hook = getCatalog().lookup((AgentID) hooks.elementAt(i));
	  if (hook instanceof Spy)
	    ((Spy) hook).tell(new Secret("request", requester));
	}
      return lookup(request, context, requester);
    }

  /** The failed agent is forgotten: no name translates to it any more. */
  public void replaceFor(AgentID failedAgt, Resource resource, Request request, Context context) throws RemoteException
    {
      // Only instances and table entries whose target equals failedAgt are dropped; resource,
      // request and context are not used.
      instances.removeElement(failedAgt);
      for (Enumeration e = translations.keys(); e.hasMoreElements(); )
	{
	  String from = (String) e.nextElement();
	  if (failedAgt.equals(AgentID.fromString(getSociety(), (String) translations.get(from))))
	    translations.remove(from);
	}
    }
}
