/*
 * Command-line and programmatic helper that finds an agent through the catalog and calls a named
 * method on it with a space-joined argument string. The static parsers split a target string such
 * as "soc:Occ-d1" into society, occupation and designation. findAgent turns those parts into a
 * catalog filter, and its first match becomes the target in pop. poke and pokeWithArgs then pass
 * pop, the method name and the arguments to Caller.runMethod.
 */
package cyrolia.debug;

import cyrolia.util.AgentRegexp;

import java.util.Enumeration;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentAgent;
import weltatro.AgentID;
import weltatro.WeltatroAgent;

/**
 * a tool for poking an agent
 * Agent poke allows you to attach to an agent (for example, by giving
 *it's name to the Caller) and basically call operations directly on the agent. *
 */
public class AgentPoke {
  
  
  /**
   * Target of every poke; it stays null until setTarget or an agent-taking constructor sets it,
   * and becomes null when findAgent finds no match.
   */
  Agent pop = null; //the agent to pop 
  
  public AgentPoke () {
    
  }
  
  public AgentPoke (Agent agent) {
    this();
    setTarget(agent);
  }
  
  public AgentPoke (Agent agent, String method, String args) {
    this(agent);
    try {
      poke (method, args);
    } catch (CallerFailedException cfe) {
      
    }
  }
  
  public static String combineArgs (String[] args) {
    // The default start of 4 skips main's society, catalog, agent and method entries.
    return combineArgs (args, 4);
  }
  
  /**
   * helper function merges together the rest of the array from args[start] ...
   */
  public static String combineArgs (String[] args, int start) {
    // Each element is appended with a trailing space that the trim removes, so {"a","b"} from
    // start 0 gives "a b"; a start at or past the end yields the empty string.
    String result = "";
    for (int i = start; i < args.length; i++) {
      result+=(args[i]+" ");

    }
    String argStr = result.trim();
    if (argStr == null)
      System.err.println ("No arguments");
    return argStr;
  }
  
  public static Agent findAgent (AgentAgent aa, String agentString) {
    Agent agent = null;
    try {
      // Society and designation are null when their separator is absent; only the first matching
      // ID (element 0) is relied on and further matches are ignored.
      Vector av = aa.getCatalog().enumerateAgents
	(AgentRegexp.makeFilter
	 (getSocietyFromString(agentString), 
	  getOccupationFromString(agentString),
	  getDesignationFromString(agentString)));
      if (!av.isEmpty()) {
	agent = aa.reliesOn ((AgentID) av.elementAt (0));
      } else {
	System.err.println ("NO AGENTS FOO!");
      }
      
    } catch (Exception e) {
      // Any failure in the lookup is printed and becomes a null result instead of an exception.
      System.err.println ("poke failed.");
      e.printStackTrace();
    }
    
    return agent;
  }

  public static String getDesignationFromString (String agenttype) {
    String desig = null;
    int split;
    // Splits at the first '-' anywhere in the string, so "soc:Occ-d1" gives "d1" and "Occ" gives
    // null.
    if ((split = agenttype.indexOf('-')) != -1) {
      desig = agenttype.substring(split+1); 
    }
    return desig;
  }

  public static String getOccupationFromString (String agenttype) {
    String occupation = agenttype;
    int split;
    // The society prefix is removed before the cut at '-', so "soc:Occ-d1" becomes "Occ-d1" and
    // then "Occ"; a plain "Occ" comes back unchanged.
    if ((split = occupation.indexOf(':')) != -1) {//We've got a society
      //thinggy
      occupation = occupation.substring(split+1);
    } 
    if ((split = occupation.indexOf('-')) != -1) {
      occupation = occupation.substring (0, split);
    }
    
    return occupation;
  }

  public static String getSocietyFromString (String agenttype) {
    String society = null;
    int split;
    // Everything before the first ':' is the society, e.g. "soc" from "soc:Occ-d1"; without ':'
    // the result is null.
    if ((split = agenttype.indexOf(':')) != -1) {//We've got a society
    //thinggy
      society = agenttype.substring (0, split);
    }
    return society;
  }
  
  public static void main (String[] args) {
   
    if (args.length < 4) {
      System.err.println ("Usage: AgentPoke <soc> <cat> <agent> [<method>] [<args>]");
      return;
    }

    // setup reads the society and catalog from the first two entries, the same layout setup(soc,
    // cat) builds. It runs before getWeltatroAgent is called.
    WeltatroAgent.setup (args);
    Agent agent = null;
    try {
      // args[2] holds the agent string that findAgent parses.
      agent = AgentPoke.findAgent (WeltatroAgent.getWeltatroAgent(null), args [2]);
      
      AgentPoke ps = new AgentPoke (agent);
      if (args.length > 3) {
	// args[3] names the method, and combineArgs joins args[4] onward into its argument string.
	ps.poke (args [3], combineArgs(args));
      
      } 
    } catch (Exception e) {
      System.err.println ("poke failed.");
      e.printStackTrace();
    }
    System.exit (0);
  }

  public Object poke (String method, String args) throws CallerFailedException{
    return Caller.runMethod (pop, method, args);
  }
  
  public Object pokeWithArgs (String method, String[] args) 
      throws CallerFailedException {
    // Unlike main, this joins the whole array from index 0.
    return poke (method, combineArgs(args, 0));
  }
  
  public void setTarget (String agentString) {
    pop = findAgent (WeltatroAgent.getWeltatroAgent (null), agentString);
    
  }
  
  public void setTarget (Agent agent) {
    pop = agent;
  }

  public void setup (String soc, String cat) {
    String[] deets = new String[2];
    deets[0] = soc;
    deets[1] = cat;
    WeltatroAgent.setup (deets);
  }
  
  public void testCatalog () {
    // "CatalogAgent" has no ':' or '-', so the filter uses it as the occupation with null society
    // and designation.
    setTarget ("CatalogAgent");
    try {
      // The enumerateAgents result is cast to Vector and printed one element per line; a
      // CallerFailedException is swallowed.
      Vector v = (Vector) poke ("enumerateAgents", "");
      for (Enumeration agents = v.elements(); agents.hasMoreElements();)
  	System.out.println (agents.nextElement());
    } catch (CallerFailedException cfe) {

    }
    
  }
}
