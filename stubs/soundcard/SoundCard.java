// Stand-in for the machine's sound device: this machine has none. A javax.sound.sampled mixer
// provider (registered in stubs/resources/META-INF/services) whose mixer hands out source data
// lines that take the audio written to them, count it, and keep the time it would have taken to
// play, so playing code runs and what it played can be checked (bytesPlayed).
package soundcard;

import java.util.Vector;
import javax.sound.sampled.*;
import javax.sound.sampled.spi.MixerProvider;

public class SoundCard extends MixerProvider
{
  static final Mixer.Info INFO = new Mixer.Info("SoundCard", "stubs", "sound device stand-in", "1") {};
  static final Device DEVICE = new Device();
  private static long played;

  /** Bytes of audio written to this JVM's lines so far. */
  public static synchronized long bytesPlayed()
    {
      return played;
    }

  static synchronized void count(int n)
    {
      played += n;
    }

  public Mixer.Info[] getMixerInfo()
    {
      return new Mixer.Info[] {INFO};
    }

  public Mixer getMixer(Mixer.Info info)
    {
      if (info == null || info == INFO)
	return DEVICE;
      throw new IllegalArgumentException("no mixer " + info);
    }

  /** Base of the mixer and its lines: open state, listeners (told on their own thread, as Java Sound does). */
  static abstract class Part implements Line
  {
    boolean open;
    Vector listeners = new Vector();

    void event(LineEvent.Type type, long position)
      {
	final LineEvent e = new LineEvent(this, type, position);
	final Object[] ls = listeners.toArray();
	new Thread(() -> { for (Object l : ls) ((LineListener) l).update(e); }).start();
      }
    public void open() throws LineUnavailableException { open = true; }
    public void close() { open = false; }
    public boolean isOpen() { return open; }
    public Control[] getControls() { return new Control[0]; }
    public boolean isControlSupported(Control.Type t) { return false; }
    public Control getControl(Control.Type t) { throw new IllegalArgumentException("no control " + t); }
    public void addLineListener(LineListener l) { listeners.add(l); }
    public void removeLineListener(LineListener l) { listeners.remove(l); }
  }

  static class Device extends Part implements Mixer
  {
    static final Line.Info LINE = new DataLine.Info(SourceDataLine.class, null);

    public Mixer.Info getMixerInfo() { return INFO; }
    public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
    public Line.Info[] getSourceLineInfo() { return new Line.Info[] {LINE}; }
    public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
    public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : getTargetLineInfo(); }
    public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
    public boolean isLineSupported(Line.Info info) { return info.getLineClass() == SourceDataLine.class; }
    public Line getLine(Line.Info info) throws LineUnavailableException
      {
	if (!isLineSupported(info))
	  throw new IllegalArgumentException("not supported: " + info);
	return new Output();
      }
    public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
    public Line[] getSourceLines() { return new Line[0]; }
    public Line[] getTargetLines() { return new Line[0]; }
    public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no sync"); }
    public void unsynchronize(Line[] lines) { }
    public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
  }

  /** A line playing into nothing: it counts the frames written. */
  static class Output extends Part implements SourceDataLine
  {
    AudioFormat format;
    int bufferSize;
    boolean running;
    long frames;

    public Line.Info getLineInfo() { return new DataLine.Info(SourceDataLine.class, format); }
    public void open(AudioFormat f, int size) throws LineUnavailableException
      {
	format = f;
	bufferSize = size > 0 ? size : (int) f.getFrameRate() * f.getFrameSize() / 2;
	open = true;
	event(LineEvent.Type.OPEN, 0);
      }
    public void open(AudioFormat f) throws LineUnavailableException { open(f, AudioSystem.NOT_SPECIFIED); }
    public void open() throws LineUnavailableException { open(new AudioFormat(16000f, 16, 1, true, true)); }
    public void close()
      {
	if (open)
	  event(LineEvent.Type.CLOSE, frames);
	open = false;
	running = false;
      }
    public int write(byte[] b, int off, int len)
      {
	// A length that is not a whole number of frames is cut down to one here, where Java Sound
	// throws IllegalArgumentException. The call also returns at once instead of blocking until the
	// line's buffer has room, so writing takes none of the time that playing would.
	len -= len % format.getFrameSize();
	frames += len / format.getFrameSize();
	count(len);
	return len;
      }
    public void drain() { }
    public void flush() { }
    public void start()
      {
	running = true;
	event(LineEvent.Type.START, frames);
      }
    public void stop()
      {
	running = false;
	event(LineEvent.Type.STOP, frames);
      }
    public boolean isRunning() { return running; }
    public boolean isActive() { return running; }
    public AudioFormat getFormat() { return format; }
    public int getBufferSize() { return bufferSize; }
    /**
     * The whole buffer is always reported free, and the positions below count frames written
     * rather than frames played, since nothing here is ever held back for playing.
     */
    public int available() { return bufferSize; }
    public int getFramePosition() { return (int) frames; }
    public long getLongFramePosition() { return frames; }
    public long getMicrosecondPosition() { return (long) (frames * 1000000L / format.getFrameRate()); }
    public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
  }
}
