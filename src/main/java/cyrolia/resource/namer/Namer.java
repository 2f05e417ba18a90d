/*
 * Adds name resolution to a resource manager. String translations and watched occupations can be
 * added and cleared, and translate turns a name or an AgentID into an AgentID. The clear calls
 * return a boolean, which NamerAgent sets to whether anything was removed.
 */
package cyrolia.resource.namer;

import java.rmi.RemoteException;
import cyrolia.resource.ResourceManager;
import cyrolia.util.Good;
import weltatro.AgentID;

/**
 * A resource manager that resolves names and occupations to AgentIDs.
 */
public interface Namer extends ResourceManager, Good
{
  public void addTranslation(String from, String to) throws RemoteException;
  public void addWatchedOccupation(String occupation) throws RemoteException;
  public boolean clearTranslation(String from) throws RemoteException;
  public boolean clearWatchedOccupation(String occupation) throws RemoteException;
  public AgentID translate(String name) throws RemoteException;
  public AgentID translate(AgentID id) throws RemoteException;
}
