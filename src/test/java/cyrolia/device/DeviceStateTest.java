package cyrolia.device;

import static org.junit.Assert.*;

import org.junit.Test;
import util.UncertainValue;

public class DeviceStateTest
{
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
      s.modifyTime -= 5000;
      assertTrue(s.age() >= 5000);
      s.setValue(Integer.valueOf(8), 70);
      assertEquals(8, s.getValue());
      assertTrue(s.age() < 5000);

      s.modifyTime -= 5000;
      s.reset();
      assertNull(s.getValue());
      assertEquals(0, s.getConfidence());
      assertEquals("volume", s.getName());
      assertTrue(s.age() < 5000);
    }
}
