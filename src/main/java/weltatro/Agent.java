/*
 * Remote interface that each agent exports over RMI, implemented by AgentAgent.
 */
package weltatro;

import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;
import cyrolia.util.Spy;

/**
 * What every agent answers, wherever it runs.
 */
public interface Agent extends Remote
{
  public void addMonitor(Spy monitor) throws RemoteException;
  /**
   * AgentAgent returns true; CatalogAgent.lookup calls it to drop agents that no longer answer.
   */
  public boolean alive() throws RemoteException;
  public AgentID getAgentID() throws RemoteException;
  public AgentID getWeltatroAgentID() throws RemoteException;
  /**
   * AgentAgent leaves the catalog, tells its monitors, then unexports itself.
   */
  public void shutdown() throws RemoteException;
  public void startup() throws RemoteException;
  public InetAddress whereAreYou() throws RemoteException;
}
