package javax.comm;

import java.io.InputStream;
import java.io.OutputStream;

/*
 * Stand-in for javax.comm.SerialPort (Java Communications API): a serial line with a chain of
 * stand-in Sony EVI-D30 cameras at its other end (CameraChain). The number of cameras is the
 * system property camera.count (1 to 7, default 1). Only the members
 * serial.SonyEVID30CameraController calls.
 */
public class SerialPort extends CommPort
{
  public static final int DATABITS_8 = 8;
  public static final int STOPBITS_1 = 1;
  public static final int PARITY_NONE = 0;

  private CameraChain cameras;

  SerialPort(String name)
    {
      cameras = new CameraChain(Integer.getInteger("camera.count", 1).intValue());
    }

  /**
   * The stand-in line has no speed or framing; the cameras always understand what is written.
   */
  public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity)
    {
    }

  public InputStream getInputStream()
    {
      return cameras.fromCameras();
    }

  public OutputStream getOutputStream()
    {
      return cameras.toCameras();
    }
}
