package jess;

/**
 * An interface implemented by advice wrappers around
 * user-defined Jess functions.
 */

interface Advice extends Userfunction
{
  /**
   * @return the user function being wrapped by the advice
   */
  public Userfunction getFunction ();

  /**
   * Adds an action to this advice.
   */
  public void addAction (Value arg);
}
