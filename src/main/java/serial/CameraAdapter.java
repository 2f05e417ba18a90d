package serial;

/**
 * A CameraListener that ignores every reply; subclasses override the ones they want.
 * Its terminal ID is 0.
 */
public abstract class CameraAdapter implements CameraListener
{
  private int cameraAddress;

  /**
   * The address is 1 to 7 for one camera, or 0 for every camera.
   */
  public CameraAdapter(int cameraAddress)
    {
      this.cameraAddress = cameraAddress;
    }

  public int getCameraAddress()
    {
      return cameraAddress;
    }

  /**
   * Terminal 0 hears acknowledgements, errors and inquiry answers for every terminal at its
   * address, not only its own.
   */
  public int getTerminalID()
    {
      return 0;
    }

  public void cameraCountReported(byte count)
    {
    }

  public void commandAcknowledged(CameraSpeakReplyEvent ev)
    {
    }

  public void commandCompleted(CameraSpeakReplyEvent ev)
    {
    }

  public void errorOccured(CameraSpeakErrorEvent ev)
    {
    }

  public void inquiryReported(CameraSpeakInquiryEvent ev)
    {
    }

  public void powerOnReported(CameraSpeakEvent ev)
    {
    }
}
