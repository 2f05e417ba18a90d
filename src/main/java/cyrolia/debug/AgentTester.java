/*
 * Declares an Agent subtype that adds no members of its own.
 */
package cyrolia.debug;

import weltatro.Agent;

public interface AgentTester extends Agent
{
}
