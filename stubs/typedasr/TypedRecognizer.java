/*
 * Stand-in for a JSAPI 1.0 recognizer engine (see TypedEngineCentral): the Recognizer.  It hears
 * typed text: each line of the source named by the system property "speech.input" is one
 * utterance.  The source is a file, read on as lines are appended to it (like tail -f), or
 * standard input when the property is unset or "-".
 */
package typedasr;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Vector;

import javax.speech.AudioListener;
import javax.speech.AudioManager;
import javax.speech.EngineListener;
import javax.speech.EngineModeDesc;
import javax.speech.EngineProperties;
import javax.speech.VocabManager;
import javax.speech.recognition.DictationGrammar;
import javax.speech.recognition.Grammar;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.Recognizer;
import javax.speech.recognition.RecognizerEvent;
import javax.speech.recognition.RecognizerListener;
import javax.speech.recognition.RecognizerProperties;
import javax.speech.recognition.Result;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultListener;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleParse;
import javax.speech.recognition.SpeakerManager;

/**
 * An utterance waits while the recognizer is paused or suspended.  While the dictation grammar
 * is enabled it takes the utterance whole; otherwise the first enabled rule (grammars in load
 * order) that parses it gets it, and its grammar's listeners hear resultAccepted.  An utterance
 * no enabled rule parses is logged and dropped.
 */
public class TypedRecognizer implements Recognizer, AudioManager
{
  public static final String INPUT_PROPERTY = "speech.input";

  private final EngineModeDesc mode;
  private final Vector grammars = new Vector();
  private final Vector engineListeners = new Vector();
  private final Vector resultListeners = new Vector();
  private final TypedDictation dictation = new TypedDictation(this);
  private boolean allocated, paused = true, suspended;
  private Thread ear;

  TypedRecognizer(EngineModeDesc mode)
  {
    this.mode = mode;
  }

  /**
   * Starts hearing the utterance source.  The ear is no daemon: like a live recognizer it keeps
   * its JVM listening, until deallocate or the end of standard input.
   */
  public synchronized void allocate()
  {
    if (allocated)
      return;
    allocated = true;
    ear = new Thread("typedasr ear") {
	public void run()
	{
	  listen();
	}
      };
    ear.start();
  }

  /**
   * Neither this nor allocate, pause or resume sends engine events; JSAPI sends engineDeallocated,
   * engineAllocated, enginePaused and engineResumed.
   */
  public synchronized void deallocate()
  {
    allocated = false;
    notifyAll();
  }

  private void listen()
  {
    String source = System.getProperty(INPUT_PROPERTY, "-");
    try
      {
	InputStream in = source.equals("-") ? System.in : new FileInputStream(source);
	Reader r = new InputStreamReader(in);
	StringBuffer line = new StringBuffer();
	while (allocated)
	  {
	    int c = r.read();
	    if (c < 0)
	      {
		if (in == System.in)
		  break;
		Thread.sleep(100);	// wait for more lines
	      }
	    else if (c != '\n')
	      line.append((char) c);
	    else
	      {
		hear(line.toString().trim());
		line.setLength(0);
	      }
	  }
      }
    catch (Exception e)
      {
	System.err.println("typedasr: cannot read " + source + ": " + e);
      }
  }

  /** Waits until listening, then gives the utterance to the dictation grammar or a rule. */
  void hear(String text) throws InterruptedException, GrammarException
  {
    if (text.length() == 0)
      return;
    synchronized (this)
      {
	while (allocated && (paused || suspended))
	  wait();
      }
    System.out.println("typedasr heard: " + text);
    String[] words = text.split("\\s+");
    if (dictation.isEnabled())
      {
	deliver(dictation, new TypedResult(dictation, null, null, words));
	return;
      }
    RuleGrammar[] g = listRuleGrammars();
    for (int i = 0; i < g.length; i++)
      {
	String[] rules = ((TypedRuleGrammar) g[i]).enabledRules();
	for (int j = 0; j < rules.length; j++)
	  {
	    RuleParse parse = g[i].parse(words, rules[j]);
	    if (parse != null)
	      {
		Vector tags = new Vector();
		TypedRuleGrammar.tags(parse, tags);
		deliver((TypedGrammar) g[i], new TypedResult(g[i], rules[j],
							     (String[]) tags.toArray(new String[0]), words));
		return;
	      }
	  }
      }
    System.out.println("typedasr: no enabled rule holds \"" + text + "\"");
  }

  /**
   * Only resultAccepted is sent; a JSAPI recognizer sends resultCreated and grammarFinalized
   * before it.
   */
  private void deliver(TypedGrammar g, TypedResult result)
  {
    g.accept(result);
    Object[] l = resultListeners.toArray();
    for (int i = 0; i < l.length; i++)
      ((ResultListener) l[i]).resultAccepted(new ResultEvent(result, ResultEvent.RESULT_ACCEPTED));
  }

  /** The grammar of that name, made if there is none. */
  synchronized TypedRuleGrammar grammar(String name)
  {
    TypedRuleGrammar g = (TypedRuleGrammar) getRuleGrammar(name);
    if (g == null)
      {
	g = new TypedRuleGrammar(this, name);
	grammars.addElement(g);
      }
    return g;
  }

  synchronized boolean isListening()
  {
    return allocated && !paused && !suspended;
  }

  public RuleGrammar newRuleGrammar(String name)
  {
    if (getRuleGrammar(name) != null)
      throw new IllegalArgumentException("grammar " + name + " exists");
    return grammar(name);
  }

  public synchronized RuleGrammar getRuleGrammar(String name)
  {
    for (int i = 0; i < grammars.size(); i++)
      if (((Grammar) grammars.elementAt(i)).getName().equals(name))
	return (RuleGrammar) grammars.elementAt(i);
    return null;
  }

  public synchronized RuleGrammar[] listRuleGrammars()
  {
    return (RuleGrammar[]) grammars.toArray(new RuleGrammar[0]);
  }

  public synchronized void deleteRuleGrammar(RuleGrammar g)
  {
    grammars.removeElement(g);
  }

  public DictationGrammar getDictationGrammar(String name)
  {
    return dictation;
  }

  public RuleGrammar loadJSGF(Reader r) throws GrammarException, IOException
  {
    return new JSGF(JSGF.read(r)).parse(this);
  }

  public RuleGrammar loadJSGF(URL base, String name) throws GrammarException, IOException
  {
    return loadJSGF(base, name, true, false, null);
  }

  /**
   * Reads grammar name from base + name with dots as slashes + ".gram", and, when loadImports,
   * the grammars it imports from the same base.  Grammars already loaded are read again only
   * when reload.
   */
  public RuleGrammar loadJSGF(URL base, String name, boolean loadImports, boolean reload, Vector loaded)
    throws GrammarException, IOException
  {
    RuleGrammar g = getRuleGrammar(name);
    if (g == null || reload)
      g = loadJSGF(new InputStreamReader(new URL(base, name.replace('.', '/') + ".gram").openStream()));
    if (loaded != null)
      loaded.addElement(g);
    for (int i = 0; loadImports && i < g.listImports().length; i++)
      {
	String imp = g.listImports()[i].getRuleName();
	imp = imp.substring(0, imp.lastIndexOf('.'));
	if (getRuleGrammar(imp) == null)
	  loadJSGF(base, imp, true, reload, loaded);
      }
    return g;
  }

  public synchronized void suspend()
  {
    suspended = true;
  }

  /** Ends a suspension (grammar changes have already taken effect). */
  public void commitChanges()
  {
    synchronized (this)
      {
	suspended = false;
	notifyAll();
      }
    Object[] l = engineListeners.toArray();
    for (int i = 0; i < l.length; i++)
      if (l[i] instanceof RecognizerListener)
	((RecognizerListener) l[i]).changesCommitted(new RecognizerEvent(this, RecognizerEvent.CHANGES_COMMITTED,
									   getEngineState(), getEngineState(), null));
  }

  public synchronized void pause()
  {
    paused = true;
  }

  public synchronized void resume()
  {
    paused = false;
    notifyAll();
  }

  public synchronized long getEngineState()
  {
    if (!allocated)
      return DEALLOCATED;
    // PROCESSING is never reported and focus is always on, so requestFocus and releaseFocus change
    // nothing; JSAPI tracks both.
    return ALLOCATED | FOCUS_ON | (paused ? PAUSED : RESUMED) | (suspended ? SUSPENDED : LISTENING);
  }

  public boolean testEngineState(long state)
  {
    return (getEngineState() & state) == state;
  }

  public synchronized void waitEngineState(long state) throws InterruptedException
  {
    while (!testEngineState(state))
      wait(100);
  }

  public void addEngineListener(EngineListener l) { engineListeners.addElement(l); }
  public void removeEngineListener(EngineListener l) { engineListeners.removeElement(l); }
  public void addResultListener(ResultListener l) { resultListeners.addElement(l); }
  public void removeResultListener(ResultListener l) { resultListeners.removeElement(l); }
  public AudioManager getAudioManager() { return this; }
  /** Typed text has no audio, so audio listeners hear nothing. */
  public void addAudioListener(AudioListener l) { }
  public void removeAudioListener(AudioListener l) { }
  public EngineModeDesc getEngineModeDesc() { return mode; }
  public void requestFocus() { }
  public void releaseFocus() { }
  public void forceFinalize(boolean flush) { }

  // Not used by the program: no properties, vocabulary, speakers or vendor formats.
  public EngineProperties getEngineProperties() { return null; }
  public RecognizerProperties getRecognizerProperties() { return null; }
  public VocabManager getVocabManager() { return null; }
  public SpeakerManager getSpeakerManager() { return null; }
  public Grammar readVendorGrammar(java.io.InputStream in) { throw new UnsupportedOperationException("typedasr"); }
  public Result readVendorResult(java.io.InputStream in) { throw new UnsupportedOperationException("typedasr"); }
  public void writeVendorGrammar(java.io.OutputStream out, Grammar g) { throw new UnsupportedOperationException("typedasr"); }
  public void writeVendorResult(java.io.OutputStream out, Result r) { throw new UnsupportedOperationException("typedasr"); }
}
