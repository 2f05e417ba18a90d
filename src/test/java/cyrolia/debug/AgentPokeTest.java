/*
 * Checks AgentPoke's splitting of agent strings into society, occupation and designation, and its
 * joining of trailing command-line arguments.
 */
package cyrolia.debug;

import static org.junit.Assert.*;

import org.junit.Test;

public class AgentPokeTest
{
  /** An agent string is [society:]occupation[-designation]. */
  @Test public void parsesAgentString()
    {
      assertEquals("soc", AgentPoke.getSocietyFromString("soc:cyrolia.util.Logger-main"));
      assertEquals("cyrolia.util.Logger", AgentPoke.getOccupationFromString("soc:cyrolia.util.Logger-main"));
      assertEquals("main", AgentPoke.getDesignationFromString("soc:cyrolia.util.Logger-main"));
      assertNull(AgentPoke.getSocietyFromString("Logger"));
      assertEquals("Logger", AgentPoke.getOccupationFromString("Logger"));
      assertNull(AgentPoke.getDesignationFromString("Logger"));
      // Only the first hyphen splits occupation from designation, so "Logger-a-b" gives occupation
      // "Logger" and designation "a-b".
      assertEquals("a-b", AgentPoke.getDesignationFromString("Logger-a-b"));
      assertEquals("Logger", AgentPoke.getOccupationFromString("Logger-a-b"));
    }

  @Test public void combinesArguments()
    {
      // The first four arguments are passed over and the rest are joined with single spaces; when
      // none remain the result is the empty string.
      assertEquals("1 2", AgentPoke.combineArgs(new String[] {"s", "c", "Foo", "bar", "1", "2"}));
      assertEquals("", AgentPoke.combineArgs(new String[] {"s", "c", "Foo", "bar"}));
    }
}
