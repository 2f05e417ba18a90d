package cyrolia.device;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;
import cyrolia.util.Secret;
import weltatro.AgentID;
import weltatro.OccupationFilter;

/**
 * Manages member devices: those added by AgentID, name or secret, and the running agents of its
 * society whose occupation is one of getWatchedOccupations (other managers excepted).
 */
public abstract class AbstractDeviceManagerAgent extends DeviceAgent implements AbstractDeviceManager
{
  private Vector members = new Vector();
  /** Removed members, not to be taken in again from the catalog. */
  private Vector dropped = new Vector();
  /**
   * Grammar designations, kept without duplicates.
   */
  private Vector grammars = new Vector();

  public AbstractDeviceManagerAgent() throws RemoteException
    {
      super();
    }

  /** The occupations whose running agents are members; none here. */
  protected String[] getWatchedOccupations()
    {
      return new String[0];
    }

  /** Takes in the running agents of the watched occupations found in the catalog. */
  private void findWatched() throws RemoteException
    {
      String[] occ = getWatchedOccupations();
      for (int i = 0; i < occ.length; i++)
	{
	  Vector v = getCatalog().enumerateAgents(new OccupationFilter(occ[i]));
	  for (int j = 0; j < v.size(); j++)
	    {
	      AgentID id = (AgentID) v.elementAt(j);
	      try
		{
		  // A manager is itself of the occupation it watches (DrapesManager extends Drapes), so
		  // without the last test it would take in itself and other managers.
		  if (id.getSociety().equals(getSociety()) && !members.contains(id) && !dropped.contains(id)
		      && !OccupationFilter.isA(id, AbstractDeviceManager.class.getName()))
		    members.addElement(id);
		}
	      catch (ClassNotFoundException e)
		{
		}
	    }
	}
    }

  /**
   * The running member devices that have the name; null or "" means all of them.
   */
  protected synchronized Enumeration devices(String name) throws RemoteException
    {
      // The catalog is searched again on every call, so newly started watched agents join.
      findWatched();
      Vector v = new Vector();
      for (int i = 0; i < members.size(); i++)
	{
	  AgentID id = (AgentID) members.elementAt(i);
	  try
	    {
	      // A member the catalog doesn't return is left out of the answer but stays a member.
	      Device d = (Device) getCatalog().lookup(id);
	      if (d != null && (name == null || name.length() == 0 || d.hasName(name)))
		v.addElement(d);
	    }
	  catch (RemoteException e)
	    {
	      // One unreachable device is logged and left out instead of failing the whole query.
	      log(2, id+" can't be reached: "+e);
	    }
	}
      return v.elements();
    }

  /**
   * Calls the boolean method without arguments on each device of the name.
   * @return true when every call answers true (also when there is none)
   */
  protected boolean callMethod(String name, String methodName) throws Exception
    {
      boolean result = true;
      for (Enumeration e = devices(name); e.hasMoreElements(); )
	{
	  Object d = e.nextElement();
	  try
	    {
	      // The method must be public, take no arguments and return a Boolean; any other result
	      // throws ClassCastException.
	      if (!((Boolean) d.getClass().getMethod(methodName).invoke(d)).booleanValue())
		result = false;
	    }
	  catch (InvocationTargetException x)
	    {
	      // Throwing ends the loop, so the devices after a failing one are not called.
	      throw (Exception) x.getCause();
	    }
	}
      return result;
    }

  public boolean addDevice(String device) throws RemoteException
    {
      // The name is read as an ID within this agent's society.
      return addDevice(AgentID.fromString(getSociety(), device));
    }

  public synchronized boolean addDevice(AgentID deviceID) throws RemoteException
    {
      // Adding by hand undoes an earlier removal, so the catalog search may take it in again.
      dropped.removeElement(deviceID);
      if (members.contains(deviceID))
	return false;
      members.addElement(deviceID);
      return true;
    }

  public boolean addManagedGrammar(String grammar) throws RemoteException
    {
      if (grammars.contains(grammar))
	return false;
      grammars.addElement(grammar);
      return true;
    }

  /** The secret's content is the AgentID of the device. */
  public void addSecretDevice(Secret secret) throws RemoteException
    {
      // The content must be an AgentID; anything else throws ClassCastException.
      addDevice((AgentID) secret.getContent());
    }

  public Vector getDeviceIDs(String name) throws RemoteException
    {
      Vector v = new Vector();
      for (Enumeration e = devices(name); e.hasMoreElements(); )
	v.addElement(((Device) e.nextElement()).getAgentID());
      return v;
    }

  public Vector getDevices() throws RemoteException
    {
      Vector v = new Vector();
      for (Enumeration e = devices(null); e.hasMoreElements(); )
	v.addElement(e.nextElement());
      return v;
    }

  public boolean removeDevice(String device) throws RemoteException
    {
      return removeDevice(AgentID.fromString(getSociety(), device));
    }

  public synchronized boolean removeDevice(AgentID deviceID) throws RemoteException
    {
      // Recorded even when it was no member, so a watched agent removed before it was found is
      // never taken in.
      if (!dropped.contains(deviceID))
	dropped.addElement(deviceID);
      return members.removeElement(deviceID);
    }

  public boolean removeManagedGrammar(String grammar) throws RemoteException
    {
      return grammars.removeElement(grammar);
    }
}
