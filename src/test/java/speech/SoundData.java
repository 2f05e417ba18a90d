package speech;

import java.io.ByteArrayInputStream;
import java.io.File;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/** Test data: a quarter second of a 440 Hz tone (8000 bytes of 16 kHz 16-bit mono) in a wav file. */
public class SoundData
{
  public static File wav() throws Exception
    {
      byte[] b = new byte[8000];
      // Two bytes per sample gives 4000 samples; 4000 / 16000 Hz = 0.25 s.
      for (int i = 0; i < b.length / 2; i++)
	{
	  // Amplitude 8000 stays well inside the 16-bit signed range.
	  short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
	  // High byte first, matching bigEndian true in the format below.
	  b[2 * i] = (byte) (v >> 8);
	  b[2 * i + 1] = (byte) v;
	}
      AudioFormat f = new AudioFormat(16000f, 16, 1, true, true);
      File file = File.createTempFile("tone", ".wav");
      file.deleteOnExit();
      // The length is counted in frames; one mono 16-bit frame is 2 bytes, so 4000.
      AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(b), f, b.length / 2),
			AudioFileFormat.Type.WAVE, file);
      return file;
    }
}
