// Stand-in for the Jess rule engine core (jess.Fact), written from this project's callers.
package jess;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A fact: a name and its slots. An ordered fact such as (colour red) keeps its values as a list
 * in the one slot "__data"; an unordered one such as (person (name "Bob")) has named slots.
 * Two facts are equal when name and slots are; the id is set when the engine asserts it.
 */
public class Fact implements Serializable
{
  static final String DATA = "__data";

  private String name;
  private LinkedHashMap slots = new LinkedHashMap();
  private int id = -1;

  public Fact(String name)
    {
      this.name = name;
    }

  /**
   * A copy of f, not asserted.
   */
  public Fact(Fact f)
    {
      name = f.name;
      slots.putAll(f.slots);
    }

  public String getName()
    {
      return name;
    }

  public int getFactId()
    {
      return id;
    }

  void setFactId(int id)
    {
      this.id = id;
    }

  public Value getSlotValue(String slot) throws JessException
    {
      Value v = (Value) slots.get(slot);
      if (v == null)
	throw new JessException("Fact.getSlotValue", "No slot " + slot + " in fact", toString());
      return v;
    }

  /**
   * Any slot name is taken here; Jess throws for a slot its deftemplate does not declare.
   */
  public void setSlotValue(String slot, Value v)
    {
      slots.put(slot, v);
    }

  public boolean equals(Object o)
    {
      return o instanceof Fact && name.equals(((Fact) o).name) && slots.equals(((Fact) o).slots);
    }

  public int hashCode()
    {
      return name.hashCode() ^ slots.hashCode();
    }

  /**
   * The fact in Jess text, e.g. (colour red) or (person (name "Bob") (age 3)).
   */
  public String toString()
    {
      StringBuffer sb = new StringBuffer("(" + name);
      if (slots.size() == 1 && slots.containsKey(DATA))
	{
	  if (((Value) slots.get(DATA)).listValue().size() > 0)
	    sb.append(" " + slots.get(DATA));
	}
      else
	for (Iterator i = slots.keySet().iterator(); i.hasNext(); )
	  {
	    String s = (String) i.next();
	    sb.append(" (" + s + " " + slots.get(s) + ")");
	  }
      return sb.append(")").toString();
    }
}
