/*
 * Declares remote get and set of an agent's string properties by key.
 */
package cyrolia.util;

import java.rmi.RemoteException;
import weltatro.Agent;

public interface UserInfo extends Agent
{
  public String getProperty(String key) throws RemoteException;
  public Object setProperty(String key, String value) throws RemoteException;
}
