package speech;

import java.rmi.RemoteException;
import mirafen.TTSClient;
import weltatro.AgentAgent;

/**
 * Speaks text and plays wav files through the speech server (mirafen.TTSClient). Where the
 * server is comes from the system properties speech.server.host and speech.server.port;
 * without a host, TTSClient's own defaults hold.
 */
public class SpeechOutAgent extends AgentAgent implements SpeechOut
{
  public static final String HOST_PROPERTY = "speech.server.host";
  public static final String PORT_PROPERTY = "speech.server.port";

  private Connection client;
  /** Whether the last connect and every send since went through. */
  private boolean connected;
  /** Sync calls waiting for the server. */
  private int waiting;

  public SpeechOutAgent() throws RemoteException
    {
      super();
      // Without a host, the port property is ignored as well and TTSClient's defaults apply.
      client = host() == null ? new Connection() : new Connection(host(), port());
      connected = client.opened;
      log(connected ? "connected to the speech server" : "no speech server");
    }

  /**
   * A TTSClient that knows where it connects and whether it is open, and can be closed
   * (TTSClient's finalize closes the socket).
   */
  static class Connection extends TTSClient
  {
    // no initializers: TTSClient's constructor sets them through connect
    boolean opened;
    String host;
    int port;

    Connection()
      {
	super();
      }

    Connection(String host, int port)
      {
	super(host, port);
      }

    /**
     * TTSClient's constructor calls this, so host and port record where the client connected, for
     * reconnect.
     */
    public synchronized boolean connect(String h, int p)
      {
	host = h;
	port = p;
	boolean ok = super.connect(h, p);
	// A failed connect leaves opened as it was; only close clears it.
	opened |= ok;
	return ok;
      }

    void close()
      {
	// finalize closes TTSClient's socket, and is called only when a connect succeeded.
	if (opened)
	  finalize();
	opened = false;
      }
  }

  private static String host()
    {
      return System.getProperty(HOST_PROPERTY);
    }

  private static int port()
    {
      // Port 2000 when the property is unset or not a number.
      return Integer.getInteger(PORT_PROPERTY, 2000).intValue();
    }

  /** Whether a saySync or playWavSync is waiting for the server. */
  public synchronized boolean busy()
    {
      return waiting > 0;
    }

  public void playWav(String file)
    {
      // Each send sets connected to its own result, so one failure marks the server gone until a
      // later send or reconnect succeeds.
      sent(client.asyncPlayWav(file));
    }

  public void playWavSync(String file)
    {
      // Counted before the call and uncounted in finally, so busy() clears even if the send
      // throws.
      enter();
      try
	{
	  sent(client.syncPlayWav(file));
	}
      finally
	{
	  leave();
	}
    }

  /** Connects again to the speech server. */
  public void reconnect()
    {
      client.close();
      // Reconnects to the host and port last used, which are TTSClient's defaults when no host was
      // given.
      connected = client.connect(client.host, client.port);
      log(connected ? "reconnected to the speech server"
	  : "no speech server at " + client.host + ":" + client.port);
    }

  public void say(String text)
    {
      sent(client.asyncSpeak(text));
    }

  /** Says text with each '~' (which would end the server's command) made a blank. */
  public void saySafe(String text)
    {
      saySafe(text, " ");
    }

  /** Says text with each '~' (which would end the server's command) replaced by other. */
  public void saySafe(String text, String other)
    {
      // Replaces every '~' literally; for example, "a~b" with " " becomes "a b".
      say(text.replace("~", other));
    }

  /** Says text and returns once the server has said it. */
  public void saySync(String text)
    {
      enter();
      try
	{
	  sent(client.syncSpeak(text));
	}
      finally
	{
	  leave();
	}
    }

  /** Whether the speech server is connected. */
  public boolean status()
    {
      return connected;
    }

  /**
   * Closes the connection and opens a new one: the server drops what it was sent on the old
   * one and has not begun to say.
   */
  public void stopTalking()
    {
      reconnect();
    }

  private void sent(boolean ok)
    {
      connected = ok;
      if (!ok)
	log(2, "the speech server did not take it");
    }

  private synchronized void enter()
    {
      // Synchronized because several sync calls may enter and leave at once.
      waiting++;
    }

  private synchronized void leave()
    {
      waiting--;
    }
}
