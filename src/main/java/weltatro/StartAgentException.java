package weltatro;

/**
 * Thrown on an attempt to start agents.
 */
public class StartAgentException extends AgentException
{
  public StartAgentException( String message ) 
    {
      // Chains to the two-argument form with a null cause.
      this( message , null);
    }
  public StartAgentException( String message, Throwable cause )
    {
      super( message, cause );  
    }
}
