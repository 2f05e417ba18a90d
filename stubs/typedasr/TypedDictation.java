/*
 * Stand-in for a JSAPI 1.0 recognizer engine (see TypedEngineCentral): the dictation grammar,
 * which, while enabled, takes the next utterance whole.
 */
package typedasr;

import javax.speech.recognition.DictationGrammar;

public class TypedDictation extends TypedGrammar implements DictationGrammar
{
  private boolean enabled;

  TypedDictation(TypedRecognizer recognizer)
  {
    super(recognizer, "dictation");
  }

  public boolean isEnabled() { return enabled; }
  /**
   * Takes effect at once; JSAPI waits for commitChanges.
   */
  public void setEnabled(boolean on) { enabled = on; }

  // Every typed word is known, so there are no words to add or remove and no context to use.
  public void addWord(String word) { }
  public void removeWord(String word) { }
  public String[] listAddedWords() { return new String[0]; }
  public String[] listRemovedWords() { return new String[0]; }
  public void setContext(String preceding, String following) { }
  public void setContext(String[] preceding, String[] following) { }
}
