/*
 * Turns accepted speech tags into drapes commands: construction registers and activates a grammar
 * with this agent as listener, and each tag set then opens or closes drapes.
 */
package cyrolia.device.drapes;

import cyrolia.util.GoodAgent;

import java.rmi.RemoteException;
import java.util.Hashtable;

import speech.AppGrammar;

public class DrapesManagerSpeechAgent extends GoodAgent implements DrapesManagerSpeech {

	public DrapesManagerSpeechAgent()  throws RemoteException {
		drapes.addManagedGrammar("cyrolia.device.drapes.DrapesManagerSpeech");
		AppGrammar grammar = (AppGrammar)reliesOn("speech.AppGrammar", "cyrolia.device.drapes.DrapesManagerSpeech");
		grammar.addTagsListener(this);
		grammar.activate();
	}

	/**
	 * Initialized before the constructor body runs, so addManagedGrammar there has a target.
	 */
	protected DrapesManager drapes = (DrapesManager)reliesOn("cyrolia.device.drapes.DrapesManager", "");

	public void acceptedTagsResult(Hashtable tags) throws RemoteException {
		log("Got tags: " + tags);

		String thing = (String)tags.get("thing");

		// "all" clears the specific target
		if (tags.containsKey("all"))
			thing = null;

		// Open wins when both verbs are tagged; with neither, nothing is sent.
		if (tags.containsKey("verb-open")) 
			drapes.open(thing);
		else if (tags.containsKey("verb-close"))
			drapes.close(thing);
	}
}
