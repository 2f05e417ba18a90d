/*
 * Tests that a demo Group starts the members named by its attributes and that ensureUp drops a
 * member that has died. A Good agent listens to the group's log, and drops counts its "Error in
 * life-trial" lines as the number of drops. Order matters: the first ensureUp sees both members
 * alive, and after one is shut down the next call drops it once.
 */
package demo;

import static org.junit.Assert.*;

import org.junit.Test;
import cyrolia.util.Good;
import weltatro.AgentID;
import weltatro.Catalog;
import weltatro.LocalLogManager;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class GroupAgentTest
{
  /** How many times the group's log told of dropping a dead member. */
  static int drops(Good seen) throws Exception
    {
      int n = 0;
      for (Object h : seen.getHistory())
	if (h.toString().indexOf("Error in life-trial") != -1)
	  n++;
      return n;
    }

  @Test
  public void groupComesUpAndEnsureUpDropsTheDeadMember() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("tools");
      // Each attribute names a member as type-designation; from these the group starts Logger
      // agents "one" and "two".
      TestPlatform.attribute("tools", "demo.Group", "cyrolia.util.Logger-one", "true");
      TestPlatform.attribute("tools", "demo.Group", "cyrolia.util.Logger-two", "localhost");
      Good seen = (Good) w.reliesOnSynch(new AgentID("tools", "cyrolia.util.Good", "seen"));
      ((LocalLogManager) w.reliesOnSynch(new AgentID("tools", "weltatro.LocalLogManager", w.getDesignation())))
	.addLogListener(new AgentID("tools", "demo.Group", ""), seen);
      Catalog c = w.getCatalog();
      AgentID one = new AgentID("tools", "cyrolia.util.Logger", "one");
      AgentID two = new AgentID("tools", "cyrolia.util.Logger", "two");

      Group g = (Group) w.reliesOn("demo.Group");
      assertNotNull(c.lookup(one));
      assertNotNull(c.lookup(two));
      g.ensureUp();
      assertEquals(0, drops(seen));

      c.lookup(one).shutdown();
      g.ensureUp();
      assertEquals(1, drops(seen));
      // A second ensureUp must log no further drop, since the dead member is gone from the group
      // and from the catalog.
      g.ensureUp();
      assertEquals(1, drops(seen));
      assertNull(c.lookup(one));
      assertTrue(c.lookup(two).alive());
    }
}
