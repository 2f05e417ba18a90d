package cyrolia.software;

/**
 * A window operation on the display host failed.
 */
public class MSWindowsDisplayException extends Exception
{
  /**
   * Carries only a message; no cause is kept.
   */
  public MSWindowsDisplayException(String message)
    {
      super(message);
    }
}
