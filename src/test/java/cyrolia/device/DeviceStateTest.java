package cyrolia.device;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import weltatro.AgentID;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class DeviceStateTest
{
  @Test
  public void statesAndNamesOutliveRestart() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("partc");
      AgentID id = new AgentID("partc", "cyrolia.device.light.X10Light", "hall");
      Device d = (Device) w.reliesOnSynch(id);
      d.setState(new DeviceState("color", "red", 70));
      assertEquals("red", d.getState("color").getValue());
      assertEquals("on", d.getState().getName());
      assertTrue(d.getStateNames().containsAll(Arrays.asList("on", "color")));
      d.resetState("color");
      assertNull(d.getState("color").getValue());
      assertNull(d.getState("size"));
      d.setState(new DeviceState("color", "blue", 60));

      assertEquals("hall", d.getName());
      assertTrue(d.hasName("LAMP"));
      d.addName("porch");
      assertEquals("hall", d.setName(0, "entry"));
      assertEquals("porch", d.resetName("porch"));
      assertNull(d.resetName("porch"));
      assertEquals(Arrays.asList("entry", "lamp"), d.getNames());

      d.shutdown();
      d = (Device) w.reliesOnSynch(id);
      assertEquals("blue", d.getState("color").getValue());
      assertEquals(60, d.getState("color").getConfidence());
      d.resetAllStates();
      assertNull(d.getState("color").getValue());
      assertNull(d.getState("on").getValue());
    }
}
