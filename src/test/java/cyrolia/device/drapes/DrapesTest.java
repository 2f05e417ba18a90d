/*
 * Tests X10 drapes against the X10 output agent and the drapes manager, with the drapes on house
 * code B, module 1.
 */
package cyrolia.device.drapes;

import static org.junit.Assert.*;

import cyrolia.output.X10;
import org.junit.Test;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class DrapesTest
{
  /**
   * The attributes are set before any drapes agent is relied on, so the drapes agent is started
   * with them.
   */
  private WeltatroAgent start() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      TestPlatform.attribute("devices", "cyrolia.device.drapes.X10Drapes", "houseCode", "B");
      TestPlatform.attribute("devices", "cyrolia.device.drapes.X10Drapes", "moduleCode", "1");
      return w;
    }

  @Test
  public void x10DrapesOpenAndClose() throws Exception
    {
      WeltatroAgent w = start();
      Drapes d = (Drapes) w.reliesOn("cyrolia.device.drapes.X10Drapes");
      X10 x10 = (X10) w.reliesOn("cyrolia.output.X10");
      assertTrue(d.open());
      assertEquals(Boolean.TRUE, d.isOpen().getValue());
      // Opening the drapes switches X10 module B1 on and closing switches it off, so the drapes
      // state and the X10 state agree.
      assertEquals(Boolean.TRUE, x10.getOnState("B", 1).getValue());
      assertTrue(d.close());
      assertEquals(Boolean.FALSE, d.isOpen().getValue());
      assertEquals(Boolean.FALSE, x10.getOnState("B", 1).getValue());
    }

  @Test
  public void managerOpensAllOrByName() throws Exception
    {
      WeltatroAgent w = start();
      Drapes d = (Drapes) w.reliesOn("cyrolia.device.drapes.X10Drapes");
      DrapesManager m = (DrapesManager) w.reliesOn("cyrolia.device.drapes.DrapesManager", "");
      // Both "curtains" and "drapes" reach the one drapes agent here, while "window" matches none
      // and reports confidence 0.
      assertTrue(m.open("curtains"));
      assertEquals(Boolean.TRUE, d.isOpen().getValue());
      assertEquals(Boolean.TRUE, m.isOpen("drapes").getValue());
      assertTrue(m.close());
      assertEquals(Boolean.FALSE, m.isOpen().getValue());
      assertEquals(0, m.isOpen("window").getConfidence());
      assertTrue(m.addManagedGrammar("cyrolia.device.drapes.DrapesManagerSpeech"));
      // Adding the same grammar a second time returns false.
      assertFalse(m.addManagedGrammar("cyrolia.device.drapes.DrapesManagerSpeech"));
    }
}
