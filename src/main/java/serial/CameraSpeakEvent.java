package serial;

/**
 * A message from a camera; this one says the camera was powered on.
 */
public class CameraSpeakEvent
{
  /**
   * The address of the camera that sent the message.
   */
  private byte cameraAddress;

  public CameraSpeakEvent(byte cameraAddress)
    {
      this.cameraAddress = cameraAddress;
    }

  public byte getCameraAddress()
    {
      return cameraAddress;
    }
}
