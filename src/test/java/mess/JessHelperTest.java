/*
 * Tests JessHelper.castValue by binding each literal in cases to ?v and casting the returned
 * value. It then reads slots of an asserted fact with getSlotValue and getSlotIntValue.
 */
package mess;

import static org.junit.Assert.*;

import java.util.Hashtable;

import jess.Rete;

import org.junit.Test;

/**
 * JessHelper.castValue on each Jess type it turns into a Java object.
 */
public class JessHelperTest
{
  @Test
  public void castValueEachType() throws Exception
    {
      Rete r = new Rete();
      r.executeCommand("(bind ?h (bag create h))");
      // Worked cases: "FALSE" gives Boolean.FALSE just as "true" gives TRUE, a quoted string loses
      // its quotes, 12345678901 exceeds int range and comes back as a Long, and the bag ?h, having
      // no properties, equals an empty Hashtable.
      Object[][] cases = {
	{ "true", Boolean.TRUE }, { "FALSE", Boolean.FALSE }, { "red", "red" },
	{ "\"a b\"", "a b" }, { "(abs -3)", Integer.valueOf(3) }, { "2.5", Float.valueOf(2.5f) },
	{ "12345678901", Long.valueOf(12345678901L) }, { "?h", new Hashtable() },
      };
      for (int i = 0; i < cases.length; i++)
	assertEquals(cases[i][1],
		     JessHelper.castValue(r.executeCommand("(bind ?v " + cases[i][0] + ")"),
					  r.getGlobalContext()));
      r.assertString("(lamp (room \"lab\") (watts 60))");
      // Taken before the assert-string below, so the only fact listed is the lamp fact.
      jess.Fact f = (jess.Fact) r.listFacts().nextElement();
      // a fact id is not a type castValue handles
      assertNull(JessHelper.castValue(r.executeCommand("(assert-string \"(a)\")"),
				      r.getGlobalContext()));
      assertEquals("lab", JessHelper.getSlotValue(f, "room", r));
      assertEquals(60, JessHelper.getSlotIntValue(f, "watts", r));
    }
}
