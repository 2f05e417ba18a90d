// Stand-in for the serial IR transmitter with its code memory (no such hardware here). It keeps
// the memory, sends the code stored for a signal, and records what it sent and when, per port,
// in place of the infrared light (also to the log); a port can be open by one SerialIR at a time.
package serial;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;

public class SerialIR
{
  /** Bytes of memory; a code takes CODE_LENGTH of them, at startAddress + id * CODE_LENGTH. */
  public static final int MEMORY = 4096, CODE_LENGTH = 16;

  /** One sent signal: its kind (pulse, start, stop), code and time. */
  public static class Signal
  {
    public final String kind, code;
    public final long time;

    Signal(String kind, String code)
      {
	this.kind = kind;
	this.code = code;
	time = System.currentTimeMillis();
      }

    public String toString()
      {
	return kind+" "+code;
      }
  }

  /** The ports open now, each with the transmitter on it. */
  private static Hashtable open = new Hashtable();
  /** What was sent on each port. */
  private static Hashtable sent = new Hashtable();

  private String port;
  private byte[] memory = new byte[MEMORY];
  private String held;
  private int teaching = -1, teachAddress = 0;

  public SerialIR()
    {
    }

  /** What was sent on the port, oldest first. */
  public static synchronized Vector sent(String port)
    {
      Vector v = (Vector) sent.get(port);
      return v == null ? new Vector() : v;
    }

  public void open(String port) throws IOException
    {
      if (port == null || port.length() == 0)
	throw new IOException("No serial port named");
      synchronized (SerialIR.class)
	{
	  if (open.containsKey(port))
	    throw new IOException("Port "+port+" in use");
	  open.put(port, this);
	  if (!sent.containsKey(port))
	    sent.put(port, new Vector());
	}
      this.port = port;
    }

  public void close() throws IOException
    {
      check();
      synchronized (SerialIR.class)
	{
	  open.remove(port);
	}
      port = null;
    }

  private void check() throws IOException
    {
      if (port == null)
	throw new IOException("Serial IR not open");
    }

  public void loadMemory(InputStream s) throws IOException
    {
      check();
      new DataInputStream(s).readFully(memory);
    }

  public void saveMemory(OutputStream s) throws IOException
    {
      check();
      s.write(memory);
      s.flush();
    }

  public void overlay(int startAddress, String data) throws IOException
    {
      check();
      byte[] b = data.getBytes("ISO-8859-1");
      if (startAddress < 0 || startAddress+b.length > MEMORY)
	throw new IOException("Overlay outside the memory: "+startAddress+"+"+b.length);
      System.arraycopy(b, 0, memory, startAddress, b.length);
    }

  /** The code stored for the signal; an empty slot is an error. */
  private String code(int startAddress, int id) throws IOException
    {
      int a = startAddress+id*CODE_LENGTH;
      if (a < 0 || a+CODE_LENGTH > MEMORY)
	throw new IOException("No code at "+a);
      int n = 0;
      while (n < CODE_LENGTH && memory[a+n] != 0)
	n++;
      if (n == 0)
	throw new IOException("No code stored at "+a);
      return new String(memory, a, n, "ISO-8859-1");
    }

  private void send(String kind, String code)
    {
      synchronized (SerialIR.class)
	{
	  ((Vector) sent.get(port)).addElement(new Signal(kind, code));
	}
      weltatro.LogStream.log(1, "SerialIR "+port+" sends "+kind+" "+code);
    }

  public void signalPulse(int startAddress, int id) throws IOException
    {
      check();
      send("pulse", code(startAddress, id));
    }

  /** Starts sending the code until signalStop. */
  public void signalStart(int startAddress, int id) throws IOException
    {
      check();
      if (held != null)
	throw new IOException("Signal "+held+" still on");
      held = code(startAddress, id);
      send("start", held);
    }

  public void signalStop() throws IOException
    {
      check();
      if (held == null)
	throw new IOException("No signal on");
      send("stop", held);
      held = null;
    }

  /** The code learnt for id goes to the address selected for it, else to id * CODE_LENGTH. */
  public void teachSelect(int id, int startAddress) throws IOException
    {
      check();
      teaching = id;
      teachAddress = startAddress;
    }

  public void teachBegin(int id) throws IOException
    {
      check();
      if (teaching != id)
	teachAddress = 0;
      teaching = id;
    }

  /** There is no IR receiver here, so nothing is ever learnt. */
  public void teachEnd(int id) throws IOException
    {
      check();
      teaching = -1;
      throw new IOException("No signal received while teaching "+id);
    }
}
