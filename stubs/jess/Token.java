// Stand-in for the Jess rule engine core (jess.Token), written from this project's callers.
package jess;

import java.io.Serializable;
import java.util.Vector;

/**
 * A partial match: the facts matched so far, in order, and a time tag.
 */
public class Token implements Serializable
{
  private Vector facts = new Vector();
  private int timetag;

  public Token(Fact f, int timetag)
    {
      facts.addElement(f);
      this.timetag = timetag;
    }

  public Token(Token t)
    {
      facts.addAll(t.facts);
      timetag = t.timetag;
    }

  public Token(Token t, Fact f)
    {
      this(t);
      facts.addElement(f);
    }

  public Token(Token t1, Token t2)
    {
      this(t1);
      facts.addAll(t2.facts);
      timetag = Math.max(t1.timetag, t2.timetag);
    }

  public String toString()
    {
      return facts.toString();
    }
}
