package weltatro;

import java.io.Serializable;

/**
 * Names an agent: its society, its occupation (the name of the interface it serves) and its
 * designation.  The string form is society:occupation-designation.
 */
public class AgentID implements Serializable
{
  private String society;
  private String occupation;
  private Object designation;

  public AgentID(String society, String occupation, Object designation)
    {
      this.society = society;
      this.occupation = occupation;
      // A null designation becomes "", so toString and equals never see null.
      this.designation = (designation == null) ? "" : designation;
    }

  /**
   * Reads society:occupation-designation; society and designation may be left out.
   */
  public static AgentID fromString(String id)
    {
      return fromString(null, id);
    }

  /**
   * As fromString(id), with the society that is taken where the id names none.
   */
  public static AgentID fromString(String defaultSociety, String id)
    {
      String society = defaultSociety;
      String designation = "";
      int split = id.indexOf(':');
      if (split != -1)
	{
	  society = id.substring(0, split);
	  id = id.substring(split+1);
	}
      split = id.indexOf('-');
      if (split != -1)
	{
	  designation = id.substring(split+1);
	  id = id.substring(0, split);
	}
      return new AgentID(society, id, designation);
    }

  public String getSociety()
    {
      return society;
    }

  public String getOccupation()
    {
      return occupation;
    }

  public Object getDesignation()
    {
      return designation;
    }

  public String toString()
    {
      String s = society+":"+occupation;
      String d = designation.toString();
      // With an empty designation there is no '-', so fromString reads the string back the same.
      return d.length() == 0 ? s : s+"-"+d;
    }

  /**
   * Equal by string form, so a designation of Integer 2 equals "2", and a null society equals the
   * society named "null".
   */
  public boolean equals(Object o)
    {
      return o instanceof AgentID && toString().equals(o.toString());
    }

  public int hashCode()
    {
      return toString().hashCode();
    }
}
