package cyrolia.util;

import java.rmi.RemoteException;
import java.util.Vector;
import weltatro.Agent;

/**
 * An agent that keeps a history of what it was told.
 */
public interface Good extends Agent, Spy
{
  public Vector getHistory() throws RemoteException;
  /**
   * i counts from 0, oldest first, as GoodAgent keeps it.
   */
  public String getHistoryElement(int i) throws RemoteException;
  public void resetHistory() throws RemoteException;
}
