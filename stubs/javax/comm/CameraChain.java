package javax.comm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/*
 * Stand-in for the hardware behind the serial port: a daisy chain of Sony EVI-D30 cameras that
 * answers the frames serial.SonyEVID30CameraController writes, in the byte protocol its reply
 * parsing reads. A frame ends with 0xFF. 0x88 0x30 0x01 (address set) is answered with
 * 0x88 0x30 (count + 1). A frame to camera n starts with 0x80 + n, then 0x01 for a command or 0x09
 * for an inquiry; replies start with (n + 8) << 4: 0x41 acknowledged then 0x51 completed,
 * 0x50 with the inquired value, or 0x60 with an error code (0x02 syntax, 0x41 not executable).
 * Each camera keeps the state its commands set, and its inquiries report that state.
 */
class CameraChain extends Thread
{
  /**
   * Milliseconds a camera takes before it answers. The controller records a command just after
   * writing it, so an answer with no delay could overtake that record.
   */
  private static final int ANSWER_DELAY = 20;

  /** Commands that set a mode: category and type, then the values allowed for its one byte. */
  private static final int[][] MODES = {
    {0x04, 0x00, 0x02, 0x03},                   // power on, off
    {0x04, 0x33, 0x02, 0x03},                   // backlight on, off
    {0x04, 0x35, 0x00, 0x01, 0x02, 0x03},       // white balance auto, indoor, outdoor, one push
    {0x04, 0x38, 0x02, 0x03},                   // focus auto, manual
    {0x04, 0x39, 0x00, 0x03, 0x0a, 0x0b, 0x0d}  // exposure auto, manual, shutter, iris, bright
  };

  /** Commands that set a position given as four nibbles: zoom, focus, shutter, iris, gain. */
  private static final int[] POSITIONS = {0x47, 0x48, 0x4a, 0x4b, 0x4c};

  private Camera[] cameras;
  private ByteArrayOutputStream frame = new ByteArrayOutputStream();
  private LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<byte[]>();
  private LinkedBlockingQueue<Integer> replies = new LinkedBlockingQueue<Integer>();

  CameraChain(int count)
    {
      cameras = new Camera[count];
      for (int i = 0; i < count; i++)
	cameras[i] = new Camera((i + 1 + 8) << 4);
      setDaemon(true);
      start();
    }

  /**
   * What the cameras send back; a read waits for the next byte.
   */
  InputStream fromCameras()
    {
      return new InputStream()
	{
	  public int read() throws InterruptedIOException
	    {
	      try
		{
		  return replies.take().intValue();
		}
	      catch (InterruptedException e)
		{
		  throw new InterruptedIOException();
		}
	    }
	};
    }

  /**
   * The line to the cameras: bytes are gathered into a frame up to its 0xFF.
   */
  OutputStream toCameras()
    {
      return new OutputStream()
	{
	  public void write(int b)
	    {
	      synchronized (frame)
		{
		  if ((b & 0xff) == 0xff)
		    {
		      frames.add(frame.toByteArray());
		      frame.reset();
		    }
		  else
		    frame.write(b);
		}
	    }
	};
    }

  public void run()
    {
      try
	{
	  while (true)
	    {
	      byte[] f = frames.take();
	      sleep(ANSWER_DELAY);
	      answer(f);
	    }
	}
      catch (InterruptedException e)
	{
	}
    }

  /**
   * A frame for a camera that is not on the chain gets no answer.
   */
  private void answer(byte[] f)
    {
      if (f.length == 0)
	return;
      int header = f[0] & 0xff;
      if (header == 0x88)
	{
	  if (f.length == 3 && f[1] == 0x30 && f[2] == 0x01)
	    reply(0x88, 0x30, cameras.length + 1);
	}
      else if (header > 0x80 && header <= 0x80 + cameras.length)
	cameras[header - 0x81].answer(f);
    }

  private void reply(int... bytes)
    {
      for (int b : bytes)
	replies.add(Integer.valueOf(b));
      replies.add(Integer.valueOf(0xff));
    }

  /**
   * One camera: its settings by category and type, each the bytes its inquiry answers with.
   */
  private class Camera
  {
    private int address;
    private HashMap<Integer, int[]> state = new HashMap<Integer, int[]>();

    Camera(int address)
      {
	this.address = address;
	// Power on, automatic modes, backlight off, every position 0.
	for (int[] mode : MODES)
	  state.put(key(mode[0], mode[1]), new int[] {mode[2]});
	state.put(key(0x04, 0x33), new int[] {0x03});
	for (int typ : POSITIONS)
	  state.put(key(0x04, typ), new int[4]);
	state.put(key(0x06, 0x12), new int[8]);
	// Fixed by the pan/tilt mechanics: the highest pan and tilt speeds.
	state.put(key(0x06, 0x11), new int[] {0x18, 0x14});
      }

    private Integer key(int cat, int typ)
      {
	return Integer.valueOf(cat << 8 | typ);
      }

    void answer(byte[] f)
      {
	int[] p = new int[f.length - 2];
	for (int i = 0; i < p.length; i++)
	  p[i] = f[i + 2] & 0xff;
	if (f.length < 4 || (f[1] != 0x01 && f[1] != 0x09))
	  reply(address, 0x60, 0x02);
	else if (f[1] == 0x09)
	  inquiry(p);
	else
	  command(p);
      }

    private void inquiry(int[] p)
      {
	int[] value = state.get(key(p[0], p[1]));
	if (p.length != 2 || value == null)
	  {
	    reply(address, 0x60, 0x02);
	    return;
	  }
	int[] r = new int[value.length + 2];
	r[0] = address;
	r[1] = 0x50;
	System.arraycopy(value, 0, r, 2, value.length);
	reply(r);
      }

    /**
     * While the power is off only the power command can be executed.
     */
    private void command(int[] p)
      {
	int[] value = settingOf(p);
	if (value == null)
	  reply(address, 0x60, 0x02);
	else if (state.get(key(0x04, 0x00))[0] == 0x03 && !(p[0] == 0x04 && p[1] == 0x00))
	  reply(address, 0x60, 0x41);
	else
	  {
	    if (p[0] == 0x06)
	      state.put(key(0x06, 0x12), value);
	    else
	      state.put(key(p[0], p[1]), value);
	    // A real camera sends the completion only once the move or setting is done; here both
	    // replies come together.
	    reply(address, 0x41);
	    reply(address, 0x51);
	  }
      }

    /**
     * The setting a command makes, or null when the camera does not know the command.
     */
    private int[] settingOf(int[] p)
      {
	for (int[] mode : MODES)
	  if (p.length == 3 && p[0] == mode[0] && p[1] == mode[1])
	    {
	      for (int i = 2; i < mode.length; i++)
		if (p[2] == mode[i])
		  return new int[] {p[2]};
	      return null;
	    }
	for (int typ : POSITIONS)
	  if (p.length == 6 && p[0] == 0x04 && p[1] == typ)
	    return nibbles(p, 2, 4);
	if (p[0] == 0x06 && p.length == 12 && p[1] == 0x02    // absolute pan/tilt, with speeds
	    && p[2] >= 0x01 && p[2] <= 0x18 && p[3] >= 0x01 && p[3] <= 0x14)
	  return nibbles(p, 4, 8);
	if (p[0] == 0x06 && p.length == 2 && (p[1] == 0x04 || p[1] == 0x05))  // home, reset
	  return new int[8];
	return null;
      }

    private int[] nibbles(int[] p, int from, int count)
      {
	int[] n = new int[count];
	for (int i = 0; i < count; i++)
	  {
	    if (p[from + i] > 0x0f)
	      return null;
	    n[i] = p[from + i];
	  }
	return n;
      }
  }
}
