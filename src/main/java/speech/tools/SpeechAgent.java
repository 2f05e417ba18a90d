package speech.tools;

import java.rmi.RemoteException;

import cyrolia.util.GoodAgent;

import speech.AppGrammar;
import speech.RemoteTagsListener;
import speech.SpeechOut;

/**
 * A speech tool: it speaks through the SpeechOut agent and hears the tags of the grammar named
 * after its occupation (acceptedTagsResult is the subclass's).
 */
public abstract class SpeechAgent extends GoodAgent implements Speech, RemoteTagsListener
{
  public SpeechAgent() throws RemoteException
  {
    super();
  }

  /**
   * saySync is the variant that waits until the text is said.
   */
  public void say(String text) throws RemoteException
  {
    log("say: " + text);
    ((SpeechOut) reliesOn("speech.SpeechOut")).say(text);
  }

  /** Says the text and returns when it has been said. */
  public void saySync(String text) throws RemoteException
  {
    log("say: " + text);
    ((SpeechOut) reliesOn("speech.SpeechOut")).saySync(text);
  }

  /** Loads the grammar named after the occupation (e.g. speech.tools.Test) and listens to it. */
  public void loadGrammar() throws RemoteException
  {
    // The occupation is used as the designation, so each tool class gets its own grammar. The
    // listener is added before activation so no result is missed.
    AppGrammar grammar = (AppGrammar) reliesOn("speech.AppGrammar", getOccupation());
    grammar.addTagsListener(this);
    grammar.activate();
  }
}
