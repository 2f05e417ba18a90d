package cyrolia.util;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * An agent that is told secrets.
 */
public interface Spy extends Agent
{
  /**
   * Called remotely; GoodAgent records the text of each secret it is told.
   */
  public void tell(Secret secret) throws RemoteException;
}
