// Stand-in for the Jess rule engine core (jess.Userfunction), written from this project's callers.
package jess;

/**
 * A function the engine calls by name. vv.get(0) is the name, the arguments follow, unevaluated.
 */
public interface Userfunction
{
  public Value call(ValueVector vv, Context context) throws JessException;
  public String getName();
}
