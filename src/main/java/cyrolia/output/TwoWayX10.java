package cyrolia.output;

import java.rmi.RemoteException;

/**
 * A two-way X10 controller taking raw command strings.
 */
public interface TwoWayX10 extends X10
{
  /**
   * Sends the raw command text; answers whether it was sent.
   */
  public boolean sendX10Command(String command) throws RemoteException;
}
