/*
 * Listens for speech tags from an AppGrammar and turns them into pulling a ProjectionScreen down
 * or up.
 */
package cyrolia.device.pscreen;

import cyrolia.resource.ManagedAgent;

import java.rmi.RemoteException;
import java.util.Hashtable;

import speech.AppGrammar;

public class ProjectionScreenSpeechAgent extends ManagedAgent 
    implements ProjectionScreenSpeech { 
	
    public ProjectionScreenSpeechAgent() throws RemoteException {
	super();

	AppGrammar grammar = (AppGrammar) reliesOn("speech.AppGrammar", 
		"cyrolia.device.pscreen.ProjectionScreenSpeech");
	grammar.addTagsListener(this);
	// now we can receive notification of tags received
	grammar.activate();
    }
    
    /**
     * Field initializers run after super() and before the rest of the constructor, so ps is
     * already set when the grammar is activated and tags can start arriving.
     */
    protected ProjectionScreen ps = 
	(ProjectionScreen)reliesOn("cyrolia.device.pscreen.ProjectionScreen", "");

	public void acceptedTagsResult(Hashtable tags) throws RemoteException {
		// When both tags are present, pullDown wins; a map with neither tag does nothing.
		if(tags.containsKey("verb-pullDown")){
			ps.pullDown();
		}else if(tags.containsKey("verb-pullUp")){
			ps.pullUp();
		}
	}
}
