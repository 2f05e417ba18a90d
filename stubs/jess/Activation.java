// Stand-in for the Jess rule engine core (jess.Activation), written from this project's callers.
package jess;

/**
 * A rule ready to fire on a token. This stand-in holds no rules, so its engine lists none.
 */
public class Activation
{
  private String rule;
  private Token token;

  Activation(String rule, Token token)
    {
      this.rule = rule;
      this.token = token;
    }

  /**
   * Nothing in this stand-in cancels an activation.
   */
  public boolean isInactive()
    {
      return false;
    }

  public String toString()
    {
      return "[Activation: " + rule + " " + token + "]";
    }
}
