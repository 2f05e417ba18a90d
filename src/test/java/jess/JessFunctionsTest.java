/*
 * Tests Jess functions by running Jess text through executeCommand on a Rete engine and checking
 * the returned Value or the facts left in working memory. JUnit builds a new test instance for
 * each test method, so each test gets a fresh engine and no bindings or facts carry over.
 */
package jess;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

/**
 * The jess functions, each run through an engine as Jess text.
 */
public class JessFunctionsTest
{
  private Rete r = new Rete();

  /**
   * Turns the engine's facts into their printed forms, in listing order, so that tests can compare
   * them as one string.
   */
  private Vector facts()
    {
      Vector v = new Vector();
      for (Enumeration e = r.listFacts(); e.hasMoreElements(); )
	v.addElement(e.nextElement().toString());
      return v;
    }

  @Test
  public void absKeepsType() throws Exception
    {
      Value i = r.executeCommand("(abs -3)");
      assertEquals(Value.INTEGER, i.type());
      assertEquals("3", i.toString());
      Value f = r.executeCommand("(abs -2.5)");
      assertEquals(Value.FLOAT, f.type());
      // A FLOAT result must keep its fraction rather than be rounded to an integer.
      assertEquals(2.5, f.floatValue(null), 0);
    }

  @Test
  public void bindThenVariable() throws Exception
    {
      assertEquals(7, r.executeCommand("(bind ?x (abs -7))").intValue(null));
      assertEquals(7, r.executeCommand("?x").intValue(null));
      // The binding from the first command stays visible to later commands on the same engine.
      assertEquals(7, r.executeCommand("(abs ?x)").intValue(null));
    }

  @Test
  public void bagCreateSetGet() throws Exception
    {
      r.executeCommand("(bind ?b (bag create kitchen))");
      r.executeCommand("(bag set ?b light \"on\")");
      // bag find returns the bag that bag create made under the same name, so the value set
      // through ?b is read back.
      assertEquals("on", r.executeCommand("(bag get (bag find kitchen) light)").stringValue(null));
      assertEquals("\"light\"", r.executeCommand("(bag props ?b)").toString());
      // A property never set reads as NIL rather than failing.
      assertEquals(Funcall.NIL, r.executeCommand("(bag get ?b door)"));
    }

  @Test
  public void assertStringThenFacts() throws Exception
    {
      Value id = r.executeCommand("(assert-string \"(colour red)\")");
      assertEquals(Value.FACT, id.type());
      r.executeCommand("(bind ?n 2) (assert (room (name \"lab\") (lamps ?n)))");
      assertEquals("[(colour red), (room (name \"lab\") (lamps 2))]", facts().toString());
      // Asserting a fact that is already present returns -1 instead of a new fact id.
      assertEquals(-1, r.assertString("(colour red)"));
    }

  @Test
  public void batchOfFile() throws Exception
    {
      File f = File.createTempFile("batch", ".clp");
      f.deleteOnExit();
      FileWriter w = new FileWriter(f);
      // The script has a comment line, a binding, a fact and a last expression; batch returns the
      // value of that last expression, 9.
      w.write("; a script\n(bind ?x 5)\n(assert (count ?x))\n(abs -9)\n");
      w.close();
      Value v = r.executeCommand("(batch \"" + f.getPath() + "\")");
      assertEquals(9, v.intValue(null));
      assertEquals("[(count 5)]", facts().toString());
    }

  @Test
  public void buildOfString() throws Exception
    {
      assertEquals(4, r.executeCommand("(build \"(bind ?y (abs -4))\")").intValue(null));
      // Variables bound inside build land in the global context, so y can be read there.
      assertEquals(4, r.getGlobalContext().getVariable("y").intValue(null));
    }

  @Test(expected = JessException.class)
  public void undefinedFunction() throws Exception
    {
      r.executeCommand("(no-such-function 1)");
    }
}
