package speech;

import java.util.HashSet;
import java.util.Hashtable;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;
import javax.speech.Central;
import javax.speech.EngineList;
import javax.speech.synthesis.Synthesizer;
import javax.speech.synthesis.SynthesizerModeDesc;
import javax.speech.synthesis.Voice;
import weltatro.LogStream;

/**
 * The speech synthesizers of this JVM (JSAPI, FreeTTS's), chosen by the name of one of their
 * voices. FreeTTS knows the voices named by the system property freetts.voices (Kevin's when
 * unset); the voice said with first is the property speech.voice's (kevin16 when unset).
 */
public class Say implements TalkNSing
{
  private static Say say;

  /** voice name -> its synthesizer's mode (SynthesizerModeDesc) and its Voice */
  private Hashtable modes = new Hashtable();
  private Hashtable voices = new Hashtable();
  /** mode -> allocated Synthesizer */
  private Hashtable synthesizers = new Hashtable();
  private Synthesizer synthesizer;

  public static synchronized Say getSay()
    {
      if (say == null)
	say = new Say();
      return say;
    }

  private Say()
    {
      // Set before the engines are listed below, since FreeTTS takes its voices from this
      // property.
      if (System.getProperty("freetts.voices") == null)
	System.setProperty("freetts.voices", "com.sun.speech.freetts.en.us.cmu_us_kal.KevinVoiceDirectory");
      try
	{
	  Central.registerEngineCentral("com.sun.speech.freetts.jsapi.FreeTTSEngineCentral");
	  EngineList engines = Central.availableSynthesizers(null);
	  for (int i = 0; i < engines.size(); i++)
	    {
	      SynthesizerModeDesc mode = (SynthesizerModeDesc) engines.elementAt(i);
	      Voice[] v = mode.getVoices();
	      for (int j = 0; v != null && j < v.length; j++)
		{
		  // If two engines have a voice with the same name, the later engine's mode and voice are
		  // kept.
		  modes.put(v[j].getName(), mode);
		  voices.put(v[j].getName(), v[j]);
		}
	    }
	}
      catch (Exception e)
	{
	  // Without engines the tables stay empty, and every setVoice throws IllegalArgumentException.
	  LogStream.log(3, "Say: no speech synthesizers: " + e);
	}
    }

  /** Speaks with the synthesizer of the named voice from now on. */
  public synchronized void setVoice(String name)
    {
      SynthesizerModeDesc mode = (SynthesizerModeDesc) modes.get(name);
      if (mode == null)
	throw new IllegalArgumentException("no voice " + name);
      try
	{
	  // One synthesizer per mode, allocated once and reused for every voice of that mode.
	  Synthesizer s = (Synthesizer) synthesizers.get(mode);
	  if (s == null)
	    {
	      s = Central.createSynthesizer(mode);
	      s.allocate();
	      s.resume();
	      synthesizers.put(mode, s);
	    }
	  s.getSynthesizerProperties().setVoice((Voice) voices.get(name));
	  synthesizer = s;
	}
      catch (Exception e)
	{
	  // Engine failures come out unchecked, with the voice name.
	  throw new IllegalStateException("voice " + name + ": " + e, e);
	}
    }

  /** The names of the voices there are. */
  public HashSet voiceNames()
    {
      // Returns a copy, so callers cannot change the voice table.
      return new HashSet(voices.keySet());
    }

  /** Queues the text to be said; it is logged too. */
  public synchronized void say(String text)
    {
      LogStream.log(1, "Say: " + text);
      if (synthesizer == null)
	setVoice(System.getProperty("speech.voice", "kevin16"));
      // Returns as soon as the text is queued.
      synthesizer.speakPlainText(text, null);
    }

  public void play(AudioInputStream sound)
    {
      try
	{
	  // Waits for queued speech to finish, so a tone never plays over it.
	  if (synthesizer != null)
	    synthesizer.waitEngineState(Synthesizer.QUEUE_EMPTY);
	  playOut(sound);
	}
      catch (Exception e)
	{
	  LogStream.log(2, "Say: sound not played: " + e);
	}
    }

  /** Plays the audio on a line of the sound device and returns when it has been played. */
  public static void playOut(AudioInputStream sound) throws Exception
    {
      SourceDataLine line = AudioSystem.getSourceDataLine(sound.getFormat());
      line.open(sound.getFormat());
      line.start();
      byte[] b = new byte[4096];
      int n;
      // read returns -1 at the end of the stream, which ends the loop.
      while ((n = sound.read(b)) > 0)
	line.write(b, 0, n);
      // drain before close, or the last buffered audio would be cut off.
      line.drain();
      line.close();
    }
}
