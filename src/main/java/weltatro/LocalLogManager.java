package weltatro;

import java.rmi.RemoteException;
import cyrolia.util.Spy;

/**
 * The log of one platform's agents, handed on to the listeners of an agent or of a level.
 */
public interface LocalLogManager extends Agent
{
  public void addAgent(AgentID id) throws RemoteException;
  /**
   * Hears the messages of every agent at this level and above.
   */
  public void addLevelListener(int level, Spy listener) throws RemoteException;
  public void addLogListener(AgentID id, int level, Spy listener) throws RemoteException;
  /**
   * With no level, hears all of the agent's messages.
   */
  public void addLogListener(AgentID id, Spy listener) throws RemoteException;
  public void killAgent(AgentID id) throws RemoteException;
  public void propagateMessage(int level, AgentID id, String message) throws RemoteException;
  /**
   * Removes the listener from every registration it has.
   */
  public void removeLogListener(Spy listener) throws RemoteException;
  public void removeLogListener(AgentID id, int level, Spy listener) throws RemoteException;
}
