/*
 * Tests the light manager over two X10 lights, switching and dimming all of them or one by name,
 * and that a light that fails does not stop the manager from setting the others.
 */
package cyrolia.device.light;

import static org.junit.Assert.*;

import cyrolia.output.X10;
import org.junit.Test;
import weltatro.AgentID;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class LightManagerTest
{
  private static boolean on(Light l) throws Exception
    {
      return Boolean.TRUE.equals(l.isOn().getValue());
    }

  @Test
  public void switchesAllOrByName() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      TestPlatform.attribute("devices", "cyrolia.device.light.X10Light", "houseCode", "A");
      TestPlatform.attribute("devices", "cyrolia.device.light.X10Light", "moduleCode", "1");
      // A key prefixed with a designation applies only to that agent, so desk uses module 2 while
      // the light with no designation uses module 1, both on house A.
      TestPlatform.attribute("devices", "cyrolia.device.light.X10Light", "desk.moduleCode", "2");
      Light a = (Light) w.reliesOn("cyrolia.device.light.X10Light");
      Light desk = (Light) w.reliesOn(new AgentID("devices", "cyrolia.device.light.X10Light", "desk"));
      LightManager m = (LightManager) w.reliesOn("cyrolia.device.light.LightManager");
      X10 x10 = (X10) w.reliesOn("cyrolia.output.X10");

      assertTrue(m.turnOn());
      assertTrue(on(a) && on(desk));
      assertEquals(Boolean.TRUE, x10.getOnState("A", 2).getValue());
      assertTrue(m.turnOff("desk"));
      assertTrue(on(a));
      assertFalse(on(desk));
      assertEquals(Boolean.FALSE, x10.getOnState("A", 2).getValue());
      assertTrue(m.setLevel(20));
      // At level 20 neither light reports on, while the level 80 set next turns both on.
      assertFalse(on(a) || on(desk));
      assertTrue(m.setLevel("lamp", 80));
      assertTrue(on(a) && on(desk));
      assertFalse(m.setLevel(50));
      assertTrue(m.brighten(10) && m.dim("desk", 10));
      assertEquals(Integer.valueOf(50), m.level().getValue());
      assertEquals(Boolean.FALSE, m.isOn("desk").getValue());
      // The manager holds both lights, the default one and desk.
      assertEquals(2, m.getDevices().size());
    }

  /** A light that fails does not keep the manager from the lights after it. */
  @Test
  public void setsEveryLightPastOneThatFails() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      // The society "lights" keeps these agents and attributes apart from those of the test above.
      AgentID bare = new AgentID("lights", "cyrolia.device.light.X10Light", "bare");
      AgentID lamp = new AgentID("lights", "cyrolia.device.light.X10Light", "lamp");
      TestPlatform.attribute("lights", "cyrolia.device.light.X10Light", "lamp.houseCode", "B");
      TestPlatform.attribute("lights", "cyrolia.device.light.X10Light", "lamp.moduleCode", "1");
      LightManager m = (LightManager) w.reliesOn(new AgentID("lights", "cyrolia.device.light.LightManager", ""));
      // Registered first, so it is tried before lamp when the manager sets all lights.
      m.addDevice(bare);	// no house code: it can't be switched
      m.addDevice(lamp);
      w.reliesOn(bare);
      // Lamp is turned off first so that setting the level must switch it back on.
      assertTrue(((Light) w.reliesOn(lamp)).turnOff());
      X10 x10 = (X10) w.reliesOn(new AgentID("lights", "cyrolia.output.X10", ""));
      // setLevel reports false because bare can't be switched, yet lamp at B1 is still switched
      // on.
      assertFalse(m.setLevel(80));
      assertEquals(Boolean.TRUE, x10.getOnState("B", 1).getValue());
    }
}
