package weltatro;

import java.rmi.RemoteException;
import java.util.Vector;
import util.Filter;

/**
 * The agents that run, by their AgentIDs.
 */
public interface Catalog extends Agent
{
  public Agent lookup(AgentID id) throws RemoteException;
  /** The AgentIDs of all the running agents. */
  public Vector enumerateAgents() throws RemoteException;
  /** The AgentIDs of the running agents that the filter matches. */
  public Vector enumerateAgents(Filter filter) throws RemoteException;
  /** Enters a running agent under its AgentID, for its platform on any host. */
  public void enter(AgentID id, Agent agent) throws RemoteException;
}
