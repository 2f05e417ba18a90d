package cyrolia.device;

import java.rmi.RemoteException;
import java.util.Vector;

import weltatro.AgentID;

/**
 * This interface defines the services offered by manager agents,
 * which collect and manage sets of related devices.
 */
public interface DeviceManager extends MultiDevice
{
   /**
    * Add the named device to this manager.
    * @return success
    */
   public boolean addDevice(AgentID agentID) throws RemoteException;

   /**
    * @return a Vector of local Devices directly managed by this
    * DeviceManager
    */
   public Vector getDevices() throws RemoteException;

   /**
    * Remove the named device from this manager.
    * @return success
    */
   public boolean removeDevice(AgentID agentID) throws RemoteException;
}
