/*
 * Declares a remote test harness that can watch an occupation and ask for a name's translation.
 */
package cyrolia.resource.namer;

import java.rmi.RemoteException;
import cyrolia.util.Good;
import weltatro.AgentID;

/**
 * Test harness of the Namer.
 */
public interface Test extends Good
{
  public void addWatchedOccupation(String occupation) throws RemoteException;
  public AgentID getTranslation(String name) throws RemoteException;
}
