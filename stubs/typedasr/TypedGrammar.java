/*
 * Stand-in for a JSAPI 1.0 recognizer engine (see TypedEngineCentral): what its rule and
 * dictation grammars share, the name and the result listeners.
 */
package typedasr;

import java.util.Vector;

import javax.speech.recognition.Grammar;
import javax.speech.recognition.GrammarListener;
import javax.speech.recognition.Recognizer;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultListener;

public abstract class TypedGrammar implements Grammar
{
  protected final TypedRecognizer recognizer;
  protected final String name;
  private final Vector listeners = new Vector();
  private int activationMode = GLOBAL;

  TypedGrammar(TypedRecognizer recognizer, String name)
  {
    this.recognizer = recognizer;
    this.name = name;
  }

  /** Tells the grammar's listeners that the result was accepted. */
  void accept(TypedResult result)
  {
    Object[] l = listeners.toArray();
    for (int i = 0; i < l.length; i++)
      ((ResultListener) l[i]).resultAccepted(new ResultEvent(result, ResultEvent.RESULT_ACCEPTED));
  }

  public String getName() { return name; }
  public Recognizer getRecognizer() { return recognizer; }
  public boolean isActive() { return isEnabled() && recognizer.isListening(); }
  public void addResultListener(ResultListener l) { listeners.addElement(l); }
  public void removeResultListener(ResultListener l) { listeners.removeElement(l); }
  public int getActivationMode() { return activationMode; }
  public void setActivationMode(int mode) { activationMode = mode; }
  /**
   * Grammar listeners are ignored, so none hears grammarChangesCommitted as JSAPI sends.
   */
  public void addGrammarListener(GrammarListener l) { }
  public void removeGrammarListener(GrammarListener l) { }
}
