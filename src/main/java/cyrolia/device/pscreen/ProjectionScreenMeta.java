/*
 * Declares a Managed agent that records projection screens, named either by text or by AgentID.
 */
package cyrolia.device.pscreen;

import java.rmi.RemoteException;
import cyrolia.resource.Managed;
import weltatro.AgentID;

/**
 * A registry of projection screens.
 */
public interface ProjectionScreenMeta extends Managed
{
  public void addKnownScreen(String screen) throws RemoteException;
  public void addKnownScreen(AgentID screenID) throws RemoteException;
}
