package cyrolia.util;

import java.io.Serializable;
import util.Filter;
import weltatro.AgentID;

/**
 * Filters of AgentIDs by regular expressions on their parts.
 */
public class AgentRegexp
{
  /**
   * Matches the AgentIDs whose society, occupation and designation match the patterns whole; a
   * null pattern matches anything.  The occupation pattern may also name the class that serves
   * the occupation, with or without its package (e.g. "CatalogAgent").
   */
  public static Filter makeFilter(String society, String occupation, String designation)
    {
      // IDFilter is Serializable, so the filter can be passed by value in a remote call.
      return new IDFilter(society, occupation, designation);
    }

  static class IDFilter implements Filter, Serializable
  {
    private String society, occupation, designation;

    IDFilter(String society, String occupation, String designation)
      {
	this.society = society;
	this.occupation = occupation;
	this.designation = designation;
      }

    public boolean match(Object o)
      {
	// Anything that is not an AgentID never matches.
	if (!(o instanceof AgentID))
	  return false;
	AgentID id = (AgentID) o;
	// Occupation "weltatro.Catalog" gives "weltatro.CatalogAgent" and, after the last dot,
	// "CatalogAgent"; with no dot, lastIndexOf gives -1 and the whole string is kept.
	String agentClass = id.getOccupation()+"Agent";
	// String.valueOf turns a null society or designation into "null" instead of throwing.
	return matches(society, String.valueOf(id.getSociety()))
	  && (matches(occupation, id.getOccupation()) || matches(occupation, agentClass)
	      || matches(occupation, agentClass.substring(agentClass.lastIndexOf('.')+1)))
	  && matches(designation, String.valueOf(id.getDesignation()));
      }

    private static boolean matches(String pattern, String s)
      {
	// String.matches must match the whole string, so "Cat" does not match "Catalog"; a bad pattern
	// throws PatternSyntaxException only when matching.
	return pattern == null || s.matches(pattern);
      }
  }
}
