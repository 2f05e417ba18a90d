package cyrolia.software;

import java.rmi.RemoteException;
import cyrolia.util.Notifier;

/**
 * A web browser on a display host.
 */
public interface WindowsWebBrowser extends Notifier
{
  /**
   * Being a Notifier, the browser also takes spies by topic.
   */
  public String getURL() throws RemoteException;
  public void goURL(String url) throws RemoteException;
}
