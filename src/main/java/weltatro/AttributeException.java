/*
 * Checked AgentException subtype that passes its message and cause up unchanged.
 */
package weltatro;

public class AttributeException extends AgentException
{
  public AttributeException(String message, Throwable cause)
    {
      super(message, cause);
    }
}
