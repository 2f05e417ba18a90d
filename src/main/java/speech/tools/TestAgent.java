/*
 * Speech agent that obtains an Asker, loads its grammar and greets the user, then turns each
 * recognized tag table into a yes-no-maybe question, a timed yes-no question or a free response
 * question, and speaks a verdict on the answer.
 */
package speech.tools;

import java.util.Hashtable;

public class TestAgent extends SpeechAgent implements Test {

  Asker ask = null;

  public TestAgent() throws java.rmi.RemoteException {
    super();
    // Asker is looked up by its interface name and must be in place before any question method
    // runs.
    ask = (Asker)reliesOn("speech.tools.Asker");
    loadGrammar();
    say("This is the test speech agent.  Say quote help end-quote if you are clueless.");
  }

  public void acceptedTagsResult(Hashtable t) throws java.rmi.RemoteException {
    // help wins over ask when both tags are present; inside ask, free is checked before time.
    if (t.containsKey("help")) { 
      say("You can say either quote ask the question end quote "+
	  "or quote ask the free response question end quote");
    } else if (t.containsKey("ask")) { 
      if (t.containsKey("free")) { 
	doFree();
      } else if (t.containsKey("time")) { 
	doItTime();
      } else {
	doIt();
      }
    } else {
      System.err.println("Unrecognized utterance in speech.tools.Test");
    }
  }

  public void doFree() throws java.rmi.RemoteException {
    String s = ask.askFree("This is a free response question.  Say something and then stop.");
    log("dictation got:\n     "+s);
  
  // The answer is praised when it holds a lowercase x or z anywhere, so "zebra" is praised and
  // "yes" is not.
  if ((s.indexOf((int)'x')!=-1) ||
      (s.indexOf((int)'z')!=-1)) {
    say("Your response of "+s+" is wonderfull!");
  } else {
    say("I think your answer sucks!");
  }
  }

  public void doIt() throws java.rmi.RemoteException {
    switch (ask.ask("This is a test yes-no-maybe question.  Yes, no, or maybe?")) {
      case Asker.YES:
	say("Very good.");
	break;
      case Asker.NO:
	say("Very wrong.");
	break;
      case Asker.MAYBE:
	say("You seem very unsure.");
	break;
      case Asker.UNKNOWN:
	say("Huh?");
	break;
      // Reached only for a value that is none of the four Asker constants.
      default: say("ERROR!!!");
    }
  }

  public void doItTime() throws java.rmi.RemoteException {
    // Any result other than YES or NO, including MAYBE and UNKNOWN, falls to the last branch.
    int i = ask.ask("This is a timed test yes-no question.  Yes or no?",10);
    if (i==Asker.YES) {
      say("Very good.");
    } else if (i==Asker.NO) {
      say("Very wrong.");
    } else {
      say("Lame boat, you didn't answer.");
    }
  }

}
