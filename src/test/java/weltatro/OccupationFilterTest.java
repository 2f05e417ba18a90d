/*
 * Checks that an occupation filter matches agent IDs whose occupation is the named type or a
 * subtype of it, and rejects other IDs, objects that are not IDs, and unknown occupations.
 */
package weltatro;

import static org.junit.Assert.*;

import org.junit.Test;

public class OccupationFilterTest
{
  /** An ID matches its occupation and every supertype of it; nothing else matches. */
  @Test public void matchesSubtypes() throws Exception
    {
      AgentID logger = new AgentID("soc", "cyrolia.util.Logger", "");
      assertTrue(new OccupationFilter("cyrolia.util.Logger").match(logger));
      assertTrue(new OccupationFilter("weltatro.Agent").match(logger));
      // A supertype ID does not match a filter for its subtype.
      assertFalse(new OccupationFilter("cyrolia.util.Logger").match(new AgentID("soc", "weltatro.Agent", "")));
      // A plain string is not an AgentID, so it does not match even though it names a subtype.
      assertFalse(new OccupationFilter("weltatro.Agent").match("cyrolia.util.Logger"));
      // An ID whose occupation names no known class does not match.
      assertFalse(new OccupationFilter("weltatro.Agent").match(new AgentID("soc", "no.Such", "")));
      assertTrue(OccupationFilter.isA(logger, "weltatro.Agent"));
    }

  @Test(expected = IllegalArgumentException.class) public void unknownOccupation()
    {
      // An occupation with no class is refused when the filter is constructed.
      new OccupationFilter("no.Such");
    }
}
