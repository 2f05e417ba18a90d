/*
 * Declares Token creation from a fact and timetag, from one token, or from a token plus a fact or
 * another token.
 */
package jess.factory;

import jess.Fact;
import jess.JessException;
import jess.Token;

public interface Factory {
  Token newToken(Fact fact, int timetag) throws JessException;

  Token newToken(Token t) throws JessException;

  Token newToken(Token t, Fact f) throws JessException;

  Token newToken(Token t1, Token t2) throws JessException;
}
