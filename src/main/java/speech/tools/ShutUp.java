/*
 * Interface for a speech tool, so it is also a Good; both calls are remote.
 */
package speech.tools;

import java.rmi.RemoteException;

/**
 * Stops and starts talking.
 */
public interface ShutUp extends Speech
{
  public void jabber() throws RemoteException;
  public void shutup() throws RemoteException;
}
