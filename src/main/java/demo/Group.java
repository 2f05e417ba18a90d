package demo;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * A group of agents kept running.
 */
public interface Group extends Agent
{
  /** Drops the members that fail the liveness check (alive()). */
  public void ensureUp() throws RemoteException;
}
