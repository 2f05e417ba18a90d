package javax.comm;

import java.io.InputStream;
import java.io.OutputStream;

/*
 * Stand-in for javax.comm.CommPort (Java Communications API): only the members
 * serial.SonyEVID30CameraController calls.
 */
public abstract class CommPort
{
  /**
   * javax.comm declares IOException on this method; this stub does not.
   */
  public abstract InputStream getInputStream();

  public abstract OutputStream getOutputStream();
}
