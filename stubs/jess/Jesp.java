// Stand-in for the Jess rule engine core (jess.Jesp), written from this project's callers.
package jess;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

/**
 * Reads Jess text and evaluates each form in it. A list is a function call, except the
 * arguments of assert, which are facts; ?x is a variable; ; starts a comment.
 */
public class Jesp
{
  private PushbackReader in;
  private Rete engine;

  public Jesp(Reader r, Rete engine)
    {
      in = new PushbackReader(r);
      this.engine = engine;
    }

  /**
   * Evaluates every form up to the end of the text and returns the last one's value (FALSE if
   * there was none). With prompt, prints "Jess> " before each form.
   */
  public Value parse(boolean prompt) throws JessException
    {
      Value last = Funcall.FALSE;
      Context c = engine.getGlobalContext();
      while (true)
	{
	  if (prompt)
	    {
	      engine.getOutStream().print("Jess> ");
	      engine.getOutStream().flush();
	    }
	  Object form = read();
	  if (form == null)
	    return last;
	  if (form == CLOSE)
	    throw new JessException("Jesp.parse", "Unexpected", ")");
	  last = toValue((Value) form).resolveValue(c);
	}
    }

  /**
   * Reads one fact, as assert takes it, from the text: a list of its name and its elements.
   */
  Value parseFact() throws JessException
    {
      Object form = read();
      if (!(form instanceof Value) || ((Value) form).type() != Value.LIST)
	throw new JessException("Jesp.parseFact", "Not a fact:", String.valueOf(form));
      return toFact((Value) form);
    }

  private static final Object CLOSE = new Object();

  /**
   * The next form: an atom Value, a ValueVector of forms for a list, CLOSE for a stray ")",
   * or null at the end of the text.
   */
  private Object read() throws JessException
    {
      try
	{
	  int ch = skipBlanks();
	  if (ch == -1)
	    return null;
	  if (ch == ')')
	    return CLOSE;
	  if (ch == '(')
	    {
	      ValueVector list = new ValueVector();
	      while (true)
		{
		  Object f = read();
		  if (f == null)
		    throw new JessException("Jesp.read", "Unexpected end of text in", "(" + list);
		  if (f == CLOSE)
		    return new Value(list, Value.LIST);
		  list.add((Value) f);
		}
	    }
	  if (ch == '"')
	    {
	      StringBuffer sb = new StringBuffer();
	      while ((ch = in.read()) != '"')
		{
		  if (ch == -1)
		    throw new JessException("Jesp.read", "Unterminated string", sb.toString());
		  if (ch == '\\')
		    ch = in.read();
		  sb.append((char) ch);
		}
	      return new Value(sb.toString(), Value.STRING);
	    }
	  StringBuffer sb = new StringBuffer();
	  while (ch != -1 && !Character.isWhitespace((char) ch) && "()\";".indexOf(ch) == -1)
	    {
	      sb.append((char) ch);
	      ch = in.read();
	    }
	  if (ch != -1)
	    in.unread(ch);
	  return atom(sb.toString());
	}
      catch (IOException e)
	{
	  throw new JessException("Jesp.read", "I/O Exception", e);
	}
    }

  private int skipBlanks() throws IOException
    {
      int ch;
      while ((ch = in.read()) != -1)
	{
	  if (ch == ';')
	    while (ch != -1 && ch != '\n')
	      ch = in.read();
	  else if (!Character.isWhitespace((char) ch))
	    return ch;
	}
      return -1;
    }

  private static Value atom(String s)
    {
      if (s.startsWith("$?"))
	s = s.substring(1);
      if (s.startsWith("?") && s.length() > 1)
	return new Value(s.substring(1), Value.VARIABLE);
      if (s.matches("[+-]?\\d+"))
	{
	  try
	    {
	      return new Value(Integer.parseInt(s), Value.INTEGER);
	    }
	  catch (NumberFormatException e)
	    {
	      return new Value(Double.parseDouble(s), Value.LONG);
	    }
	}
      if (s.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?"))
	return new Value(Double.parseDouble(s), Value.FLOAT);
      return new Value(s, Value.SYMBOL);
    }

  /**
   * A list read as code becomes a Funcall, with assert's arguments kept as facts.
   */
  private Value toValue(Value v) throws JessException
    {
      if (v.type() != Value.LIST)
	return v;
      ValueVector list = v.listValue();
      if (list.size() == 0 || list.get(0).type() != Value.SYMBOL)
	throw new JessException("Jesp.parse", "Not a function call:", "(" + list + ")");
      // defrule, deftemplate and other constructs are read as calls here and fail as undefined
      // functions, unlike in Jess.
      String name = list.get(0).toString();
      Funcall f = new Funcall(name);
      for (int i = 1; i < list.size(); i++)
	if (name.equals("assert") && list.get(i).type() == Value.LIST)
	  f.add(toFact(list.get(i)));
	else
	  f.add(toValue(list.get(i)));
      return new Value(f, Value.FUNCALL);
    }

  /**
   * A fact's list: its name, then either slots (name value...) or plain values. Lists inside
   * a slot or among plain values are function calls.
   */
  private Value toFact(Value form) throws JessException
    {
      ValueVector list = form.listValue();
      if (list.size() == 0 || list.get(0).type() != Value.SYMBOL)
	throw new JessException("Jesp.parse", "Not a fact:", "(" + list + ")");
      boolean slotted = list.size() > 1 && list.get(1).type() == Value.LIST;
      ValueVector fact = new ValueVector().add(list.get(0));
      for (int i = 1; i < list.size(); i++)
	if (slotted)
	  {
	    if (list.get(i).type() != Value.LIST)
	      throw new JessException("Jesp.parse", "Not a slot:", list.get(i).toString());
	    ValueVector slot = list.get(i).listValue();
	    ValueVector s = new ValueVector();
	    for (int j = 0; j < slot.size(); j++)
	      s.add(j == 0 ? slot.get(0) : toValue(slot.get(j)));
	    fact.add(new Value(s, Value.LIST));
	  }
	else
	  fact.add(toValue(list.get(i)));
      return new Value(fact, Value.LIST);
    }
}
