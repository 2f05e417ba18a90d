/*
 * Invokes a public method on an object by name, turning space-separated text into typed argument
 * values. runMethod walks the target class's public methods and skips those whose name or
 * parameter count differ or whose words convert cannot turn into the parameter types. It invokes
 * the first one that fits, then prints and returns its result. A null target, no fitting method,
 * an exception thrown inside the method, and a refused access all surface as
 * CallerFailedException.
 */
package cyrolia.debug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import weltatro.AgentID;

/**
 * Calls a method by its name with arguments typed as text.
 */
public class Caller
{
  /**
   * Calls the target's public method of that name whose parameter count matches the
   * space-separated args, each converted to its parameter's type, and prints the result.
   */
  public static Object runMethod(Object target, String method, String args)
    throws CallerFailedException
    {
      if (target == null)
	throw new CallerFailedException("No agent to call "+method+" on");
      // Null or blank args give zero words, and runs of spaces split as one, so "3  x" gives ["3",
      // "x"].
      String[] words = (args == null || args.trim().length() == 0) ? new String[0] : args.trim().split(" +");
      // getMethods includes inherited public methods and returns them in no set order, so which of
      // several fitting overloads wins is not fixed.
      Method[] methods = target.getClass().getMethods();
      for (int i = 0; i < methods.length; i++)
	{
	  Class[] types = methods[i].getParameterTypes();
	  if (!methods[i].getName().equals(method) || types.length != words.length)
	    continue;
	  Object[] values = new Object[words.length];
	  try
	    {
	      for (int j = 0; j < words.length; j++)
		values[j] = convert(words[j], types[j]);
	    }
	  catch (IllegalArgumentException e)
	    {
	      // A failed conversion only rules out this overload; for example "abc" fails for an int
	      // parameter but still fits a String overload tried later.
	      continue;
	    }
	  try
	    {
	      Object result = methods[i].invoke(target, values);
	      System.out.println(method+" returned "+result);
	      return result;
	    }
	  catch (InvocationTargetException e)
	    {
	      // The message carries the exception the called method itself threw, unwrapped from the
	      // reflection wrapper.
	      throw new CallerFailedException(method+" failed: "+e.getCause());
	    }
	  catch (IllegalAccessException e)
	    {
	      throw new CallerFailedException(method+" can't be called: "+e);
	    }
	}
      // Reached when no method matched name, count and convertible words.
      throw new CallerFailedException("No method "+method+" taking "+words.length+" arguments");
    }

  /** The text as a value of the type; IllegalArgumentException where it can't be one. */
  private static Object convert(String s, Class type)
    {
      if (type == String.class || type == Object.class)
	return s;
      // A bad number throws NumberFormatException, a subclass of IllegalArgumentException, so
      // runMethod treats it as a non-match.
      if (type == int.class || type == Integer.class)
	return Integer.valueOf(s);
      if (type == long.class || type == Long.class)
	return Long.valueOf(s);
      if (type == float.class || type == Float.class)
	return Float.valueOf(s);
      if (type == double.class || type == Double.class)
	return Double.valueOf(s);
      // Never fails: any text other than "true" in any case gives false, so a boolean parameter
      // accepts every word.
      if (type == boolean.class || type == Boolean.class)
	return Boolean.valueOf(s);
      // Only one-character text becomes a char; longer text falls through to the final throw.
      if ((type == char.class || type == Character.class) && s.length() == 1)
	return Character.valueOf(s.charAt(0));
      if (type == AgentID.class)
	return AgentID.fromString(s);
      if (type == URL.class)
	try
	  {
	    return new URL(s);
	  }
	catch (MalformedURLException e)
	  {
	    // Rethrown as IllegalArgumentException so runMethod treats a bad URL like any other
	    // mismatch.
	    throw new IllegalArgumentException(s+" is no URL");
	  }
      throw new IllegalArgumentException(s+" is no "+type.getName());
    }
}
