package speech.tools;

import java.rmi.RemoteException;
import java.util.Hashtable;

import speech.AppGrammar;
import speech.GrammarCenter;

/**
 * Asks questions aloud and listens for the answer: yes, no or maybe (grammar
 * speech.tools.Asker, which also holds the answers that mean UNKNOWN), or free dictation.
 */
public class AskerAgent extends SpeechAgent implements Asker
{
  /** Awake windows of the recognizer (5 s each) that ask(String) waits for an answer. */
  private static final int TIMEOUTS = 2;

  /**
   * The yes/no/maybe grammar. It is listened to from construction on, but ask activates it only
   * while it waits.
   */
  private final AppGrammar answers;
  private String answer;

  public AskerAgent() throws RemoteException
  {
    super();
    // The grammar is picked by its designation, speech.tools.Asker.
    answers = (AppGrammar) reliesOn("speech.AppGrammar", "speech.tools.Asker");
    answers.addTagsListener(this);
  }

  /**
   * Called with each recognized result. When several tags are present, the last in the list wins:
   * unknown over maybe, maybe over no, no over yes. notifyAll wakes ask even when no known tag
   * came; ask then waits out the rest of its window.
   */
  public synchronized void acceptedTagsResult(Hashtable tags)
  {
    String[] a = {"yes", "no", "maybe", "unknown"};
    for (int i = 0; i < a.length; i++)
      if (tags.containsKey(a[i]))
	answer = a[i];
    notifyAll();
  }

  public int ask(String question)
  {
    return ask(question, TIMEOUTS);
  }

  /**
   * Asks, then wakes the recognizer for up to timeouts awake windows (5 s each) to hear the
   * answer.  UNKNOWN when none came or it was "I don't know"; ERROR when the speech agents fail.
   */
  public synchronized int ask(String question, int timeouts)
  {
    // Cleared first, so a result heard before this question isn't taken as its answer.
    answer = null;
    try
      {
	saySync(question);
	answers.activate();
	// deactivate runs in finally, so the grammar stops listening even after a RemoteException or
	// an interrupt.
	try
	  {
	    for (int i = 0; i < timeouts && answer == null; i++)
	      {
		// Each window wakes the recognizer and then waits up to 5 s. The default of 2 windows
		// means at most about 10 s.
		answers.requestWakeUp(false);
		long end = System.currentTimeMillis() + 5000, left;
		// Loops because wait can return early on a notify that brought no answer. left is
		// recomputed each time, so the window stays 5 s in total.
		while (answer == null && (left = end - System.currentTimeMillis()) > 0)
		  wait(left);
	      }
	  }
	finally
	  {
	    answers.deactivate();
	  }
      }
    catch (RemoteException e)
      {
	log(e);
	return ERROR;
      }
    catch (InterruptedException e)
      {
	// An interrupted wait counts as ERROR, the same as a failing speech agent.
	return ERROR;
      }
    log("answer to \"" + question + "\": " + answer);
    // Both an "unknown" tag and no answer at all give UNKNOWN.
    return "yes".equals(answer) ? YES : "no".equals(answer) ? NO : "maybe".equals(answer) ? MAYBE : UNKNOWN;
  }

  /** Asks, then takes what is said next (within 10 s; "" if nothing). */
  public String askFree(String question) throws RemoteException
  {
    // The question is finished before dictation starts, so the question itself isn't taken down.
    saySync(question);
    return ((GrammarCenter) reliesOn("speech.GrammarCenter")).getDictation();
  }
}
