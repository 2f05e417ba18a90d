package speech;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import mirafen.SpeechServer;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import weltatro.TestPlatform;

/** SpeechOut against the speech server stand-in, which starts after the agent (status first). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SpeechOutAgentTest
{
  static int port;
  static SpeechServer server;
  static SpeechOut out;

  @BeforeClass
  public static void start() throws Exception
    {
      // Takes a free port and releases it at once, so nothing listens there until a_ starts the
      // server.
      try (ServerSocket s = new ServerSocket(0))
	{
	  port = s.getLocalPort();
	}
      // The properties are set before the platform starts the agent.
      System.setProperty("speech.server.host", "localhost");
      System.setProperty("speech.server.port", String.valueOf(port));
      out = (SpeechOut) TestPlatform.start("speechout").reliesOn("speech.SpeechOut");
    }

  @Test
  public void a_statusFalseWithoutServerTrueAfterReconnect() throws Exception
    {
      assertFalse(out.status());
      // Saying while disconnected must not throw.
      out.say("lost");
      server = new SpeechServer(port, null);
      server.start();
      out.reconnect();
      assertTrue(out.status());
    }

  @Test
  public void b_sayReachesTheServer() throws Exception
    {
      out.say("hello there");
      for (int i = 0; i < 100 && !server.spoken().contains("say hello there"); i++)
	Thread.sleep(100);
      // The first spoken entry is this text, so the "lost" said without a server never reached it.
      assertEquals("say hello there", server.spoken().get(0));
    }

  @Test
  public void c_saySyncReturnsOnceSaid() throws Exception
    {
      long before = soundcard.SoundCard.bytesPlayed();
      out.saySync("yes");
      assertTrue(server.spoken().contains("say yes"));
      assertTrue(soundcard.SoundCard.bytesPlayed() > before);
      // Once saySync returns, the text has been played and the agent is idle.
      assertFalse(out.busy());
    }

  @Test
  public void d_playWav() throws Exception
    {
      File wav = SoundData.wav();
      long before = soundcard.SoundCard.bytesPlayed();
      out.playWavSync(wav.getPath());
      assertTrue(server.spoken().contains("wav " + wav.getPath()));
      // The SoundData tone holds 8000 bytes of samples, so exactly that many must be played.
      assertEquals(8000, soundcard.SoundCard.bytesPlayed() - before);
    }

  @Test
  public void e_saySafeKeepsTheRestOfTheText() throws Exception
    {
      // The "~" in the text is replaced by " and ", giving "one and two"; saySync of a later text
      // returns only after the earlier one has gone out.
      out.saySafe("one~two", " and ");
      out.saySync("end");
      assertTrue(server.spoken().contains("say one and two"));
    }
}
