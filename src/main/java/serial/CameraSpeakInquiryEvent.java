package serial;

/**
 * A camera's answer to an inquiry, in words, for the terminal that asked.
 */
public class CameraSpeakInquiryEvent extends CameraSpeakEvent
{
  /**
   * Only listeners at this camera with this terminal ID, or with ID 0, hear this answer.
   */
  private int terminalID;
  private String text;

  public CameraSpeakInquiryEvent(byte cameraAddress, int terminalID, String text)
    {
      super(cameraAddress);
      this.terminalID = terminalID;
      this.text = text;
    }

  public int getTerminalID()
    {
      return terminalID;
    }

  public String getText()
    {
      return text;
    }
}
