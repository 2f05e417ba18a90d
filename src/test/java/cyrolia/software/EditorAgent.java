package cyrolia.software;

import java.rmi.RemoteException;

/** The README's example window agent: controls the window whose title is its designation. */
public class EditorAgent extends MSWindowAgent implements Editor
{
  public EditorAgent() throws RemoteException, MSWindowsDisplayException
    {
      super();
    }

  /**
   * The designation is the window title this agent drives, e.g. "notes.txt - Notepad".
   */
  public String windowName()
    {
      return getDesignation().toString();
    }
}
