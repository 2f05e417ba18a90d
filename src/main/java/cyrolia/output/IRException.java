package cyrolia.output;

import java.rmi.RemoteException;

/**
 * A failure of the serial IR transmitter on a port.
 */
public class IRException extends RemoteException
{
  public IRException(String message, String port)
    {
      // The port is appended, e.g. "timeout (port COM1)".
      super(message + " (port " + port + ")");
    }
}
