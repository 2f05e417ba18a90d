/*
 * Checked exception carrying only a message, raised by Caller's runMethod.
 */
package cyrolia.debug;

public class CallerFailedException extends Exception
{
  public CallerFailedException(String message)
    {
      super(message);
    }
}
