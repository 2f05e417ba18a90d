package speech;

import static org.junit.Assert.*;

import org.junit.Test;
import soundcard.SoundCard;

public class SayTest
{
  @Test
  public void listsFreeTTSVoicesAndSpeaksWithTheOneSet() throws Exception
    {
      Say say = Say.getSay();
      assertTrue(say.voiceNames().contains("kevin"));
      assertTrue(say.voiceNames().contains("kevin16"));
      say.setVoice("kevin");
      long before = SoundCard.bytesPlayed();
      say.say("hi");
      // Speech is played asynchronously, so the count is polled up to 100 times at 100 ms.
      for (int i = 0; i < 100 && SoundCard.bytesPlayed() == before; i++)
	Thread.sleep(100);
      assertTrue(SoundCard.bytesPlayed() > before);
    }

  @Test(expected = IllegalArgumentException.class)
  public void noSuchVoice()
    {
      Say.getSay().setVoice("nobody");
    }

  @Test
  public void ackSoundsAndClockSpeakAfterTheirTones() throws Exception
    {
      AckSounds ack = new AckSounds(null);
      long before = SoundCard.bytesPlayed();
      ack.playAcknowledgment();
      // The acknowledgment must play an exact number of bytes; the check below requires the
      // clock's speech and the attention tone to add more than three times that number again.
      assertEquals(2 * 16 * 80, SoundCard.bytesPlayed() - before);
      new Clock(ack).sayTime();
      ack.playAttention();
      assertTrue(SoundCard.bytesPlayed() - before > 2 * 16 * 80 * 4);
    }
}
