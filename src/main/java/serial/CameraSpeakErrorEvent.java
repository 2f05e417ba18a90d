/*
 * Pairs a refusing camera's address with a message text, which CameraTerminal's listener prints
 * after "error:".
 */
package serial;

/**
 * A camera refused a message.
 */
public class CameraSpeakErrorEvent extends CameraSpeakEvent
{
  private String message;

  public CameraSpeakErrorEvent(byte cameraAddress, String message)
    {
      super(cameraAddress);
      this.message = message;
    }

  public String getMessage()
    {
      return message;
    }
}
