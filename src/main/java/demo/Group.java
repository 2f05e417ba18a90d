package demo;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * A group of agents kept running.
 */
public interface Group extends Agent
{
  /** Starts again the members that are not alive. */
  public void ensureUp() throws RemoteException;
}
