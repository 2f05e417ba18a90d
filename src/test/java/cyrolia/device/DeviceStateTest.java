/*
 * Tests a device agent's states and names, including that they outlive a shutdown and restart, and
 * the value, equality and age rules of DeviceState and UncertainValue.
 */
package cyrolia.device;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import util.UncertainValue;
import weltatro.AgentID;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class DeviceStateTest
{
  @Test
  public void statesAndNamesOutliveRestart() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      AgentID id = new AgentID("devices", "cyrolia.device.light.X10Light", "hall");
      Device d = (Device) w.reliesOnSynch(id);
      d.setState(new DeviceState("color", "red", 70));
      assertEquals("red", d.getState("color").getValue());
      // The state asked for without a name is the one named "on".
      assertEquals("on", d.getState().getName());
      assertTrue(d.getStateNames().containsAll(Arrays.asList("on", "color")));
      d.resetState("color");
      assertNull(d.getState("color").getValue());
      assertNull(d.getState("size"));
      // Blue at confidence 60 is set just before shutdown so the restarted agent can show it was
      // kept.
      d.setState(new DeviceState("color", "blue", 60));

      assertEquals("hall", d.getName());
      // "LAMP" matches the name "lamp" listed below, so hasName is expected to ignore case.
      assertTrue(d.hasName("LAMP"));
      d.addName("porch");
      // setName returns the name it replaces at that index; resetName returns the name it removes,
      // or null once it is gone.
      assertEquals("hall", d.setName(0, "entry"));
      assertEquals("porch", d.resetName("porch"));
      assertNull(d.resetName("porch"));
      assertEquals(Arrays.asList("entry", "lamp"), d.getNames());

      d.shutdown();
      // After shutdown, reliesOnSynch gives a new agent, which must come back with the stored
      // color.
      d = (Device) w.reliesOnSynch(id);
      assertEquals("blue", d.getState("color").getValue());
      assertEquals(60, d.getState("color").getConfidence());
      d.resetAllStates();
      assertNull(d.getState("color").getValue());
      assertNull(d.getState("on").getValue());
    }

  @Test public void valuesAndEquality()
    {
      DeviceState on = new DeviceState("power", true, 80);
      assertEquals(Boolean.TRUE, on.getValue());
      assertEquals(80, on.getConfidence());
      // Equal by value and name; confidence does not count.
      assertEquals(on, new DeviceState("power", true, 20));
      assertNotEquals(on, new DeviceState("power", false, 80));
      assertNotEquals(on, new DeviceState("input", true, 80));
      assertEquals(new DeviceState(3, 50), new DeviceState(3, 90));
      assertEquals(new UncertainValue(3, 50), new UncertainValue(3, 90));
      assertNotEquals(new UncertainValue(3, 50), new UncertainValue("3", 50));
      assertFalse(new UncertainValue(3, 50).equals(null));
    }

  @Test public void resetAndAge()
    {
      DeviceState s = new DeviceState("volume", 7, 60);
      // modifyTime is moved back 5 seconds so the age can be checked without sleeping.
      s.modifyTime -= 5000;
      assertTrue(s.age() >= 5000);
      s.setValue(Integer.valueOf(8), 70);
      assertEquals(8, s.getValue());
      assertTrue(s.age() < 5000);

      s.modifyTime -= 5000;
      // reset clears the value and confidence to null and 0 but keeps the name and renews the
      // time.
      s.reset();
      assertNull(s.getValue());
      assertEquals(0, s.getConfidence());
      assertEquals("volume", s.getName());
      assertTrue(s.age() < 5000);
    }
}
