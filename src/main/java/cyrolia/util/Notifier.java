/*
 * Declares the remote calls of an agent that keeps spies by topic and optional subtopic and passes
 * secrets on. Notify goes to the spies registered for the secret's topic, and gossip goes more
 * broadly. Every call can throw RemoteException.
 */
package cyrolia.util;

import java.rmi.RemoteException;
import weltatro.Agent;
import weltatro.AgentID;

/**
 * Tells its secrets to the spies that asked for their topic.
 */
public interface Notifier extends Agent
{
  public void addSpy(AgentID spy, String topic) throws RemoteException;
  public void addSpy(AgentID spy, String topic, String subtopic) throws RemoteException;
  public void gossip(Secret secret) throws RemoteException;
  public void notify(Secret secret) throws RemoteException;
  public void passNotify(Secret secret) throws RemoteException;
  public void removeAllSpies() throws RemoteException;
  public void removeSpy(AgentID spy, String topic) throws RemoteException;
  public void removeSpy(AgentID spy, String topic, String subtopic) throws RemoteException;
}
