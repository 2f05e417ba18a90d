/*
 * A narrower contract with only agent and handler replacement, no getters.
 */
package weltatro.AgentPrimer;

import weltatro.Agent;

public interface ExceptionHandlerInterface
{
  public abstract void instantiate(Agent a);
  public abstract void replaceExceptionHandler(AgentExceptionHandler aeh);
}
