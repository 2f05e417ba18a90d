/*
 * An AttributeException for an absent attribute; the one-argument form passes a null cause.
 */
package weltatro;

public class MissingAttributeException extends AttributeException
{
  public MissingAttributeException( String message ) 
    {
      this( message, null );
    }
  public MissingAttributeException( String message, Exception cause ) 
    {
      super( message, cause );  
    }
}
