/*
 * Tests name translation against two X10 lights, desk and hall, that lights() starts on the
 * "tools" platform. Names resolve to agent IDs only through watched occupations or explicit
 * entries. The Test agent answers nothing until the light occupation is watched. Namer checks its
 * translation table first, falls back to watched devices, and can connect extra names to an agent.
 */
package cyrolia.resource.namer;

import static org.junit.Assert.*;

import org.junit.Test;
import weltatro.AgentID;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class TestAgentTest
{
  static final AgentID DESK = new AgentID("tools", "cyrolia.device.light.X10Light", "desk");
  static final AgentID HALL = new AgentID("tools", "cyrolia.device.light.X10Light", "hall");

  /**
   * Sets house code A and module codes 1 and 2 before starting the lights, and waits for both with
   * reliesOnSynch so that translations can already see them.
   */
  static WeltatroAgent lights() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("tools");
      TestPlatform.attribute("tools", "cyrolia.device.light.X10Light", "desk.houseCode", "A");
      TestPlatform.attribute("tools", "cyrolia.device.light.X10Light", "desk.moduleCode", "1");
      TestPlatform.attribute("tools", "cyrolia.device.light.X10Light", "hall.houseCode", "A");
      TestPlatform.attribute("tools", "cyrolia.device.light.X10Light", "hall.moduleCode", "2");
      w.reliesOnSynch(DESK);
      w.reliesOnSynch(HALL);
      return w;
    }

  @Test
  public void lightsNameGivesThatLightsAgentID() throws Exception
    {
      WeltatroAgent w = lights();
      cyrolia.resource.namer.Test t = (cyrolia.resource.namer.Test) w.reliesOn("cyrolia.resource.namer.Test");
      assertNull(t.getTranslation("desk"));
      t.addWatchedOccupation("cyrolia.device.light.Light");
      assertEquals(DESK, t.getTranslation("desk"));
      assertEquals(HALL, t.getTranslation("hall"));
      assertNull(t.getTranslation("attic"));
    }

  @Test
  public void translationTableComesFirstThenWatchedDevices() throws Exception
    {
      WeltatroAgent w = lights();
      Namer n = (Namer) w.reliesOn("cyrolia.resource.namer.Namer");
      n.addWatchedOccupation("cyrolia.device.light.Light");
      // This entry points "desk" at the hall light, so the table wins over the watched desk
      // device.
      n.addTranslation("desk", HALL.toString());
      assertEquals(HALL, n.translate("desk"));
      // Clearing returns true only while an entry exists; the second call finds none.
      assertTrue(n.clearTranslation("desk"));
      assertFalse(n.clearTranslation("desk"));
      // With the entry gone, "desk" falls back to the watched desk light.
      assertEquals(DESK, n.translate("desk"));
      assertTrue(n.clearWatchedOccupation("cyrolia.device.light.Light"));
      assertNull(n.translate("desk"));

      assertTrue(n.connect(AgentID.fromString("porch"), DESK));
      assertEquals(DESK, n.translate("porch"));
      // The names of the desk agent must cover the connected "porch" as well as "desk" and "lamp".
      assertTrue(n.getAgentNames(DESK).containsAll(java.util.Arrays.asList("porch", "desk", "lamp")));
    }
}
