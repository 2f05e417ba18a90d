/*
 * Lets AgentExceptionHandler and generated EHA wrappers swap the wrapped agent, its ID and the
 * handler driving retries.
 */
package weltatro.AgentPrimer;

import weltatro.Agent;
import weltatro.AgentID;

public interface ExceptionHandler
{
  public abstract Agent getAgent();
  public abstract void setAgent( Agent a );
  public abstract AgentID getAgtID();
  public abstract void setAgtID( AgentID a );
  public abstract void instantiate(Agent a);
  public abstract void replaceExceptionHandler(AgentExceptionHandler aeh);
}
