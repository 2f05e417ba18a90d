/*
 * An Error thrown when the catalog can't be reached or joined, or an agent can't start.
 */
package weltatro;

public class SpreadError extends Error
{
  public SpreadError()
    {
    }

  public SpreadError(String message)
    {
      super(message);
    }
}
