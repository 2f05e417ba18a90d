package cyrolia.device.drapes;

import java.rmi.RemoteException;
import cyrolia.device.AbstractDeviceManager;
import util.UncertainValue;

/**
 * Manages drapes; a null name means all of them.
 */
public interface DrapesManager extends AbstractDeviceManager, Drapes
{
  public boolean close(String name) throws RemoteException;
  /**
   * Combines the answers of all drapes of the name.
   */
  public UncertainValue isOpen(String name) throws RemoteException;
  public boolean open(String name) throws RemoteException;
}
