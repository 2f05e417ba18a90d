package serial;

/**
 * A camera acknowledged or completed the command in one of its command sockets (1 or 2).
 */
public class CameraSpeakReplyEvent extends CameraSpeakEvent
{
  /**
   * 1 or 2: the command socket that held the command.
   */
  private byte socketNumber;

  public CameraSpeakReplyEvent(byte cameraAddress, byte socketNumber)
    {
      super(cameraAddress);
      this.socketNumber = socketNumber;
    }

  public byte getSocketNumber()
    {
      return socketNumber;
    }
}
