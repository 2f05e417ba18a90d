package cyrolia.resource.namer;

import cyrolia.util.GoodAgent;

import java.rmi.RemoteException;

import weltatro.AgentID;

/**
 * Looks up a Namer when the agent is created and forwards watched-occupation and translation
 * requests to it, logging each step.
 */
public class TestAgent extends GoodAgent implements Test {
    
    /**
     * Uses nm, so the field initializer must run first. Java runs field initializers before the
     * constructor body, so nm is already set here.
     */
    public TestAgent() throws RemoteException {
	log("My namer is: " + nm.getAgentID());
	log("My society is: " + getSociety());
    } 
        
    Namer nm = (Namer)reliesOn("cyrolia.resource.namer.Namer");

    public void addWatchedOccupation(String s) throws RemoteException{
	log("Adding watched occupation!");
	nm.addWatchedOccupation(s);
    }

    public AgentID getTranslation(String s) throws RemoteException{
	log("Getting translation for "+s);
	// The name is passed as a String, so the translate(String) overload is called, not
	// translate(AgentID).
	AgentID id = nm.translate(s);
	log("Got "+ id);

	return id;
    }
}
