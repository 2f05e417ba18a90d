package speech.sound;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.RemoteException;
import java.util.Hashtable;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import speech.Say;
import weltatro.AgentAgent;

/**
 * Plays sounds (any file Java Sound reads, such as wav) by their URL. load keeps a sound's
 * audio in memory, loadFile keeps a copy of its file on this host's disk; a sound neither
 * loaded is read from its URL each time it is played.
 */
public class SoundManagerAgent extends AgentAgent implements SoundManager
{
  /** URL -> Object[] {AudioFormat, byte[] frames} */
  private Hashtable sounds = new Hashtable();
  /** URL -> File */
  private Hashtable files = new Hashtable();

  public SoundManagerAgent() throws RemoteException
    {
      super();
    }

  public void load(URL url)
    {
      // Reads the whole sound once so every play can replay it from memory. If this fails, nothing
      // is put, so an earlier loaded copy stays.
      try (AudioInputStream in = AudioSystem.getAudioInputStream(url))
	{
	  ByteArrayOutputStream b = new ByteArrayOutputStream();
	  in.transferTo(b);
	  // The format is kept with the bytes because replaying needs it to work out the frame count.
	  sounds.put(url, new Object[] {in.getFormat(), b.toByteArray()});
	}
      catch (Exception e)
	{
	  log(2, "cannot load " + url + ": " + e);
	}
    }

  public void loadFile(URL url)
    {
      try (InputStream in = url.openStream())
	{
	  File f = File.createTempFile("sound", ".snd");
	  // The temporary file goes when the JVM exits normally, even if unloadFile is never called.
	  f.deleteOnExit();
	  Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
	  files.put(url, f);
	}
      catch (Exception e)
	{
	  log(2, "cannot load " + url + ": " + e);
	}
    }

  /** Starts playing the sound and returns. */
  public void play(final URL url)
    {
      // Opened on the caller's thread, so a sound that can't be read is logged and no thread is
      // started.
      final AudioInputStream in = open(url);
      if (in != null)
	new Thread(() -> play(url, in)).start();
    }

  /** Plays the sound and returns when it has been played. */
  public void playSync(URL url)
    {
      AudioInputStream in = open(url);
      if (in != null)
	play(url, in);
    }

  public void unload(URL url)
    {
      // Drops only the in-memory copy; a file from loadFile stays until unloadFile.
      sounds.remove(url);
    }

  public void unloadFile(URL url)
    {
      File f = (File) files.remove(url);
      if (f != null)
	f.delete();
    }

  /** The sound's audio, or null (logged) when it cannot be read. */
  private AudioInputStream open(URL url)
    {
      try
	{
	  // Memory comes first, then the local file, then the URL. This order decides which copy plays
	  // when a sound is both loaded and file-loaded.
	  Object[] s = (Object[]) sounds.get(url);
	  if (s != null)
	    {
	      AudioFormat f = (AudioFormat) s[0];
	      byte[] b = (byte[]) s[1];
	      // A new stream over the shared bytes each time, so plays running together don't share a
	      // read position. Frames = bytes / frame size: 88200 bytes of 16-bit stereo (4-byte
	      // frames) give 22050 frames.
	      return new AudioInputStream(new java.io.ByteArrayInputStream(b), f, b.length / f.getFrameSize());
	    }
	  File file = (File) files.get(url);
	  return file != null ? AudioSystem.getAudioInputStream(file) : AudioSystem.getAudioInputStream(url);
	}
      catch (Exception e)
	{
	  log(2, "cannot play " + url + ": " + e);
	  return null;
	}
    }

  private void play(URL url, AudioInputStream in)
    {
      try
	{
	  // playSync's promise to return once the sound is played rests on this call blocking until
	  // then.
	  Say.playOut(in);
	  in.close();
	}
      catch (Exception e)
	{
	  log(2, "cannot play " + url + ": " + e);
	}
    }
}
