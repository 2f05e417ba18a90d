package cyrolia.device;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;
import cyrolia.resource.ManagedAgent;
import util.CrystalInputStream;
import util.CrystalOutputStream;
import weltatro.AgentAgent;

/**
 * A device known by names, with named states.  The states are frozen with the agent, so they
 * outlive a restart of it; they are restored before the subclass constructors run.
 */
public class DeviceAgent extends ManagedAgent implements Device
{
  /** A generic noun for the device, the name when it has no other. */
  protected String fName;
  private Vector names = new Vector();
  private Hashtable states;
  /**
   * Used by getState() and resetState() until a subclass sets another name.
   */
  private String defaultStateName = "DEFAULT";

  public DeviceAgent() throws RemoteException
    {
      super();
      // Added first, so a designation is the primary name getName returns.
      String d = designation();
      if (d.length() > 0)
	names.addElement(d);
      // A subclass override runs here, before that subclass's own fields are initialised, so it
      // must not rely on them.
      String[] n = getDefaultNames();
      for (int i = 0; i < n.length; i++)
	if (!names.contains(n[i]))
	  names.addElement(n[i]);
      // The stored key holds the designation, so an agent whose designation changes starts with no
      // stored states.
      states = defrostStates();
    }

  /**
   * An attribute of this device: the value stored as "designation.name" for this agent's
   * designation, else the one stored as "name" (the attributes table has no designation).
   */
  public class Attribute extends AgentAgent.Attribute
  {
    private AgentAgent.Attribute plain;

    public Attribute(String name)
      {
	// With no designation this key is ".name", which getValue never reads.
	super(designation()+"."+name);
	plain = ((AgentAgent) DeviceAgent.this).new Attribute(name);
      }

    public String getValue()
      {
	String v = designation().length() > 0 ? super.getValue() : "";
	// A value of length 0 counts as unset and falls back to the attribute stored under the plain
	// name.
	return v.length() > 0 ? v : plain.getValue();
      }
  }

  private String designation()
    {
      Object d = getDesignation();
      // A null designation becomes "", so callers only need to test the length.
      return d == null ? "" : d.toString();
    }

  /** The names the device answers to besides its designation; none here. */
  protected String[] getDefaultNames()
    {
      return new String[0];
    }

  protected void setDefaultStateName(String name)
    {
      defaultStateName = name;
    }

  protected void updateState(String name, boolean value, int confidence) throws RemoteException
    {
      updateState(name, Boolean.valueOf(value), confidence);
    }

  protected void updateState(String name, int value, int confidence) throws RemoteException
    {
      updateState(name, Integer.valueOf(value), confidence);
    }

  protected synchronized void updateState(String name, Object value, int confidence) throws RemoteException
    {
      // The first update of a name creates the state; later ones change it in place.
      DeviceState s = (DeviceState) states.get(name);
      if (s == null)
	states.put(name, new DeviceState(name, value, confidence));
      else
	s.setValue(value, confidence);
      // Every change is stored at once, so a restart finds the latest states.
      freezeStates();
    }

  /** The key of this device's states among the agent's frozen strings. */
  private String statesKey()
    {
      return "DeviceAgent.states "+designation();
    }

  private Hashtable defrostStates()
    {
      String s = defrostString(statesKey());
      if (s != null)
	{
	  // Must mirror the text conversion in freezeStates: both use the platform default charset.
	  try (ObjectInputStream in = new ObjectInputStream(new CrystalInputStream(new ByteArrayInputStream(s.getBytes()))))
	    {
	      return (Hashtable) in.readObject();
	    }
	  catch (Exception e)
	    {
	      // Any failure, bad data or a missing class, drops the stored states instead of stopping
	      // the agent.
	      log(2, "Stored states unreadable, starting without: "+e);
	    }
	}
      // Also reached when nothing was stored yet.
      return new Hashtable();
    }

  private synchronized void freezeStates()
    {
      try
	{
	  ByteArrayOutputStream b = new ByteArrayOutputStream();
	  ObjectOutputStream out = new ObjectOutputStream(new CrystalOutputStream(b));
	  out.writeObject(states);
	  // Closed before b is read, so the object stream's buffered bytes reach it.
	  out.close();
	  freeze(statesKey(), b.toString());
	}
      catch (java.io.IOException e)
	{
	  // A failed store is only logged; the states in memory have still changed.
	  log(3, "Can't store states: "+e);
	}
    }

  public void addName(String name) throws RemoteException
    {
      if (!names.contains(name))
	names.addElement(name);
    }

  /** The first name, else the generic noun. */
  public String getName() throws RemoteException
    {
      // With no names this is the generic noun, which is null unless a subclass sets it.
      return names.isEmpty() ? fName : (String) names.elementAt(0);
    }

  public Vector getNames() throws RemoteException
    {
      // A copy, so callers can't change this device's names through it.
      return (Vector) names.clone();
    }

  public DeviceState getState() throws RemoteException
    {
      return getState(defaultStateName);
    }

  public DeviceState getState(String stateName) throws RemoteException
    {
      return (DeviceState) states.get(stateName);
    }

  public Vector getStateNames() throws RemoteException
    {
      return new Vector(states.keySet());
    }

  /** Names match without regard to case; the generic noun counts too. */
  public boolean hasName(String name) throws RemoteException
    {
      if (name == null)
	return false;
      // equalsIgnoreCase answers false for a null fName, so a device without a generic noun is
      // safe here.
      if (name.equalsIgnoreCase(fName))
	return true;
      for (int i = 0; i < names.size(); i++)
	if (name.equalsIgnoreCase((String) names.elementAt(i)))
	  return true;
      return false;
    }

  public synchronized void resetAllStates() throws RemoteException
    {
      // Every state is reset in place, then all are stored once.
      for (java.util.Enumeration e = states.elements(); e.hasMoreElements(); )
	((DeviceState) e.nextElement()).reset();
      freezeStates();
    }

  /** Drops the name; @return it, or null when the device had no such name. */
  public String resetName(String name) throws RemoteException
    {
      return names.removeElement(name) ? name : null;
    }

  public void resetState() throws RemoteException
    {
      resetState(defaultStateName);
    }

  public synchronized void resetState(String stateName) throws RemoteException
    {
      DeviceState s = (DeviceState) states.get(stateName);
      if (s != null)
	{
	  s.reset();
	  freezeStates();
	}
    }

  /** Sets the name at the index (at the end adds it); @return the name it replaces, or null. */
  public String setName(int index, String name) throws RemoteException
    {
      if (index == names.size())
	{
	  names.addElement(name);
	  return null;
	}
      // Any other index outside the list throws from Vector.set.
      return (String) names.set(index, name);
    }

  public synchronized void setState(DeviceState state) throws RemoteException
    {
      // Replaces any state of the same name.
      states.put(state.getName(), state);
      freezeStates();
    }
}
