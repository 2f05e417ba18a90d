package speech.speechin;

import weltatro.Agent;

/**
 * Grammar demo agent.
 */
public interface TestGrammar extends Agent
{
}
