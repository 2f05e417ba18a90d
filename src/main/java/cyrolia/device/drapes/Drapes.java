/*
 * Declares a remotely callable Device with open, close and an uncertain isOpen reading.
 */
package cyrolia.device.drapes;

import java.rmi.RemoteException;
import cyrolia.device.Device;
import util.UncertainValue;

/**
 * Drapes that open and close.
 */
public interface Drapes extends Device
{
  public boolean close() throws RemoteException;
  public UncertainValue isOpen() throws RemoteException;
  public boolean open() throws RemoteException;
}
