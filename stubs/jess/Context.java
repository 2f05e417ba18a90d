// Stand-in for the Jess rule engine core (jess.Context), written from this project's callers.
package jess;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The variables a call sees, and the engine it runs in. Each engine has one, its global context.
 */
public class Context
{
  private Rete engine;
  private Hashtable vars = new Hashtable();

  Context(Rete engine)
    {
      this.engine = engine;
    }

  public Rete getEngine()
    {
      return engine;
    }

  public void setVariable(String name, Value value)
    {
      vars.put(name, value);
    }

  public Value getVariable(String name) throws JessException
    {
      // Jess also searches enclosing contexts; this stub has none.
      Value v = (Value) vars.get(name);
      if (v == null)
	throw new JessException("Context.getVariable", "No such variable", name);
      return v;
    }

  public Enumeration getVariableNames()
    {
      return vars.keys();
    }

  void clear()
    {
      vars.clear();
    }
}
