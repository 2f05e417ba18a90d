// Stand-in for the speech server that mirafen.TTSClient talks to (a TTS and wav playing server).
// It answers TTSClient's protocol: frames "#<0 text|1 wav><0 async|1 wait-ack>000000<payload>~";
// it says texts with FreeTTS and plays wav files, one at a time in the order they came, and
// answers "OK" once a frame that waits for an ack is done. What it said or played is kept in
// spoken() and, when a log file is named, appended to it ("say <text>" / "wav <file>").
// A connection that closes drops its frames not yet begun.
// Run: java mirafen.SpeechServer [port (2000)] [log file]
package mirafen;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.*;
import javax.sound.sampled.*;
import com.sun.speech.freetts.Voice;
import com.sun.speech.freetts.VoiceManager;

public class SpeechServer extends Thread
{
  private final ServerSocket server;
  private final File log;
  private final LinkedList queue = new LinkedList();
  private final List spoken = Collections.synchronizedList(new ArrayList());
  private Voice voice;

  /** port 0: a free one (getPort); log may be null. */
  public SpeechServer(int port, File log) throws IOException
    {
      server = new ServerSocket(port);
      this.log = log;
      setDaemon(true);
    }

  public int getPort()
    {
      return server.getLocalPort();
    }

  /** What was said ("say <text>") and played ("wav <file>"), oldest first. */
  public List spoken()
    {
      return spoken;
    }

  public void close() throws IOException
    {
      server.close();
    }

  /** Accepts connections; each gets a reader that queues its frames. */
  public void run()
    {
      start(this::speak);
      try
	{
	  while (true)
	    {
	      final Socket s = server.accept();
	      start(() -> read(s));
	    }
	}
      catch (IOException e)
	{
	  System.err.println("SpeechServer: " + e.getMessage());
	}
    }

  private void start(Runnable r)
    {
      Thread t = new Thread(r);
      t.setDaemon(isDaemon());
      t.start();
    }

  private void read(Socket s)
    {
      try
	{
	  Reader in = new InputStreamReader(s.getInputStream(), "ISO-8859-1");
	  OutputStream out = s.getOutputStream();
	  int c;
	  while ((c = in.read()) != -1)
	    {
	      if (c != '#')
		continue;
	      char[] head = new char[8];
	      for (int i = 0; i < 8; i++)
		head[i] = (char) in.read();
	      StringBuilder payload = new StringBuilder();
	      while ((c = in.read()) != -1 && c != '~')
		payload.append((char) c);
	      if (c == -1)
		break;
	      synchronized (queue)
		{
		  queue.add(new Object[] {s, head[0] == '1' ? "wav" : "say", payload.toString(),
					  head[1] == '1' ? out : null});
		  queue.notifyAll();
		}
	    }
	  s.close();
	}
      catch (IOException e)
	{
	  System.err.println("SpeechServer: " + e.getMessage());
	}
      synchronized (queue)
	{
	  for (Iterator it = queue.iterator(); it.hasNext(); )
	    if (((Object[]) it.next())[0] == s)
	      it.remove();
	}
    }

  /** Says or plays the queued frames one after the other. */
  private void speak()
    {
      while (true)
	{
	  Object[] f;
	  synchronized (queue)
	    {
	      while (queue.isEmpty())
		try { queue.wait(); } catch (InterruptedException e) { return; }
	      f = (Object[]) queue.removeFirst();
	    }
	  String what = f[1] + " " + f[2];
	  try
	    {
	      if (f[1].equals("say"))
		say((String) f[2]);
	      else
		play((String) f[2]);
	      spoken.add(what);
	      if (log != null)
		try (Writer w = new FileWriter(log, true))
		  {
		    w.write(what + "\n");
		  }
	      System.out.println("SpeechServer: " + what);
	    }
	  catch (Exception e)
	    {
	      System.err.println("SpeechServer: " + what + ": " + e);
	    }
	  if (f[3] != null)
	    try
	      {
		((OutputStream) f[3]).write("OK\n".getBytes());
		((OutputStream) f[3]).flush();
	      }
	    catch (IOException e)
	      {
		System.err.println("SpeechServer: no ack sent: " + e.getMessage());
	      }
	}
    }

  private void say(String text)
    {
      if (voice == null)
	{
	  if (System.getProperty("freetts.voices") == null)
	    System.setProperty("freetts.voices", "com.sun.speech.freetts.en.us.cmu_us_kal.KevinVoiceDirectory");
	  voice = VoiceManager.getInstance().getVoice(System.getProperty("speech.server.voice", "kevin16"));
	  voice.allocate();
	}
      voice.speak(text);
    }

  private void play(String file) throws Exception
    {
      AudioInputStream in = AudioSystem.getAudioInputStream(new File(file));
      SourceDataLine line = AudioSystem.getSourceDataLine(in.getFormat());
      line.open(in.getFormat());
      line.start();
      byte[] b = new byte[4096];
      int n;
      while ((n = in.read(b)) > 0)
	line.write(b, 0, n);
      line.drain();
      line.close();
      in.close();
    }

  public static void main(String[] args) throws IOException
    {
      SpeechServer s = new SpeechServer(args.length > 0 ? Integer.parseInt(args[0]) : 2000,
					args.length > 1 ? new File(args[1]) : null);
      System.out.println("SpeechServer on port " + s.getPort());
      s.setDaemon(false);
      s.start();
    }
}
