package cyrolia.software;

import java.rmi.RemoteException;
import cyrolia.resource.Managed;

/**
 * Starts, kills and polls an external program.
 */
public interface Exec extends Managed
{
  /**
   * All three calls act on the one external program this agent controls.
   */
  public void killProgram() throws RemoteException;
  public boolean programAlive() throws RemoteException;
  public void startProgram() throws RemoteException;
}
