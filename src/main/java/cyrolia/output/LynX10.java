package cyrolia.output;

import java.rmi.RemoteException;

/**
 * An X10 controller taking raw LynX10 command strings.
 */
public interface LynX10 extends X10
{
  /**
   * Sends the raw command text; answers whether it was sent.
   */
  public boolean sendX10Command(String command) throws RemoteException;
}
