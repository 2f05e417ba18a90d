/*
 * Tests the list model behind the log window. It keeps added messages but shows only those whose
 * level is enabled, keeps at most MAX_MESSAGES, and searches the shown list from a starting index.
 */
package cyrolia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class LogListModelTest
{
  /**
   * Enables the last three of six levels.
   */
  static final boolean[] ERRORS = {false, false, false, true, true, true};

  /** Only enabled levels show; changing the levels shows older messages again. */
  @Test public void levels()
    {
      LogListModel m = new LogListModel(ERRORS);
      m.addMessage(1, "info");
      m.addMessage(3, "error");
      m.addMessage(-1, "unspecified");
      // The level -1 message counts as shown under these levels, giving 2 entries with "error"
      // first in order of adding; under the levels set next it is hidden.
      assertEquals(2, m.getSize());
      assertEquals("error", m.getElementAt(0).toString());
      m.setLevels(new boolean[] {true, true, false, false, false, false});
      assertEquals(1, m.getSize());
      assertEquals("info", m.getElementAt(0).toString());
    }

  /** Past MAX_MESSAGES the oldest goes, from the shown list too when it was shown. */
  @Test public void eviction()
    {
      LogListModel m = new LogListModel(ERRORS);
      m.addMessage(0, "old hidden");
      m.addMessage(3, "old shown");
      // Adds MAX_MESSAGES - 1 more shown messages, so MAX_MESSAGES + 1 were added in all while the
      // shown list holds exactly MAX_MESSAGES.
      for (int i = 0; i < LogListModel.MAX_MESSAGES - 1; i++)
	m.addMessage(3, "m" + i);
      assertEquals(LogListModel.MAX_MESSAGES, m.getSize());
      assertEquals("old shown", m.getElementAt(0).toString());
      // This one pushes out "old shown", the oldest kept, so m0 comes first.
      m.addMessage(3, "new");
      assertEquals(LogListModel.MAX_MESSAGES, m.getSize());
      assertEquals("m0", m.getElementAt(0).toString());
      m.setLevels(new boolean[] {true, true, true, true, true, true});
      // Showing every level brings back no hidden message: "old hidden" was already dropped, and
      // the count stays MAX_MESSAGES.
      assertEquals(LogListModel.MAX_MESSAGES, m.getSize());
    }

  @Test public void search()
    {
      LogListModel m = new LogListModel(ERRORS);
      for (String s : new String[] {"lamp on", "drapes up", "lamp off"})
	m.addMessage(3, s);
      // The search starts next to the given index and excludes it: forward from -1 finds 0 and
      // from 0 finds 2; backward from getSize() finds 2, from 2 finds 0, and from 0 finds nothing.
      assertEquals(0, m.search(-1, true, "lamp"));
      assertEquals(2, m.search(0, true, "lamp"));
      assertEquals(2, m.search(m.getSize(), false, "lamp"));
      assertEquals(0, m.search(2, false, "lamp"));
      assertEquals(-1, m.search(0, false, "lamp"));
      assertEquals(-1, m.search(-1, true, "screen"));
    }
}
