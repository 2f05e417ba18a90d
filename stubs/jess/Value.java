// Stand-in for the Jess rule engine core (jess.Value), written from this project's callers.
package jess;

import java.io.Serializable;

/**
 * One Jess datum with its type code. Variables and function calls are Values too; they are
 * evaluated by resolveValue, and every xxxValue(Context) resolves first.
 */
public class Value implements Serializable
{
  static final int SYMBOL = 1, STRING = 2, INTEGER = 4, VARIABLE = 8, FACT = 16, FLOAT = 32,
    FUNCALL = 64, LIST = 512, EXTERNAL_ADDRESS = 2048, LONG = 65536;

  private int type;
  private double num;
  private long whole;
  private Object obj;

  /**
   * A number; for INTEGER, LONG and FACT the fraction is dropped.
   */
  public Value(double d, int type)
    {
      this.type = type;
      num = d;
      whole = (long) d;
    }

  public Value(int i, int type)
    {
      this.type = type;
      num = i;
      whole = i;
    }

  /**
   * A symbol, a string or a variable (its name, without the ?).
   */
  public Value(String s, int type)
    {
      this.type = type;
      obj = s;
    }

  /**
   * A list, or (type FUNCALL) a Funcall.
   */
  public Value(ValueVector vv, int type)
    {
      this.type = type;
      obj = vv;
    }

  /**
   * An external address: any Java object.
   */
  public Value(Object o)
    {
      type = EXTERNAL_ADDRESS;
      obj = o;
    }

  public int type()
    {
      return type;
    }

  /**
   * A variable's value, a function call's result, else this Value itself.
   */
  public Value resolveValue(Context c) throws JessException
    {
      if (type == VARIABLE)
	return c.getVariable((String) obj);
      if (type == FUNCALL)
	return ((Funcall) obj).execute(c);
      return this;
    }

  public String variableValue(Context c) throws JessException
    {
      if (type != VARIABLE)
	throw new JessException("Value.variableValue", "Not a variable:", toString());
      return (String) obj;
    }

  public String stringValue(Context c) throws JessException
    {
      Value v = resolveValue(c);
      if (v.type != SYMBOL && v.type != STRING)
	throw new JessException("Value.stringValue", "Not a symbol or string:", v.toString());
      return (String) v.obj;
    }

  public double numericValue(Context c) throws JessException
    {
      Value v = resolveValue(c);
      if (v.type == INTEGER || v.type == LONG)
	return v.whole;
      if (v.type == FLOAT)
	return v.num;
      throw new JessException("Value.numericValue", "Not a number:", v.toString());
    }

  public int intValue(Context c) throws JessException
    {
      return (int) numericValue(c);
    }

  public double floatValue(Context c) throws JessException
    {
      return numericValue(c);
    }

  public long longValue(Context c) throws JessException
    {
      Value v = resolveValue(c);
      if (v.type == INTEGER || v.type == LONG)
	return v.whole;
      return (long) numericValue(c);
    }

  public Object externalAddressValue(Context c) throws JessException
    {
      Value v = resolveValue(c);
      if (v.type != EXTERNAL_ADDRESS)
	throw new JessException("Value.externalAddressValue", "Not an external address:",
				v.toString());
      return v.obj;
    }

  /**
   * A fact as assert takes it: a fact id, or the list the reader made of a fact's text.
   */
  public Value factValue(Context c) throws JessException
    {
      Value v = resolveValue(c);
      if (v.type != FACT && v.type != LIST)
	throw new JessException("Value.factValue", "Not a fact:", v.toString());
      return v;
    }

  ValueVector listValue()
    {
      return (ValueVector) obj;
    }

  public boolean equals(Object o)
    {
      if (!(o instanceof Value))
	return false;
      Value v = (Value) o;
      if (v.type != type)
	return false;
      if (type == INTEGER || type == LONG || type == FACT)
	return v.whole == whole;
      if (type == FLOAT)
	return v.num == num;
      return obj == null ? v.obj == null : obj.equals(v.obj);
    }

  public int hashCode()
    {
      return toString().hashCode();
    }

  /**
   * Jess text for this Value; strings are quoted, so a fact's text reads back the same.
   */
  public String toString()
    {
      switch (type)
	{
	case INTEGER: case LONG:
	  return String.valueOf(whole);
	case FLOAT:
	  return String.valueOf(num);
	case FACT:
	  return "<Fact-" + whole + ">";
	case STRING:
	  return "\"" + ((String) obj).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	case VARIABLE:
	  return "?" + obj;
	case FUNCALL:
	  return "(" + obj + ")";
	case EXTERNAL_ADDRESS:
	  return "<External-Address:" + (obj == null ? "null" : obj.getClass().getName()) + ">";
	default:
	  return String.valueOf(obj);
	}
    }
}
