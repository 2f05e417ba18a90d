package speech.tools;

import java.rmi.RemoteException;

/**
 * Apologizes to the user.
 */
public interface Apologizer extends Speech
{
  /**
   * A remote call: callers must handle RemoteException when the agent can't be reached.
   */
  public void apologize() throws RemoteException;
}
