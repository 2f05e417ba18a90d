package cyrolia.software;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * The window manager of one display host; windows are named by their titles.
 */
public interface MSWindowsDisplay extends Agent
{
  /**
   * Windows are named by title; each call throws MSWindowsDisplayException when the host can't
   * carry it out.
   */
  public void activateWindow(String title) throws RemoteException, MSWindowsDisplayException;
  public void hideWindow(String title) throws RemoteException, MSWindowsDisplayException;
  public void maximizeAndActivateWindow(String title) throws RemoteException, MSWindowsDisplayException;
  public void minimizeWindow(String title) throws RemoteException, MSWindowsDisplayException;
  /**
   * @return the title of a window whose title contains titlePart, or null if none does
   */
  public String windowContaining(String titlePart) throws RemoteException, MSWindowsDisplayException;
}
