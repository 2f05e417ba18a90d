/*
 * Test agent that, when built, obtains the hello grammar, speech output and grammar center agents,
 * registers for tag results, activates the grammar and announces itself. Recognized tag maps then
 * arrive in acceptedTagsResult, which answers by logging and speaking.
 */
package speech.speechin;

import java.rmi.RemoteException;

import weltatro.AgentAgent;
import weltatro.AgentID;

import speech.AppGrammar;
import speech.GrammarCenter;
import speech.RemoteTagsListener;
import speech.SpeechOut;

public class TestGrammarAgent extends AgentAgent implements TestGrammar, RemoteTagsListener {
    
    AppGrammar ag;
    SpeechOut so;
    GrammarCenter gc;
    
    private static String myGrammar = "speech.speechin.hello";
    
    public TestGrammarAgent() throws RemoteException {
    ag = (AppGrammar)reliesOn(new AgentID(getSociety(), "speech.AppGrammar", TestGrammarAgent.myGrammar));
    so = (SpeechOut)reliesOn("speech.SpeechOut");
    gc = (GrammarCenter)reliesOn("speech.GrammarCenter");
	ag.addTagsListener(this);
	ag.activate();

	so.say("Hello, the grammar test is running");
    }
    
    public void acceptedTagsResult(java.util.Hashtable H) throws java.rmi.RemoteException{
	String result;
	log("Inside myTagsListener");
	// Keys are tried in the order begin, hello, turnOn, and only the first one present is handled;
	// a map with none is ignored.
	if (H.containsKey("begin")) {
            log("speaking before getDictation");
            so.saySync("I am listening to you.");
	    log("Calling getDictation");
	    result = gc.getDictation();
	    log("You said " + result);
	    so.say("You said " + result);
	}
	else if (H.containsKey("hello")) {
	    result = (String)H.get("name");
	    log("Hello " + result);
	}
	else if (H.containsKey("turnOn")) {
	    // A map without location gives null here, so the reply reads "by the null".
	    result = (String)H.get("location");
	    log("You asked me to turn on the light by the " + result);
	    so.say("You asked me to turn on the light by the " + result);
	}
    }
    
}
