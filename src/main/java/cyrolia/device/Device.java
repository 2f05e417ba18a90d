package cyrolia.device;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.resource.Managed;

/**
 * A device known by names, with named states (value, confidence and time).
 */
public interface Device extends Managed
{
  /**
   * A name the device already has is not added twice.
   */
  public void addName(String name) throws RemoteException;
  /** The primary name. */
  public String getName() throws RemoteException;
  public Vector getNames() throws RemoteException;
  /** The state of the default name. */
  public DeviceState getState() throws RemoteException;
  /** @return null when no state has that name */
  public DeviceState getState(String stateName) throws RemoteException;
  public Vector getStateNames() throws RemoteException;
  /** Whether the device answers to this name; managers match on it. */
  public boolean hasName(String name) throws RemoteException;
  public void resetAllStates() throws RemoteException;
  /**
   * Removes the name; returns it, or null when the device did not have it.
   */
  public String resetName(String name) throws RemoteException;
  public void resetState() throws RemoteException;
  public void resetState(String stateName) throws RemoteException;
  /**
   * Replaces the name at the index, or appends it when the index equals the count; returns the
   * name it replaced.
   */
  public String setName(int index, String name) throws RemoteException;
  /**
   * Stored under the state's own name, replacing any state of that name.
   */
  public void setState(DeviceState state) throws RemoteException;
}
