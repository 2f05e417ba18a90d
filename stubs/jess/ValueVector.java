// Stand-in for the Jess rule engine core (jess.ValueVector), written from this project's callers.
package jess;

import java.io.Serializable;
import java.util.Vector;

/**
 * A list of Values.
 */
public class ValueVector implements Serializable
{
  private Vector v = new Vector();

  public ValueVector()
    {
    }

  public Value get(int i)
    {
      return (Value) v.elementAt(i);
    }

  public int size()
    {
      return v.size();
    }

  public ValueVector add(Value val)
    {
      v.addElement(val);
      return this;
    }

  public boolean equals(Object o)
    {
      return o instanceof ValueVector && v.equals(((ValueVector) o).v);
    }

  public int hashCode()
    {
      return v.hashCode();
    }

  /**
   * The elements separated by spaces.
   */
  public String toString()
    {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < v.size(); i++)
	{
	  if (i > 0)
	    sb.append(' ');
	  sb.append(v.elementAt(i));
	}
      return sb.toString();
    }
}
