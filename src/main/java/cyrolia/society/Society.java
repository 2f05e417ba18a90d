package cyrolia.society;

import java.rmi.RemoteException;
import cyrolia.util.Good;
import weltatro.AgentID;

/**
 * The society agent.
 */
public interface Society extends Good
{
  /** The AgentID of the society's resource manager. */
  public AgentID getResourceManager() throws RemoteException;
}
