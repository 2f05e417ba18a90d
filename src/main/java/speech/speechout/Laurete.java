/*
 * Adds a remote reset to what the Exec interface declares.
 */
package speech.speechout;

import java.rmi.RemoteException;
import cyrolia.software.Exec;

/**
 * An external text-to-speech program.
 */
public interface Laurete extends Exec
{
  public void reset() throws RemoteException;
}
