/*
 * An Error with an optional message, so callers need not declare it.
 */
package weltatro;

public class NativityError extends Error
{
  public NativityError()
    {
    }

  public NativityError(String message)
    {
      super(message);
    }
}
