package cyrolia.software;

import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;
import cyrolia.util.Good;
import weltatro.AgentID;
import weltatro.LocalLogManager;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class EditorAgentTest
{
  @Test
  public void windowAgentDrivesItsWindowOnTheDesktop() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("tools");
      TestPlatform.attribute("tools", "cyrolia.software.Editor", "host", "localhost");
      TestPlatform.attribute("tools", "cyrolia.software.MSWindowsDisplay", "windows", "notes.txt - Notepad;Inbox - Mail");
      AgentID desktop = new AgentID("tools", "cyrolia.software.MSWindowsDisplay", "localhost");
      Good seen = (Good) w.reliesOnSynch(new AgentID("tools", "cyrolia.util.Good", "seen"));
      ((LocalLogManager) w.reliesOnSynch(new AgentID("tools", "weltatro.LocalLogManager", w.getDesignation())))
	.addLogListener(desktop, seen);

      // The designation is the window title, and it matches the first entry of the windows list.
      MSWindow notes = (MSWindow) w.reliesOn(new AgentID("tools", "cyrolia.software.Editor", "notes.txt - Notepad"));
      assertTrue(notes.weExist());
      notes.minimizeWindow();
      notes.activateWindow();
      notes.maximizeAndActivate();
      notes.hideWindow();
      Vector h = seen.getHistory();
      // Each state must appear once, in the order of the four calls above.
      String[] states = {"minimized", "active", "maximized", "hidden"};
      assertEquals(states.length, h.size());
      for (int i = 0; i < states.length; i++)
	assertEquals("INFO: "+desktop+": notes.txt - Notepad is "+states[i], h.elementAt(i));

      MSWindow todo = (MSWindow) w.reliesOn(new AgentID("tools", "cyrolia.software.Editor", "todo.txt - Notepad"));
      assertFalse(todo.weExist());
      try
	{
	  todo.activateWindow();
	  fail("activated a window the desktop doesn't have");
	}
      catch (MSWindowsDisplayException e)
	{
	}
    }
}
