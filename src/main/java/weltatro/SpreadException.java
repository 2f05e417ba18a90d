/*
 * A StartAgentException subtype; the message-only constructor passes a null cause.
 */
package weltatro;

public class SpreadException extends StartAgentException
{
  public SpreadException( String message ) 
    {
      super( message , null);
    }
  public SpreadException( String message, Throwable cause )
    {
      super( message, cause );  
    }
}
