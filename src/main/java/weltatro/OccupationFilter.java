/*
 * Accepts AgentID objects whose occupation names the configured occupation class or a subtype of
 * it. The occupation name is resolved when the filter is built, so an unknown name fails at once
 * with IllegalArgumentException. match returns false for other objects, and logs and returns false
 * when an ID's occupation class cannot be loaded.
 */
package weltatro;

import java.io.Serializable;

import util.Filter;

/**
 Match on a particular occupation.
*/
public class OccupationFilter implements Filter, Serializable, Cloneable
{
  protected Class occupation;

  public OccupationFilter(String occupationName)
    {
      try
	{
	  this.occupation = Class.forName(occupationName);
	}
      catch (ClassNotFoundException e)
	{
	  throw new IllegalArgumentException("Occupation "+occupationName+
					     " is not legal -- no corresponding class description found!");
	}
    }

  protected static boolean isA(AgentID id, Class occupation) 
    throws ClassNotFoundException
    {
      Class c = Class.forName(id.getOccupation());
      return occupation.isAssignableFrom(c);
    }

  public static boolean isA(AgentID id, String occupationName) 
    throws ClassNotFoundException
    {
      Class c = Class.forName(occupationName);
      return isA(id, c);
    }

  public boolean match(Object o)
    {
      try
	{
	  // The instanceof test comes first, so null or non-AgentID input returns false before the
	  // cast.
	  return (o instanceof AgentID && isA((AgentID) o, occupation));
	}
      catch (ClassNotFoundException e)
	{
	  LogStream.log(2,"Tried to match on what seems to be an illegal agent id (could not find a class corresponding to the occupation: "+o);
	  return false;
	}
    }
}
