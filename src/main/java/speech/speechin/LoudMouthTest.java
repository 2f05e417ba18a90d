package speech.speechin;

import weltatro.Agent;

/**
 * Test agent.
 */
public interface LoudMouthTest extends Agent
{
}
