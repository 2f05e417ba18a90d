/*
 * Drives the camera controller from outside: through System.in and System.out for the console
 * terminal, and through TCP clients for socket terminals. Each test starts its own controller on a
 * distinct serial port name, waits until the controller has found its camera, types terminal
 * lines, and reads back the lines that the replies produce. Replies are checked by their text, as
 * CameraTerminal's listeners print them, so changing those formats breaks these tests.
 */
package serial;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The controller on the stand-in serial port (stubs/javax/comm), with its cameras behind it.
 */
public class SonyEVID30CameraControllerTest
{
  @Test
  public void reportsTheNumberOfCameras() throws Exception
    {
      // The property is cleared right after construction, so the other tests in this JVM still see
      // one camera.
      System.setProperty("camera.count", "3");
      SonyEVID30CameraController c = new SonyEVID30CameraController("COM1");
      System.clearProperty("camera.count");
      // The count stays 0 until the cameras are found, so this polls for up to 250 × 20 ms = 5 s.
      for (int i = 0; i < 250 && c.getNumberOfCameras() == 0; i++)
	Thread.sleep(20);
      assertEquals(3, c.getNumberOfCameras());
    }

  @Test
  public void consoleCommandIsAcknowledgedAndCompleted() throws Exception
    {
      InputStream stdin = System.in;
      PrintStream stdout = System.out;
      PipedOutputStream typed = new PipedOutputStream();
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      // The console terminal built by main reads System.in and writes System.out, so both must be
      // replaced before main runs.
      System.setIn(new PipedInputStream(typed));
      System.setOut(new PrintStream(shown, true));
      try
	{
	  SonyEVID30CameraController.main(new String[] {"COM2"});
	  await(shown, "Found: 1 camera(s).");
	  typed.write("command 1 04 00 02\n".getBytes());
	  typed.flush();
	  await(shown, "camera 1: completed (socket 1)");
	}
      finally
	{
	  System.setIn(stdin);
	  System.setOut(stdout);
	  // Closing the pipe ends the console's input with null rather than quit, so the terminal
	  // returns without calling System.exit.
	  typed.close();
	}
      assertTrue(shown.toString().contains("camera 1: acknowledged (socket 1)"));
    }

  @Test
  public void endedTerminalHearsNoMoreReplies() throws Exception
    {
      InputStream stdin = System.in;
      PrintStream stdout = System.out;
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      // Empty input makes the terminal's run return at once and take its listeners off the
      // controller.
      System.setIn(new ByteArrayInputStream(new byte[0]));
      System.setOut(new PrintStream(shown, true));
      final CountDownLatch completed = new CountDownLatch(1);
      try
	{
	  SonyEVID30CameraController c = new SonyEVID30CameraController("COM3");
	  await(shown, "Found: 1 camera(s).");
	  // run is called on this thread, so the listeners are already removed when it returns.
	  new CameraTerminal(c, 0).run();
	  c.addCameraListener(new CameraAdapter(1) {
	      public void commandCompleted(CameraSpeakReplyEvent ev)
		{
		  completed.countDown();
		}
	    });
	  // The command goes under terminal ID 0, the ended console's own ID, so only the removal of
	  // its listeners keeps "completed" out of the shown text.
	  c.sendCommand((byte) 1, new byte[] {4, 0, 2}, 0);
	  assertTrue(completed.await(5, TimeUnit.SECONDS));
	}
      finally
	{
	  System.setIn(stdin);
	  System.setOut(stdout);
	}
      assertFalse(shown.toString().contains("camera 1: completed"));
    }

  @Test
  public void inquiryAnswersWhatACommandSet() throws Exception
    {
      Client a = new Client(server());
      a.type("command 1 06 02 18 14 0f 0f 0f 0e 00 00 01 00");
      a.type("inquiry 1 06 12");
      // until skips the command's acknowledged and completed lines and returns the first line
      // holding "Pan".
      assertEquals("camera 1: Pan position -2, Tilt position 16.", a.until("Pan"));
    }

  @Test
  public void clientGetsItsOwnRepliesOnly() throws Exception
    {
      int port = server();
      Client a = new Client(port);
      Client b = new Client(port);
      a.type("command 1 04 47 01 02 03 04");
      a.until("completed");
      b.type("inquiry 1 04 00");
      b.until("Camera ON.");
      a.type("inquiry 1 04 47");
      a.until("Zoom position 4660.");
      // This gives b more lines to read after a's zoom inquiry, so a zoom reply wrongly sent to b
      // before this answer would be caught in b.heard.
      b.type("cameras");
      b.until("cameras: ");
      assertTrue(a.heard.contains("acknowledged"));
      assertFalse(a.heard.contains("Camera ON."));
      assertFalse(b.heard.contains("acknowledged"));
      assertFalse(b.heard.contains("Zoom"));
    }

  @Test
  public void malformedCommandBringsTheErrorReply() throws Exception
    {
      Client a = new Client(server());
      a.type("command 1 04 99");
      assertEquals("camera 1: error: Syntax error in command.", a.until("error"));
    }

  private static void await(ByteArrayOutputStream shown, String text) throws InterruptedException
    {
      // Checks every 20 ms, for about 5 s in all, and the assertion names the missing text.
      for (int i = 0; i < 250 && !shown.toString().contains(text); i++)
	Thread.sleep(20);
      assertTrue(text, shown.toString().contains(text));
    }

  /**
   * Starts the controller with a server port; it gets a serial port of its own.
   */
  private static int server() throws Exception
    {
      // Binding port 0 picks a free port; it is closed so that the controller can bind it.
      ServerSocket free = new ServerSocket(0);
      final int port = free.getLocalPort();
      free.close();
      // Naming the serial port after the TCP port gives each server its own, for example port
      // 50123 uses COM50123.
      Thread t = new Thread(() -> SonyEVID30CameraController.main(new String[] {"COM" + port, "" + port}));
      // As a daemon, the still-serving controller doesn't keep the JVM alive after the tests.
      t.setDaemon(true);
      t.start();
      return port;
    }

  /**
   * A TCP terminal client, ready once the controller knows its camera.
   */
  private static class Client
  {
    String heard = "";
    private BufferedReader in;
    private PrintWriter out;

    Client(int port) throws Exception
      {
	Socket s = null;
	// The server thread may not listen yet, so this retries every 50 ms and gives up when the
	// attempt with i = 101 fails.
	for (int i = 0; s == null; i++)
	  try
	    {
	      s = new Socket(InetAddress.getLoopbackAddress(), port);
	    }
	  catch (ConnectException e)
	    {
	      if (i > 100)
		throw e;
	      Thread.sleep(50);
	    }
	// A reply that never comes makes readLine fail after 5 s instead of hanging.
	s.setSoTimeout(5000);
	in = new BufferedReader(new InputStreamReader(s.getInputStream()));
	out = new PrintWriter(s.getOutputStream(), true);
	// The answer is "cameras: 0" until the controller has found its camera.
	do
	  type("cameras");
	while (until("cameras: ").equals("cameras: 0"));
      }

    void type(String line)
      {
	out.println(line);
      }

    /** Reads up to the line holding text, and returns that line. */
    String until(String text) throws Exception
      {
	String line;
	do
	  {
	    line = in.readLine();
	    // Every line read is kept, also the ones until skips, so tests can check what a client
	    // heard.
	    heard += line + "\n";
	  }
	while (!line.contains(text));
	return line;
      }
  }
}
