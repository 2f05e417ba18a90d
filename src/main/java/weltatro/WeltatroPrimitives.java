package weltatro;

/**
 * What an agent's exception handlers ask of the agent that relies on another.
 */
public interface WeltatroPrimitives
{
  /** Finds the agent, starting it where it does not run yet, and waits for it. */
  public Agent reliesOnSynch(AgentID id);
}
