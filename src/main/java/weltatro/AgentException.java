/*
 * Checked exception that keeps its message and cause; AttributeException extends it.
 */
package weltatro;

public class AgentException extends Exception
{
  public AgentException(String message, Throwable cause)
    {
      super(message, cause);
    }
}
