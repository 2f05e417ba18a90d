/*
 * Runs a local speech server and checks that manual devices ask the user aloud and then record the
 * state they were asked for.
 */
package cyrolia.device;

import static org.junit.Assert.*;

import mirafen.SpeechServer;
import org.junit.Test;
import cyrolia.device.pscreen.ManualProjectionScreen;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class ManualDevicesTest
{
  private static void waitFor(SpeechServer s, String line) throws Exception
    {
      // Polls up to 100 times at 100 ms, about 10 seconds, then fails with everything spoken so
      // far as the message.
      for (int i = 0; i < 100 && !s.spoken().contains(line); i++)
	Thread.sleep(100);
      assertTrue(s.spoken().toString(), s.spoken().contains(line));
    }

  @Test
  public void projectorAndScreenAskTheUser() throws Exception
    {
      // The port the server actually uses is read back with getPort and handed to the platform
      // through system properties before it starts.
      SpeechServer server = new SpeechServer(0, null);
      server.start();
      System.setProperty("speech.server.host", "localhost");
      System.setProperty("speech.server.port", String.valueOf(server.getPort()));
      WeltatroAgent w = TestPlatform.start("devices");
      ManualProjector p = (ManualProjector) w.reliesOn("cyrolia.device.ManualProjector");
      assertTrue(p.turnOn());
      waitFor(server, "say Please turn the projector on.");
      assertEquals(Boolean.TRUE, p.getState("on").getValue());
      // The projector records itself on at confidence 85, since the user was only asked to turn it
      // on.
      assertEquals(85, p.getState().getConfidence());
      ManualProjectionScreen s = (ManualProjectionScreen) w.reliesOn("cyrolia.device.pscreen.ManualProjectionScreen");
      assertTrue(s.pullDown());
      waitFor(server, "say Please ensure that the screen is pulled down");
      assertEquals(Boolean.TRUE, s.isDown().getValue());
    }
}
