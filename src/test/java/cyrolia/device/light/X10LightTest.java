/*
 * Tests that an X10 light switches its own module through the X10 output agent, and that it sends
 * nothing when its house code is empty.
 */
package cyrolia.device.light;

import static org.junit.Assert.*;

import cyrolia.output.X10;
import org.junit.Test;
import weltatro.AgentID;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class X10LightTest
{
  @Test
  public void switchesItsModule() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      TestPlatform.attribute("devices", "cyrolia.device.light.X10Light", "houseCode", "A");
      TestPlatform.attribute("devices", "cyrolia.device.light.X10Light", "moduleCode", "1");
      X10Light light = (X10Light) w.reliesOn("cyrolia.device.light.X10Light");
      X10 x10 = (X10) w.reliesOn("cyrolia.output.X10");
      assertTrue(light.turnOn());
      assertEquals(Boolean.TRUE, light.isOn().getValue());
      assertEquals(Boolean.TRUE, x10.getOnState("A", 1).getValue());
      assertTrue(light.turnOff());
      assertEquals(Boolean.FALSE, light.isOn().getValue());
      assertEquals(Boolean.FALSE, x10.getOnState("A", 1).getValue());
      // After resetState the light reports on at confidence 25 rather than the off it was last
      // switched to.
      light.resetState();
      assertEquals(Boolean.TRUE, light.isOn().getValue());
      assertEquals(25, light.isOn().getConfidence());
    }

  @Test
  public void withoutHouseCodeSendsNothing() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      // A society of its own keeps the empty house code apart from the house A settings of the
      // test above.
      TestPlatform.attribute("nohousecode", "cyrolia.device.light.X10Light", "houseCode", "");
      TestPlatform.attribute("nohousecode", "cyrolia.device.light.X10Light", "moduleCode", "3");
      X10Light light = (X10Light) w.reliesOn(new AgentID("nohousecode", "cyrolia.device.light.X10Light", ""));
      X10 x10 = (X10) w.reliesOn(new AgentID("nohousecode", "cyrolia.output.X10", ""));
      assertFalse(light.turnOn());
      // Nothing was sent, so the X10 agent holds no state for A3 and no state names at all.
      assertNull(x10.getOnState("A", 3));
      assertEquals(0, x10.getStateNames().size());
    }
}
