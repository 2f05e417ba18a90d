/*
 * Tests the log monitor's Swing window. A Logger agent prints a line, and the test finds the
 * monitor's frame by title, then its JList, and waits for the line to show. Clicking the INFO
 * check box must then hide that level-1 line while other lines stay. Every read of the list model
 * goes through the event dispatch thread by way of shown.
 */
package cyrolia.util;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

import weltatro.CatalogAgent;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

/**
 * The log monitor's window, under a display (Xvfb).
 */
public class LogMonitorAgentTest
{
  @Test
  public void listsAnAgentsLinesAndHidesALevelSwitchedOff() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("windows");
      LogMonitor monitor = (LogMonitor) w.reliesOn("cyrolia.util.LogMonitor");
      Logger logger = (Logger) w.reliesOn("cyrolia.util.Logger");
      logger.printLog();
      // Lines from the logger are matched by its agent ID followed by its text.
      String line = logger.getAgentID()+": MY LOG:";
      Frame frame = null;
      for (Frame f : Frame.getFrames())
	if (f.getTitle().startsWith("Weltatro Log Monitor"))
	  frame = f;
      JList list = (JList) find(frame, JList.class, null);
      // Polls up to 200 times at 50 ms, about ten seconds, since the line reaches the window
      // asynchronously.
      for (int i = 0; i < 200 && shown(list, line) == -1; i++)
	Thread.sleep(50);
      int at = shown(list, line);
      assertTrue(at >= 0);
      assertEquals(1, ((LogMessage) list.getModel().getElementAt(at)).level);
      assertEquals(CatalogAgent.AGENT_JOINED, monitor.getStatus(logger.getAgentID()));

      JCheckBox info = (JCheckBox) find(frame, JCheckBox.class, "INFO");
      // The click runs on the event dispatch thread, and invokeAndWait returns only after it, so
      // the list is already refiltered when read.
      SwingUtilities.invokeAndWait(() -> info.doClick());
      assertEquals(-1, shown(list, line));
      // Lines from the catalog keep showing, so only the INFO level was switched off.
      assertTrue(shown(list, "catalog: ") >= 0);
    }

  /** The index of the first shown line holding the text, or -1. */
  private static int shown(JList list, String text) throws Exception
    {
      // The scan is wrapped in a FutureTask so it runs on the event dispatch thread and its result
      // comes back through get.
      Callable<Integer> c = () ->
	{
	  for (int i = 0; i < list.getModel().getSize(); i++)
	    if (list.getModel().getElementAt(i).toString().contains(text))
	      return i;
	  return -1;
	};
      java.util.concurrent.FutureTask<Integer> t = new java.util.concurrent.FutureTask<Integer>(c);
      SwingUtilities.invokeAndWait(t);
      return t.get();
    }

  /** The first component of the type (and text, for a check box) in the container. */
  private static Component find(Container c, Class type, String text)
    {
      for (Component k : c.getComponents())
	{
	  // A non-null text is compared through a JCheckBox cast, so text may be given only when type
	  // is JCheckBox; the search is depth-first in component order.
	  if (type.isInstance(k) && (text == null || text.equals(((JCheckBox) k).getText())))
	    return k;
	  if (k instanceof Container && find((Container) k, type, text) != null)
	    return find((Container) k, type, text);
	}
      return null;
    }
}
