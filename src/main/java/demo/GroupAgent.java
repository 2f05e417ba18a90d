package demo;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentAgent;
import weltatro.AgentID;

/**
 * A group agent that loads the agents named in its properties.
 */
public class GroupAgent extends AgentAgent implements Group {

  Vector agents = new Vector();

  /**
   * Every property whose value is not "false" (ignoring case) and is at least 4 characters long is
   * loaded as an agent, with the property name used as its id.
   */
  public GroupAgent() throws RemoteException {
    super();
    Properties p = getProperties();
    Enumeration names = p.propertyNames();
    while(names.hasMoreElements()) {
      String id = (String)names.nextElement();
      String info = p.getProperty(id);
      // Values shorter than 4 characters are skipped, as are "false" values, so only "true" or a
      // location string of at least 4 characters triggers a load.
      if ( info.equalsIgnoreCase("false") || info.length() < 4) {
	/* ignore */
      } else {
	log("\n\nLoading " + id + "  info=" + info );
	load(id, info);
	log("End load\n\n");
      }
    }
    log("Group "+getAgentID() +" fully loaded!");
  }

  /** What we do is run a test on all agents, if they are not alive we
      destroy the reference to them... */
  public void ensureUp() throws RemoteException {
    // The iterator's own remove is used so that dead agents can be dropped while iterating without
    // a ConcurrentModificationException.
    for(Iterator ii = agents.iterator(); ii.hasNext(); ) {
      Agent a = (Agent)ii.next();
      try {
	// Any exception, not only RemoteException, counts as a failed liveness check.
	a.alive();
      } catch(Exception e) {
	log("Error in life-trial: " + e);
	ii.remove();
      }
    }
  }

  /**
   * Any failure during loading is logged and swallowed, and nothing is added in that case.
   */
  void load(String id, String info) {
    AgentID nid = AgentID.fromString(getSociety(), id);
    try {
      Agent a = null;
      // unless info is "true", it tells where to start the agent
      if (!info.equalsIgnoreCase("true")) {
	// The started agent is kept as the catalog holds it, so ensureUp tests it like the others.
	startAgentOn(nid, info);
	a = getCatalog().lookup(nid);
      } else {
	a = reliesOn(nid);
      }
      agents.addElement(a);
    } catch (Exception e) {
      log("Failed to load agent: " +nid);
    }
  }

}
