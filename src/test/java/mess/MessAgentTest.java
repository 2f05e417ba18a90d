/*
 * Tests the Mess agent of a platform started once for the class, so its facts and variables are
 * shared by all tests in whatever order they run. Most checks therefore look for one fact in the
 * printed list rather than compare the whole list, and only saveClearLoadFacts clears it.
 * MessGroup is given the attribute messscript-demo, and relying on it must boot that script's
 * facts into the same Mess.
 */
package mess;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

/**
 * The Mess agent reached from the platform's start, and a MessGroup booting a mess script.
 */
public class MessAgentTest
{
  private static WeltatroAgent w;

  @BeforeClass
  public static void start() throws Exception
    {
      w = TestPlatform.start("mess");
      TestPlatform.attribute("mess", "demo.MessGroup", "messscript-demo", "true");
    }

  private static Mess mess() throws Exception
    {
      return (Mess) w.reliesOn("mess.Mess");
    }

  @Test
  public void assertFactsStoreFetchLoadRetract() throws Exception
    {
      Mess m = mess();
      m.assert_("(colour red)");
      assertTrue(m.facts().toString().contains("(colour red)"));
      m.store("count", Integer.valueOf(3));
      // A value stored under a name comes back from fetch as a string.
      assertEquals("3", m.fetch("count"));
      assertTrue(m.loadString("(bind ?count (abs -5)) (assert (seen ?count))"));
      // The script's ?count is the variable behind store and fetch, so fetchInt sees 5 where 3 was
      // stored.
      assertEquals(5, m.fetchInt("count"));
      assertTrue(m.facts().toString().contains("(seen 5)"));
      m.retract("(colour red)");
      assertFalse(m.facts().toString().contains("(colour red)"));
    }

  @Test
  public void saveClearLoadFacts() throws Exception
    {
      Mess m = mess();
      m.assert_("(door (state \"open\"))");
      m.saveFacts();
      m.clear();
      // clear empties working memory, so only loadFacts can bring the door fact back.
      assertEquals(0, m.facts().size());
      m.loadFacts();
      assertTrue(m.facts().toString().contains("(door (state \"open\"))"));
    }

  @Test
  public void badTextAndMissingScript() throws Exception
    {
      assertFalse(mess().loadString("(assert (unclosed)"));
      assertFalse(mess().loadScript("no-such-script"));
      // A name never stored or bound fetches as null.
      assertNull(mess().fetch("never-bound"));
    }

  @Test
  public void groupBootsScript() throws Exception
    {
      w.reliesOn("demo.MessGroup");
      assertTrue(mess().facts().toString().contains("(room (name \"demo\") (lamps 2))"));
    }
}
