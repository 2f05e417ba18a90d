package serial;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

/**
 * One user of the controller: the console (ID 0) or a socket client (IDs 1, 2, ...). Each line
 * typed is sent to a camera, and the replies that reach this terminal are written back.
 */
public class CameraTerminal extends Thread
{
  private static final String USAGE =
    "Type: command CAM HEX..., inquiry CAM HEX..., cameras, address, clear or quit"
    + " (CAM 1 to 7, HEX the bytes between the header and 0xFF, e.g. command 1 04 00 02).";

  private SonyEVID30CameraController controller;
  private int id;
  /** Null for the console. */
  private Socket socket;
  private BufferedReader in;
  private PrintWriter out;
  /** Its listeners for cameras 1 to 7, taken off the controller when its input ends. */
  private Listener[] listeners = new Listener[8];

  public CameraTerminal(SonyEVID30CameraController controller, int id) throws IOException
    {
      this(controller, id, null, System.in, System.out);
    }

  public CameraTerminal(Socket socket, SonyEVID30CameraController controller, int id)
    throws IOException
    {
      this(controller, id, socket, socket.getInputStream(), socket.getOutputStream());
    }

  /**
   * Listens to cameras 1 to 7 under this terminal's ID.
   */
  private CameraTerminal(SonyEVID30CameraController controller, int id, Socket socket,
			 InputStream in, OutputStream out)
    {
      this.controller = controller;
      this.id = id;
      this.socket = socket;
      this.in = new BufferedReader(new InputStreamReader(in));
      this.out = new PrintWriter(out, true);
      for (int cam = 1; cam < 8; cam++)
	controller.addCameraListener(listeners[cam] = new Listener(cam));
    }

  /**
   * Reads lines until the input ends or the user types quit; quit at the console ends the program.
   * Then the terminal hears no more replies.
   */
  public void run()
    {
      out.println("Camera terminal " + id + ". " + USAGE);
      try
	{
	  String line;
	  while ((line = in.readLine()) != null && !line.trim().equals("quit"))
	    perform(line);
	  if (socket == null && line != null)
	    System.exit(0);
	  if (socket != null)
	    socket.close();
	}
      catch (IOException e)
	{
	  out.println("Camera terminal " + id + ": " + e);
	}
      for (int cam = 1; cam < 8; cam++)
	controller.removeCameraListener(listeners[cam]);
    }

  private void perform(String line)
    {
      StringTokenizer t = new StringTokenizer(line);
      if (!t.hasMoreTokens())
	return;
      String word = t.nextToken();
      if (word.equals("cameras") && !t.hasMoreTokens())
	out.println("cameras: " + controller.getNumberOfCameras());
      else if (word.equals("address") && !t.hasMoreTokens())
	controller.addressSet();
      else if (word.equals("clear") && !t.hasMoreTokens())
	controller.clearLocks();
      else if ((word.equals("command") || word.equals("inquiry")) && t.countTokens() >= 2)
	{
	  byte cam;
	  byte[] payload = new byte[t.countTokens() - 1];
	  try
	    {
	      cam = Byte.parseByte(t.nextToken());
	      for (int i = 0; i < payload.length; i++)
		{
		  int b = Integer.parseInt(t.nextToken(), 16);
		  // 0xFF would end the frame early.
		  if (b < 0 || b > 0xfe)
		    throw new NumberFormatException();
		  payload[i] = (byte) b;
		}
	    }
	  catch (NumberFormatException e)
	    {
	      out.println(USAGE);
	      return;
	    }
	  // A camera that is not on the chain would never answer, and its lock would stay taken.
	  if (cam < 1 || cam > controller.getNumberOfCameras())
	    out.println("No camera " + cam + ".");
	  else if (word.equals("command"))
	    controller.sendCommand(cam, payload, id);
	  else
	    controller.sendInquiry(cam, payload, id);
	}
      else
	out.println(USAGE);
    }

  /**
   * Writes one camera's replies to this terminal.
   */
  private class Listener extends CameraAdapter
  {
    Listener(int cameraAddress)
      {
	super(cameraAddress);
      }

    public int getTerminalID()
      {
	return id;
      }

    public void commandAcknowledged(CameraSpeakReplyEvent ev)
      {
	out.println("camera " + ev.getCameraAddress() + ": acknowledged (socket "
		    + ev.getSocketNumber() + ")");
      }

    public void commandCompleted(CameraSpeakReplyEvent ev)
      {
	out.println("camera " + ev.getCameraAddress() + ": completed (socket "
		    + ev.getSocketNumber() + ")");
      }

    public void errorOccured(CameraSpeakErrorEvent ev)
      {
	out.println("camera " + ev.getCameraAddress() + ": error: " + ev.getMessage());
      }

    public void inquiryReported(CameraSpeakInquiryEvent ev)
      {
	out.println("camera " + ev.getCameraAddress() + ": " + ev.getText());
      }

    public void powerOnReported(CameraSpeakEvent ev)
      {
	out.println("camera " + ev.getCameraAddress() + ": power on");
      }
  }
}
