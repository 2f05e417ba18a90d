// Stand-in for the Windows desktop (the Win32 window manager of a display host), which this
// machine does not have. It keeps a table of window titles and their states; the titles are
// the windows open on the desktop, from the attribute "windows" (titles separated by ';').
package cyrolia.software;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import weltatro.AgentAgent;

/**
 * The windows of one desktop by title, each "normal", "active", "maximized", "minimized" or
 * "hidden".
 */
public class MSWindowsDisplayAgent extends AgentAgent implements MSWindowsDisplay
{
  private Hashtable windows = new Hashtable();

  public MSWindowsDisplayAgent() throws RemoteException
    {
      super();
      StringTokenizer t = new StringTokenizer(new Attribute("windows").getValue(), ";");
      while (t.hasMoreTokens())
	{
	  String title = t.nextToken().trim();
	  if (title.length() > 0)
	    windows.put(title, "normal");
	}
    }

  /** Gives the window its new state, or fails if the desktop has no window of that title. */
  private synchronized void show(String title, String state) throws MSWindowsDisplayException
    {
      if (!windows.containsKey(title))
	throw new MSWindowsDisplayException("No window \""+title+"\"");
      windows.put(title, state);
      log(title+" is "+state);
    }

  public void activateWindow(String title) throws RemoteException, MSWindowsDisplayException
    {
      show(title, "active");
    }

  public void hideWindow(String title) throws RemoteException, MSWindowsDisplayException
    {
      show(title, "hidden");
    }

  public void maximizeAndActivateWindow(String title) throws RemoteException, MSWindowsDisplayException
    {
      show(title, "maximized");
    }

  public void minimizeWindow(String title) throws RemoteException, MSWindowsDisplayException
    {
      show(title, "minimized");
    }

  public synchronized String windowContaining(String titlePart) throws RemoteException, MSWindowsDisplayException
    {
      for (Enumeration e = windows.keys(); e.hasMoreElements(); )
	{
	  String title = (String) e.nextElement();
	  if (title.indexOf(titlePart) != -1)
	    return title;
	}
      return null;
    }
}
