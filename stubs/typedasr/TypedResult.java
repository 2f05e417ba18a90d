/*
 * Stand-in for a JSAPI 1.0 recognizer engine (see TypedEngineCentral): the result of one typed
 * utterance, either matched by a rule or taken whole by the dictation grammar.
 */
package typedasr;

import java.applet.AudioClip;

import javax.speech.recognition.FinalDictationResult;
import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.Grammar;
import javax.speech.recognition.ResultListener;
import javax.speech.recognition.ResultToken;
import javax.speech.recognition.RuleGrammar;

/**
 * The words heard are the tokens; a rule result also holds the rule's name and tags.
 */
public class TypedResult implements FinalRuleResult, FinalDictationResult
{
  private final Grammar grammar;
  private final String ruleName;
  private final String[] tags;
  private final ResultToken[] tokens;

  TypedResult(Grammar grammar, String ruleName, String[] tags, String[] words)
  {
    this.grammar = grammar;
    this.ruleName = ruleName;
    this.tags = tags;
    tokens = new ResultToken[words.length];
    for (int i = 0; i < words.length; i++)
      tokens[i] = new Token(words[i]);
  }

  /** One heard word. */
  class Token implements ResultToken
  {
    private final String word;

    Token(String word)
    {
      this.word = word;
    }

    public String getSpokenText() { return word; }
    public String getWrittenText() { return word; }
    public javax.speech.recognition.Result getResult() { return TypedResult.this; }
    public int getCapitalizationHint() { return CAP_AS_IS; }
    public int getSpacingHint() { return SEPARATE; }
    public long getStartTime() { return -1; }
    public long getEndTime() { return -1; }
    public String toString() { return word; }
  }

  public String[] getTags() { return tags; }
  public String getRuleName(int guess) { return guess == 0 ? ruleName : null; }
  public RuleGrammar getRuleGrammar(int guess) { return guess == 0 && grammar instanceof RuleGrammar ? (RuleGrammar) grammar : null; }
  public int getNumberGuesses() { return 1; }
  /** The typed text has a single reading, so there are no alternatives. */
  public ResultToken[] getAlternativeTokens(int guess) { return guess == 0 ? tokens : null; }
  public ResultToken[][] getAlternativeTokens(ResultToken from, ResultToken to, int max) { return new ResultToken[0][]; }

  public ResultToken getBestToken(int i) { return tokens[i]; }
  public ResultToken[] getBestTokens() { return tokens; }
  public ResultToken[] getUnfinalizedTokens() { return new ResultToken[0]; }
  public int numTokens() { return tokens.length; }
  public Grammar getGrammar() { return grammar; }
  public int getResultState() { return ACCEPTED; }
  /**
   * Listeners given here are never called; JSAPI sends a result's own listeners its events too.
   */
  public void addResultListener(ResultListener l) { }
  public void removeResultListener(ResultListener l) { }

  // Typed text has no audio or training data.
  public boolean isAudioAvailable() { return false; }
  public AudioClip getAudio() { return null; }
  public AudioClip getAudio(ResultToken from, ResultToken to) { return null; }
  public void releaseAudio() { }
  public boolean isTrainingInfoAvailable() { return false; }
  public void releaseTrainingInfo() { }
  public void tokenCorrection(String[] correct, ResultToken from, ResultToken to, int type) { }

  public String toString()
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < tokens.length; i++)
      b.append(i == 0 ? "" : " ").append(tokens[i]);
    return b.toString();
  }
}
