package cyrolia.device.pscreen;

import java.rmi.RemoteException;
import cyrolia.device.Device;
import util.UncertainValue;

/**
 * A projection screen that can be pulled down and up.
 */
public interface ProjectionScreen extends Device
{
  /**
   * Whether the screen is down, together with a confidence.
   */
  public UncertainValue isDown() throws RemoteException;
  public boolean pullDown() throws RemoteException;
  public boolean pullUp() throws RemoteException;
}
