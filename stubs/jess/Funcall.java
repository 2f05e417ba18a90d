// Stand-in for the Jess rule engine core (jess.Funcall), written from this project's callers.
package jess;

/**
 * A call of a function by name: element 0 is the name, the arguments follow unevaluated.
 */
public class Funcall extends ValueVector
{
  public static final Value NIL = new Value("nil", Value.SYMBOL);
  public static final Value TRUE = new Value("TRUE", Value.SYMBOL);
  public static final Value FALSE = new Value("FALSE", Value.SYMBOL);

  Funcall(String name)
    {
      add(new Value(name, Value.SYMBOL));
    }

  /**
   * Looks the function up in the context's engine and calls it.
   */
  Value execute(Context c) throws JessException
    {
      String name = get(0).toString();
      Userfunction f = c.getEngine().findUserfunction(name);
      if (f == null)
	throw new JessException("Funcall.execute", "Undefined function", name);
      return f.call(this, c);
    }
}
