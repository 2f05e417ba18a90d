package serial;

/**
 * A frame written to a camera, with the terminal that asked for it. The camera's address is in
 * the frame's header byte.
 */
class CameraInstruction
{
  /** The whole frame as written, without the 0xFF terminator. */
  byte[] rawCommand;
  int terminalID;

  /**
   * Only the frame and the terminal are kept; the camera's address is read from the frame's header
   * byte.
   */
  CameraInstruction(byte cameraAddress, byte[] rawCommand, int terminalID)
    {
      this.rawCommand = rawCommand;
      this.terminalID = terminalID;
    }
}
