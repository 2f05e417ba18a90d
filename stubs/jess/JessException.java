// Stand-in for the Jess rule engine core (jess.JessException), written from this project's callers.
package jess;

/**
 * An error in a Jess function or in reading Jess text: the routine, a message and a detail.
 */
public class JessException extends Exception
{
  public JessException(String routine, String msg, String detail)
    {
      super(routine + ": " + msg + " " + detail);
    }

  public JessException(String routine, String msg, Throwable t)
    {
      super(routine + ": " + msg + " " + t, t);
    }
}
