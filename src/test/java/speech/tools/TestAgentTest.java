/*
 * Runs a speech server on a free local port, points the speech properties at it, and drives the
 * test agent with typed input. Each answer round wakes the listener, asks the question, waits
 * until the asking agent is enabled, types the reply, and then waits until the server has been
 * told to say the expected comment.
 */
package speech.tools;

import static org.junit.Assert.*;
import static speech.Typed.*;

import java.net.ServerSocket;
import mirafen.SpeechServer;
import org.junit.BeforeClass;
import org.junit.Test;
import speech.Listen;
import speech.Typed;

public class TestAgentTest
{
  static SpeechServer server;
  static Listen listen;

  @BeforeClass
  public static void start() throws Exception
  {
    int port;
    // Binding port 0 gets a free port; the socket is closed again at once so the speech server can
    // bind that port itself.
    try (ServerSocket s = new ServerSocket(0))
      {
	port = s.getLocalPort();
      }
    // The host and port are set before any agent starts, so the agents find this server.
    System.setProperty("speech.server.host", "localhost");
    System.setProperty("speech.server.port", String.valueOf(port));
    server = new SpeechServer(port, null);
    server.start();
    Typed.start().reliesOn("speech.tools.Test");
    listen = Typed.listen();
  }

  /** Asks the yes-no-maybe question by voice, answers it, and waits for the comment. */
  private boolean answer(String reply, String comment) throws Exception
  {
    type("computer");
    assertTrue(await(() -> !listen.sleeping()));
    type("ask the question");
    assertTrue(await(() -> enabled("speech.tools.Asker")));
    type(reply);
    return await(() -> server.spoken().contains("say " + comment));
  }

  @Test
  public void askerAnswersByTheReply() throws Exception
  {
    assertTrue(answer("yes", "Very good."));
    // The asker must be disabled again before the second round, whose enabled check would
    // otherwise pass on the first round's state.
    assertTrue(await(() -> !enabled("speech.tools.Asker")));
    assertTrue(answer("I don't know", "Huh?"));
  }
}
