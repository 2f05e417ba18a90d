/*
 * Implements the token factory by passing each call's arguments straight to the matching Token
 * constructor; the class has no fields, so serializing an instance stores nothing but its type.
 */
package jess.factory;

import java.io.Serializable;

import jess.Fact;
import jess.JessException;
import jess.Token;

public class FactoryImpl implements Factory, Serializable {

  public Token newToken(Fact fact, int timetag) throws JessException {
    return new Token(fact, timetag);
  }

  public Token newToken(Token t) throws JessException {
    return new Token(t);
  }

  public Token newToken(Token t, Fact f) throws JessException {
    return new Token(t, f);
  }

  public Token newToken(Token t1, Token t2) throws JessException {
    return new Token(t1, t2);
  }
}
