// Stand-in for the Jess rule engine core (jess.Rete), written from this project's callers.
// It is an engine of facts, variables and functions called by name; it holds no rules.
package jess;

import java.applet.Applet;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The engine: its facts, its functions by name and its global context. It starts with the
 * functions of this package (abs, agenda, assert, assert-string, bag, batch, bind, build, eval).
 */
public class Rete
{
  private Hashtable functions = new Hashtable();
  private Vector facts = new Vector();
  private int nextFactId = 0;
  private Context global = new Context(this);
  private PrintWriter out = new PrintWriter(System.out, true);

  public Rete()
    {
      // Jess has many more built-in functions; any other name here fails as undefined unless it is
      // added.
      addUserfunction(new Abs());
      addUserfunction(new Agenda());
      addUserfunction(new Assert());
      addUserfunction(new AssertString());
      addUserfunction(new Batch());
      addUserfunction(new Bind());
      addUserfunction(new Build("build"));
      addUserfunction(new Build("eval"));
      new BagFunctions().add(this);
    }

  public void addUserfunction(Userfunction f)
    {
      functions.put(f.getName(), f);
    }

  Userfunction findUserfunction(String name)
    {
      return (Userfunction) functions.get(name);
    }

  public Context getGlobalContext()
    {
      return global;
    }

  public PrintWriter getOutStream()
    {
      return out;
    }

  /**
   * This engine never runs inside an applet.
   */
  public Applet getApplet()
    {
      return null;
    }

  /**
   * Evaluates the forms in the text and returns the last one's value.
   */
  public Value executeCommand(String cmd) throws JessException
    {
      return new Jesp(new StringReader(cmd), this).parse(false);
    }

  /**
   * Rules would put activations here; this engine holds none.
   */
  public Enumeration listActivations()
    {
      return new Vector().elements();
    }

  /**
   * Asserts a fact given as text, e.g. "(colour red)". Returns its id, or -1 if it was there.
   */
  public int assertString(String s) throws JessException
    {
      return expandAndAssert(new Jesp(new StringReader(s), this).parseFact(), global);
    }

  /**
   * Asserts a fact as the reader gives it (or a fact id), with its variables and function
   * calls evaluated in c. Returns its id, or -1 if it was there.
   */
  public int expandAndAssert(Value v, Context c) throws JessException
    {
      if (v.type() == Value.FACT)
	{
	  for (int i = 0; i < facts.size(); i++)
	    if (((Fact) facts.elementAt(i)).getFactId() == v.intValue(c))
	      return assertFact((Fact) facts.elementAt(i));
	  throw new JessException("Rete.expandAndAssert", "No such fact", v.toString());
	}
      ValueVector list = v.listValue();
      Fact f = new Fact(list.get(0).toString());
      if (list.size() > 1 && list.get(1).type() == Value.LIST)
	for (int i = 1; i < list.size(); i++)
	  {
	    ValueVector slot = list.get(i).listValue();
	    ValueVector vals = expand(slot, c);
	    f.setSlotValue(slot.get(0).toString(),
			   vals.size() == 1 ? vals.get(0) : new Value(vals, Value.LIST));
	  }
      else
	f.setSlotValue(Fact.DATA, new Value(expand(list, c), Value.LIST));
      return assertFact(f);
    }

  private ValueVector expand(ValueVector list, Context c) throws JessException
    {
      ValueVector vals = new ValueVector();
      for (int i = 1; i < list.size(); i++)
	vals.add(list.get(i).resolveValue(c));
      return vals;
    }

  /**
   * Asserts a copy of f. Returns its id, or -1 if an equal fact was there.
   */
  public synchronized int assertFact(Fact f)
    {
      if (facts.contains(f))
	return -1;
      Fact held = new Fact(f);
      held.setFactId(nextFactId++);
      facts.addElement(held);
      return held.getFactId();
    }

  /**
   * Removes the fact equal to f; false if there was none.
   */
  public synchronized boolean retract(Fact f)
    {
      return facts.removeElement(f);
    }

  public synchronized Enumeration listFacts()
    {
      return ((Vector) facts.clone()).elements();
    }

  /**
   * Removes every fact; ids start again at 0.
   */
  public synchronized void reset()
    {
      // Jess's reset also asserts the deffacts again; this stub holds none and only empties the
      // list.
      facts.removeAllElements();
      nextFactId = 0;
    }

  /**
   * Removes every fact and every global variable.
   */
  public synchronized void clear()
    {
      reset();
      global.clear();
    }
}
