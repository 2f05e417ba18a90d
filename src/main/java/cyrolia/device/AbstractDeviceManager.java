package cyrolia.device;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.util.Secret;
import weltatro.AgentID;

/**
 * A manager of member devices, added and removed by name or AgentID.
 */
public interface AbstractDeviceManager extends DeviceManager
{
  /**
   * Answers true only when the device was not a member yet.
   */
  public boolean addDevice(String device) throws RemoteException;
  public boolean addDevice(AgentID deviceID) throws RemoteException;
  /** Records a speech grammar (by designation) that names these devices. */
  public boolean addManagedGrammar(String grammar) throws RemoteException;
  public void addSecretDevice(Secret secret) throws RemoteException;
  /**
   * The IDs of the running members that answer to the name.
   */
  public Vector getDeviceIDs(String name) throws RemoteException;
  public Vector getDevices() throws RemoteException;
  /**
   * Answers true only when the device was a member.
   */
  public boolean removeDevice(String device) throws RemoteException;
  public boolean removeDevice(AgentID deviceID) throws RemoteException;
  public boolean removeManagedGrammar(String grammar) throws RemoteException;
}
