package cyrolia.util;

import java.io.Serializable;

import weltatro.AgentID;
import weltatro.WeltatroAgentID;

import util.Filter;

/**
	* class MGFilter 
	*
	* Filter matching AgentIDs by society and, for Weltatro agents,
	* by host and agent name.
	*/

class MGFilter implements Filter, Serializable
{
	/**
	 * A null criterion matches any value.
	 */
	String soc, host, name;

	public MGFilter(String society, String hostname)
	{
    this(society, hostname, null);
	}

	public MGFilter(String society, String hostname, String agentname)
	{
    this.soc = society;
		this.host = hostname;
		this.name = agentname;
	}

	/**
		* Tells whether the object is an AgentID that fits every non-null criterion.
		* @param object The object to be checked.
		*/
	public boolean match(Object object)
	{
		if (! (object instanceof AgentID)) return false;
		AgentID id = (AgentID) object;
		
		if ((soc != null) && (!id.getSociety().equals(soc)))
			return false;
		
		Object designation = ((AgentID) object).getDesignation();
		
		// A designation other than WeltatroAgentID never matches, even when host and name are both
		// null.
		if (! (designation instanceof WeltatroAgentID)) return false;
		WeltatroAgentID mid = (WeltatroAgentID) designation;

		// The host criterion is met by either the host name or the host address.
		if ((host != null) && 
		(!mid.getHostName().equals(host) && (!mid.getHostAddress().equals(host))))
			return false;
		
		if ((name != null) && (!mid.getChristianName().equals(name)))
			return false;

		return true;
	}
}
