package weltatro;

import java.rmi.RemoteException;
import cyrolia.util.Spy;

/**
 * Hears of the agents that come to and leave the catalog.
 */
public interface CatalogMessageListener extends Spy
{
  /**
   * kind is AGENT_LEFT or AGENT_JOINED; message is the topic, "left" or "joined".
   */
  public void recieveMessage(AgentID id, int kind, String message) throws RemoteException;
}
