package serial;

/**
 * Hears the replies of one camera (address 1 to 7), or of every camera (address 0).
 */
public interface CameraListener
{
  /**
   * 1 to 7 hears that camera only; 0 hears every camera and also gets the camera count.
   */
  int getCameraAddress();

  /**
   * A listener at a camera's address hears acknowledgements, errors and inquiry answers only
   * for its own terminal, unless its terminal ID is 0.
   */
  int getTerminalID();

  /** Heard at address 0 only. */
  void cameraCountReported(byte count);

  void commandAcknowledged(CameraSpeakReplyEvent ev);

  void commandCompleted(CameraSpeakReplyEvent ev);

  void errorOccured(CameraSpeakErrorEvent ev);

  void inquiryReported(CameraSpeakInquiryEvent ev);

  void powerOnReported(CameraSpeakEvent ev);
}
