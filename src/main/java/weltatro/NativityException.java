/*
 * An AgentException with a message and optional cause; the one-argument form passes null.
 */
package weltatro;

public class NativityException extends AgentException
{
  public NativityException( String message ) 
    {
      super( message , null);
    }
  public NativityException( String message, Throwable cause )
    {
      super( message, cause );  
    }
}
