package cyrolia.util;

import java.rmi.RemoteException;

import weltatro.AgentID;
import weltatro.CatalogMessageListener;

/**
 * LogMonitor listens to catalog messages and keeps track of the
 * status of watched agents.
 **/
public interface LogMonitor
  extends CatalogMessageListener {

  /**
   * Gets the status of an agent.
   *
   * @param aid the agent's ID
   **/
  int getStatus(AgentID aid) throws RemoteException;


  /**
   * Starts watching an agent.
   *
   * @param aid the agent's ID
   * @param ag the monitor for the agent
   *
   * @see cyrolia.util.AgentMonitor
   **/
  public void watchAgent(AgentID aid, AgentMonitor ag)
                                                   throws RemoteException;
}
