package javax.comm;

/*
 * Stand-in for javax.comm.CommPortIdentifier (Java Communications API), which no registry serves.
 * Every port name names a serial port; behind it sits a chain of stand-in cameras (CameraChain).
 * Only the members serial.SonyEVID30CameraController calls.
 */
public class CommPortIdentifier
{
  public static final int PORT_SERIAL = 1;

  private String name;

  private CommPortIdentifier(String name)
    {
      this.name = name;
    }

  public static CommPortIdentifier getPortIdentifier(String portName)
    {
      // Any name gives a port here; javax.comm throws NoSuchPortException for a name it does not
      // know.
      return new CommPortIdentifier(portName);
    }

  public int getPortType()
    {
      return PORT_SERIAL;
    }

  /**
   * Opens the port at once: the stand-in has no other owner to wait for.
   */
  public CommPort open(String appName, int timeout)
    {
      return new SerialPort(name);
    }
}
