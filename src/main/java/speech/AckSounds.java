package speech;

import java.io.ByteArrayInputStream;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;

/**
 * The sounds that tell the user the system listens (attention: a rising pair of tones) or has
 * understood (acknowledgment: one short tone), and what it says, through a talker (Say's by
 * default).
 */
public class AckSounds
{
  /**
   * 16 kHz, 16-bit signed, mono, big-endian. tones writes the high byte first to match.
   */
  private static final AudioFormat FORMAT = new AudioFormat(16000f, 16, 1, true, true);
  private TalkNSing talker;

  public AckSounds(TalkNSing talker)
    {
      this.talker = talker;
    }

  public void setTalker(Say talker)
    {
      this.talker = talker;
    }

  private TalkNSing talker()
    {
      // With no talker set, Say's shared instance is used.
      return talker == null ? Say.getSay() : talker;
    }

  public void playAttention()
    {
      talker().play(tones(new int[] {660, 880}, 120));
    }

  public void playAcknowledgment()
    {
      talker().play(tones(new int[] {880}, 80));
    }

  public void say(String text)
    {
      talker().say(text);
    }

  /** Tones of the given frequencies (Hz), each ms milliseconds long, one after the other. */
  static AudioInputStream tones(int[] hz, int ms)
    {
      // At 16 kHz there are 16 samples per millisecond: 120 ms gives 1920 samples, or 3840 bytes
      // per tone.
      int n = 16 * ms;
      byte[] b = new byte[2 * n * hz.length];
      for (int t = 0; t < hz.length; t++)
	for (int i = 0; i < n; i++)
	  {
	    // Amplitude 6000 out of 32767 keeps the tone well below full scale.
	    short v = (short) (6000 * Math.sin(2 * Math.PI * hz[t] * i / 16000.0));
	    b[2 * (t * n + i)] = (byte) (v >> 8);
	    b[2 * (t * n + i) + 1] = (byte) v;
	  }
      // The length is counted in frames, and one mono 16-bit frame is two bytes.
      return new AudioInputStream(new ByteArrayInputStream(b), FORMAT, b.length / 2);
    }
}
