/*
 * An Error, so callers need not declare or catch it.
 */
package weltatro;

public class AgentNotDefinedError extends Error
{
  public AgentNotDefinedError()
    {
    }

  public AgentNotDefinedError(String message)
    {
      super(message);
    }
}
