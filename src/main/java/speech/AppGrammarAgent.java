package speech;

import java.io.FileWriter;
import java.io.Serializable;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.ResultAdapter;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.Rule;
import javax.speech.recognition.RuleAlternatives;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleName;
import javax.speech.recognition.RuleParse;
import javax.speech.recognition.RuleSequence;
import javax.speech.recognition.RuleTag;
import javax.speech.recognition.RuleToken;

import weltatro.AgentAgent;
import weltatro.PortableFileSystem;

/**
 * One speech grammar, named by the designation (a dotted name, read from that name with dots
 * as slashes + ".gram" in a classpath directory).  Each result, heard or typed in through
 * Listen.processString, goes to the tags listeners as a Hashtable: a tag "key=value" is stored
 * as key -> value, any other tag as tag -> the words it covers.
 */
public class AppGrammarAgent extends AgentAgent implements AppGrammar, ApplicationGrammar
{
  private final String name;
  private final Listen listen;
  private final RuleGrammar grammar;
  private URL base;
  private final Vector listeners = new Vector();

  public AppGrammarAgent() throws RemoteException
  {
    super();
    // The designation is also the grammar name.
    name = (String) getDesignation();
    listen = listen();
    // For example, the designation a.b.home looks for a/b/home.gram.
    String dir = PortableFileSystem.findClassPathContainingFile(name.replace('.', '/') + ".gram");
    try
      {
	base = new java.io.File(dir).toURI().toURL();
      }
    catch (java.net.MalformedURLException e)
      {
	throw new RemoteException("grammar " + name, e);
      }
    grammar = dir.equals("") ? null : listen.addGrammar(base, name);
    // Construction fails here, so a finished agent never has a null grammar.
    if (grammar == null)
      throw new RemoteException("no grammar " + name + " on the classpath");
    // The best tokens, joined by single blanks, are parsed again against the rule of the first
    // token, which gives the RuleParse that heard() walks.
    grammar.addResultListener(new ResultAdapter() {
	public void resultAccepted(ResultEvent e)
	{
	  FinalRuleResult r = (FinalRuleResult) e.getSource();
	  String text = "";
	  for (int i = 0; i < r.numTokens(); i++)
	    text += (i == 0 ? "" : " ") + r.getBestToken(i).getSpokenText();
	  try
	    {
	      heard(grammar.parse(text, r.getRuleName(0)));
	    }
	  catch (Exception x)
	    {
	      // A result that fails to parse is logged and dropped, and recognition goes on.
	      log(x);
	    }
	}
      });
    // Registers under the grammar name, so typed text passed to Listen.processString reaches
    // manualTrigger.
    listen.setManualCallback(name, this);
  }

  /**
   * The running Listen, started if none is.
   */
  static synchronized Listen listen()
  {
    if (Listen.isListen())
      return Listen.getListen();
    return Listen.setupLinked();
  }

  /** A typed-in text that one of the grammar's rules parses. */
  public void manualTrigger(RuleParse parse, String text)
  {
    heard(parse);
  }

  /** Sends the tags, each listener in a thread of its own, so it may ask and listen again. */
  private void heard(RuleParse parse)
  {
    final Hashtable tags = new Hashtable();
    tags(parse, tags);
    log("heard " + tags);
    listen.gotUtterance();
    // This copy is needed because a failing listener removes itself from listeners while others
    // are still being started.
    Object[] l = listeners.toArray();
    for (int i = 0; i < l.length; i++)
      {
	final RemoteTagsListener listener = (RemoteTagsListener) l[i];
	// One thread per listener, so a listener that blocks, for example by asking and listening
	// again, holds up neither the others nor the recognizer.
	new Thread() {
	  public void run()
	  {
	    try
	      {
		listener.acceptedTagsResult(tags);
	      }
	    catch (RemoteException e)
	      {
		log(2, "tags listener gone: " + e);
		// A listener that fails once is dropped and gets no later results.
		listeners.removeElement(listener);
	      }
	  }
	}.start();
      }
  }

  /**
   * Walks tags, parses and sequences only. A tag nested inside another tag is put later, so it
   * overwrites an outer tag with the same key. Examples: "room=kitchen" gives room -> kitchen, and
   * "room" over "living room" gives room -> "living room".
   */
  private static void tags(Rule r, Hashtable tags)
  {
    if (r instanceof RuleTag)
      {
	String tag = ((RuleTag) r).getTag();
	int eq = tag.indexOf('=');
	// The test is eq > 0, so a tag that starts with '=' has no key and is stored whole, mapped to
	// its words.
	if (eq > 0)
	  tags.put(tag.substring(0, eq).trim(), tag.substring(eq + 1).trim());
	else
	  tags.put(tag, words(r).trim());
	tags(((RuleTag) r).getRule(), tags);
      }
    else if (r instanceof RuleParse)
      tags(((RuleParse) r).getRule(), tags);
    else if (r instanceof RuleSequence && ((RuleSequence) r).getRules() != null)
      for (int i = 0; i < ((RuleSequence) r).getRules().length; i++)
	tags(((RuleSequence) r).getRules()[i], tags);
  }

  /** The words of a parse. */
  private static String words(Rule r)
  {
    // Each token adds a trailing blank, which the caller trims.
    if (r instanceof RuleToken)
      return ((RuleToken) r).getText() + " ";
    if (r instanceof RuleTag)
      return words(((RuleTag) r).getRule());
    if (r instanceof RuleParse)
      return words(((RuleParse) r).getRule());
    String w = "";
    if (r instanceof RuleSequence && ((RuleSequence) r).getRules() != null)
      for (int i = 0; i < ((RuleSequence) r).getRules().length; i++)
	w += words(((RuleSequence) r).getRules()[i]);
    return w;
  }

  public void addTagsListener(RemoteTagsListener listener)
  {
    // Keeps one entry per listener, so a listener added twice still gets each result once.
    if (!listeners.contains(listener))
      listeners.addElement(listener);
  }

  public void activate()
  {
    listen.activate(grammar);
  }

  public void activate(String rule)
  {
    listen.activate(grammar, rule);
  }

  public void deactivate()
  {
    listen.deactivate(grammar);
  }

  /** Listen keeps the rule for its next wake-up; it is off until then. */
  public void deactivate(String rule)
  {
    listen.deactivate(grammar, rule);
    listen.startChanges();
    // The change has to fall between startChanges and commitChanges to reach the recognizer.
    grammar.setEnabled(rule, false);
    listen.commitChanges();
  }

  public void setActive(boolean active)
  {
    if (active)
      activate();
    else
      deactivate();
  }

  public boolean isEnabled()
  {
    return grammar.isEnabled();
  }

  public Vector getActiveRules()
  {
    return listen.getActiveRules(grammar);
  }

  /** Adds a phrase (JSGF, e.g. "living room") as an alternative of the rule. */
  public void addAlternative(String rule, String alternative) throws RemoteException
  {
    addAlternative(rule, parseJSGF(alternative));
  }

  /** Adds a reference to the rule named alternative as an alternative of the rule. */
  public void addAlternativeRule(String rule, String alternative) throws RemoteException
  {
    addAlternative(rule, new RuleName(alternative));
  }

  public void addAlternatives(String rule, Vector alternatives) throws RemoteException
  {
    for (int i = 0; i < alternatives.size(); i++)
      addAlternative(rule, (String) alternatives.elementAt(i));
  }

  /** Adds a private rule with no alternatives yet. */
  public void addNewRuleAlternatives(String rule)
  {
    // VOID marks the rule as empty; addAlternative replaces it instead of keeping it as an
    // alternative.
    setRule(rule, RuleName.VOID, false);
  }

  /** Makes the rule one of the phrases, or nothing when there are none. */
  public void setAlternatives(String rule, Vector alternatives) throws RemoteException
  {
    Rule[] alts = new Rule[alternatives.size()];
    for (int i = 0; i < alts.length; i++)
      alts[i] = parseJSGF((String) alternatives.elementAt(i));
    // A rule that does not exist yet is created private.
    setRule(rule, alts.length == 0 ? (Rule) RuleName.VOID : new RuleAlternatives(alts), isPublic(rule));
  }

  private void addAlternative(String rule, Rule alternative)
  {
    Rule old = grammar.getRule(rule);
    RuleAlternatives alts;
    // The rule is compared by its text, not by identity. A missing or VOID rule starts afresh, and
    // any other single rule becomes the first of two alternatives.
    if (old == null || old.toString().equals(RuleName.VOID.toString()))
      alts = new RuleAlternatives(alternative);
    else if (old instanceof RuleAlternatives)
      {
	alts = (RuleAlternatives) old;
	alts.append(alternative);
      }
    else
      alts = new RuleAlternatives(new Rule[] {old, alternative});
    setRule(rule, alts, isPublic(rule));
  }

  private boolean isPublic(String rule)
  {
    // A rule that does not exist counts as private.
    return grammar.getRule(rule) != null && grammar.isRulePublic(rule);
  }

  /** Sets the rule, keeping it enabled if it was. */
  private void setRule(String rule, Rule r, boolean isPublic)
  {
    // Read before setRule replaces the rule. Only a public rule that existed and was enabled is
    // enabled again.
    boolean on = grammar.getRule(rule) != null && isPublic && grammar.isEnabled(rule);
    listen.startChanges();
    grammar.setRule(rule, r, isPublic);
    if (on)
      grammar.setEnabled(rule, true);
    listen.commitChanges();
  }

  private Rule parseJSGF(String text) throws RemoteException
  {
    try
      {
	// Any failure of the JSGF parser reaches remote callers as a RemoteException that names the
	// text.
	return grammar.ruleForJSGF(text);
      }
    catch (Exception e)
      {
	throw new RemoteException("not JSGF: " + text, e);
      }
  }

  public boolean hasRule(String rule)
  {
    return grammar.getRule(rule) != null;
  }

  public Enumeration listRuleNames()
  {
    return new Names(grammar.listRuleNames());
  }

  /** An Enumeration that can be sent over RMI. */
  static class Names implements Enumeration, Serializable
  {
    private final String[] names;
    /**
     * Each RMI caller receives its own copy, so i advances only on the caller's side.
     */
    private int i = 0;

    Names(String[] names)
    {
      this.names = names;
    }

    public boolean hasMoreElements()
    {
      return i < names.length;
    }

    public Object nextElement()
    {
      if (i >= names.length)
	throw new NoSuchElementException();
      return names[i++];
    }
  }

  public String getName()
  {
    return name;
  }

  public String getFile()
  {
    // For example, the name a.b.home gives base's path followed by a/b/home.gram.
    return base.getPath() + name.replace('.', '/') + ".gram";
  }

  public void printRules()
  {
    log(grammar.toString());
  }

  /** Writes the grammar, with the alternatives added since it was read, back to its file. */
  public void save() throws RemoteException
  {
    try
      {
	// Overwrites the file the grammar was read from, including rules replaced by setAlternatives.
	FileWriter w = new FileWriter(getFile());
	w.write(grammar.toString());
	w.close();
      }
    catch (java.io.IOException e)
      {
	throw new RemoteException("cannot save " + getFile(), e);
      }
  }

  public void requestWakeUp()
  {
    listen.requestWakeUp();
  }

  public void requestWakeUp(boolean ack)
  {
    listen.requestWakeUp(ack);
  }

  public void say(String text) throws RemoteException
  {
    ((SpeechOut) reliesOn("speech.SpeechOut")).say(text);
  }

  public void saySync(String text) throws RemoteException
  {
    ((SpeechOut) reliesOn("speech.SpeechOut")).saySync(text);
  }
}
