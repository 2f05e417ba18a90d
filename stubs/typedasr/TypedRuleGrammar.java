/*
 * Stand-in for a JSAPI 1.0 recognizer engine (see TypedEngineCentral): a rule grammar, read from
 * JSGF or built with setRule, whose rules are enabled one by one and parse typed text.
 */
package typedasr;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.Rule;
import javax.speech.recognition.RuleAlternatives;
import javax.speech.recognition.RuleCount;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleName;
import javax.speech.recognition.RuleParse;
import javax.speech.recognition.RuleSequence;
import javax.speech.recognition.RuleTag;
import javax.speech.recognition.RuleToken;

/**
 * Words match case-insensitively.  The grammar counts as enabled while any rule is; changes
 * take effect at once (the recognizer hears nothing while suspended, so a commit adds nothing).
 */
public class TypedRuleGrammar extends TypedGrammar implements RuleGrammar
{
  private final Vector names = new Vector();	// rule names in the order defined
  private final Hashtable rules = new Hashtable();
  private final HashSet publicRules = new HashSet();
  private final HashSet enabled = new HashSet();
  private final Vector imports = new Vector();

  TypedRuleGrammar(TypedRecognizer recognizer, String name)
  {
    super(recognizer, name);
  }

  public synchronized void setRule(String rule, Rule r, boolean isPublic)
  {
    if (r == null)
      throw new NullPointerException("rule " + rule);
    if (!rules.containsKey(rule))
      names.addElement(rule);
    rules.put(rule, r);
    if (isPublic)
      publicRules.add(rule);
    else
      {
	publicRules.remove(rule);
	enabled.remove(rule);
      }
  }

  public synchronized void deleteRule(String rule)
  {
    check(rule);
    names.removeElement(rule);
    rules.remove(rule);
    publicRules.remove(rule);
    enabled.remove(rule);
  }

  public synchronized Rule getRule(String rule) { Rule r = (Rule) rules.get(rule); return r == null ? null : r.copy(); }
  public synchronized Rule getRuleInternal(String rule) { return (Rule) rules.get(rule); }
  public synchronized String[] listRuleNames() { return (String[]) names.toArray(new String[0]); }
  public synchronized boolean isRulePublic(String rule) { check(rule); return publicRules.contains(rule); }
  public synchronized boolean isEnabled() { return !enabled.isEmpty(); }
  public synchronized boolean isEnabled(String rule) { check(rule); return enabled.contains(rule); }

  /** Enables or disables every public rule. */
  public synchronized void setEnabled(boolean on)
  {
    if (on)
      enabled.addAll(publicRules);
    else
      enabled.clear();
  }

  public synchronized void setEnabled(String rule, boolean on)
  {
    check(rule);
    if (!publicRules.contains(rule))
      throw new IllegalArgumentException("rule <" + rule + "> of " + name + " is not public");
    if (on)
      enabled.add(rule);
    else
      enabled.remove(rule);
  }

  public void setEnabled(String[] rules, boolean on)
  {
    for (int i = 0; i < rules.length; i++)
      setEnabled(rules[i], on);
  }

  public synchronized void addImport(RuleName imp) { if (!imports.contains(imp.toString())) imports.addElement(imp.toString()); }
  public synchronized void removeImport(RuleName imp) { imports.removeElement(imp.toString()); }

  public synchronized RuleName[] listImports()
  {
    RuleName[] r = new RuleName[imports.size()];
    for (int i = 0; i < r.length; i++)
      r[i] = new RuleName((String) imports.elementAt(i));
    return r;
  }

  /**
   * An unqualified name is looked for only among this grammar's own rules, not through its imports
   * as a JSAPI recognizer does; a qualified name resolves once a grammar of that name is loaded,
   * whether or not that grammar holds the rule.
   */
  public RuleName resolve(RuleName ref) throws GrammarException
  {
    String full = ref.getRuleName();
    int dot = full.lastIndexOf('.');
    if (dot < 0)
      return rules.containsKey(full) ? new RuleName(name + "." + full) : null;
    return recognizer.getRuleGrammar(full.substring(0, dot)) == null ? null : new RuleName(full);
  }

  public Rule ruleForJSGF(String text) throws GrammarException
  {
    return new JSGF(text).expansion();
  }

  /** Parses the text against the rule, or against each enabled rule when rule is null. */
  public RuleParse parse(String text, String rule) throws GrammarException
  {
    return parse(text.trim().length() == 0 ? new String[0] : text.trim().split("\\s+"), rule);
  }

  public RuleParse parse(FinalRuleResult result, int guess, String rule) throws GrammarException
  {
    String[] words = new String[result.numTokens()];
    for (int i = 0; i < words.length; i++)
      words[i] = result.getBestToken(i).getSpokenText();
    return parse(words, rule);
  }

  public RuleParse parse(String[] words, String rule) throws GrammarException
  {
    String[] names = rule != null ? new String[] {rule} : enabledRules();
    for (int i = 0; i < names.length; i++)
      {
	Rule r = getRuleInternal(names[i]);
	if (r == null)
	  throw new GrammarException("no rule <" + names[i] + "> in " + name);
	Vector m = match(r, words, 0, 0);
	for (int j = 0; j < m.size(); j++)
	  {
	    Object[] e = (Object[]) m.elementAt(j);
	    if (((Integer) e[0]).intValue() == words.length)
	      return new RuleParse(new RuleName(names[i]), (Rule) e[1]);
	  }
      }
    return null;
  }

  synchronized String[] enabledRules()
  {
    Vector v = new Vector();
    for (int i = 0; i < names.size(); i++)
      if (enabled.contains(names.elementAt(i)))
	v.addElement(names.elementAt(i));
    return (String[]) v.toArray(new String[0]);
  }

  /**
   * Every way r matches words from pos on: pairs {Integer end, Rule parse}, where the parse
   * holds the tokens, tags and RuleParses of referenced rules that matched.
   */
  private Vector match(Rule r, String[] words, int pos, int depth) throws GrammarException
  {
    Vector out = new Vector();
    if (depth > 50)
      throw new GrammarException("rules of " + name + " nest too deep");
    if (r instanceof RuleToken)
      {
	String[] t = ((RuleToken) r).getText().trim().split("\\s+");
	int i = 0;
	while (i < t.length && pos + i < words.length && t[i].equalsIgnoreCase(words[pos + i]))
	  i++;
	if (i == t.length)
	  out.addElement(new Object[] {Integer.valueOf(pos + t.length), r});
      }
    else if (r instanceof RuleName)
      {
	RuleName n = (RuleName) r;
	if (n.getRuleName().equals("NULL"))
	  out.addElement(new Object[] {Integer.valueOf(pos), new RuleSequence(new Rule[0])});
	else if (!n.getRuleName().equals("VOID"))
	  {
	    TypedRuleGrammar g = this;
	    String rule = n.getRuleName();
	    int dot = rule.lastIndexOf('.');
	    if (dot >= 0)
	      {
		// recognizer.grammar makes and registers an empty grammar when none has that name, so a
		// reference into an unloaded grammar leaves an empty grammar behind before the missing
		// rule throws GrammarException; parsing in a JSAPI recognizer registers no grammar.
		g = recognizer.grammar(rule.substring(0, dot));
		rule = rule.substring(dot + 1);
	      }
	    Rule def = g.getRuleInternal(rule);
	    if (def == null)
	      throw new GrammarException("no rule " + n + " for " + name);
	    Vector m = g.match(def, words, pos, depth + 1);
	    for (int i = 0; i < m.size(); i++)
	      {
		Object[] e = (Object[]) m.elementAt(i);
		out.addElement(new Object[] {e[0], new RuleParse(new RuleName(rule), (Rule) e[1])});
	      }
	  }
      }
    else if (r instanceof RuleTag)
      {
	Vector m = match(((RuleTag) r).getRule(), words, pos, depth);
	for (int i = 0; i < m.size(); i++)
	  {
	    Object[] e = (Object[]) m.elementAt(i);
	    out.addElement(new Object[] {e[0], new RuleTag((Rule) e[1], ((RuleTag) r).getTag())});
	  }
      }
    else if (r instanceof RuleAlternatives)
      {
	Rule[] alts = ((RuleAlternatives) r).getRules();
	for (int i = 0; alts != null && i < alts.length; i++)
	  out.addAll(match(alts[i], words, pos, depth));
      }
    else if (r instanceof RuleSequence)
      {
	Rule[] seq = ((RuleSequence) r).getRules();
	Vector partial = new Vector();
	partial.addElement(new Object[] {Integer.valueOf(pos), new Vector()});
	for (int k = 0; seq != null && k < seq.length; k++)
	  {
	    Vector next = new Vector();
	    for (int i = 0; i < partial.size(); i++)
	      {
		Object[] e = (Object[]) partial.elementAt(i);
		Vector m = match(seq[k], words, ((Integer) e[0]).intValue(), depth);
		for (int j = 0; j < m.size(); j++)
		  {
		    Object[] f = (Object[]) m.elementAt(j);
		    Vector parts = new Vector((Vector) e[1]);
		    parts.addElement(f[1]);
		    next.addElement(new Object[] {f[0], parts});
		  }
	      }
	    partial = next;
	  }
	for (int i = 0; i < partial.size(); i++)
	  {
	    Object[] e = (Object[]) partial.elementAt(i);
	    out.addElement(new Object[] {e[0], new RuleSequence((Rule[]) ((Vector) e[1]).toArray(new Rule[0]))});
	  }
      }
    else if (r instanceof RuleCount)
      {
	RuleCount c = (RuleCount) r;
	if (c.getCount() != RuleCount.ONCE_OR_MORE)
	  out.addElement(new Object[] {Integer.valueOf(pos), new RuleSequence(new Rule[0])});
	Vector once = match(c.getRule(), words, pos, depth);
	for (int i = 0; i < once.size(); i++)
	  {
	    Object[] e = (Object[]) once.elementAt(i);
	    out.addElement(e);
	    int end = ((Integer) e[0]).intValue();
	    if (c.getCount() != RuleCount.OPTIONAL && end > pos)	// repeat on what follows
	      {
		Vector more = match(new RuleCount(c.getRule(), RuleCount.ONCE_OR_MORE), words, end, depth);
		for (int j = 0; j < more.size(); j++)
		  {
		    Object[] f = (Object[]) more.elementAt(j);
		    out.addElement(new Object[] {f[0], new RuleSequence(new Rule[] {(Rule) e[1], (Rule) f[1]})});
		  }
	      }
	  }
      }
    return out;
  }

  /** The tags of a parse, in the order they were spoken. */
  static void tags(Rule r, Vector out)
  {
    if (r instanceof RuleTag)
      {
	tags(((RuleTag) r).getRule(), out);
	out.addElement(((RuleTag) r).getTag());
      }
    else if (r instanceof RuleParse)
      tags(((RuleParse) r).getRule(), out);
    else if (r instanceof RuleSequence && ((RuleSequence) r).getRules() != null)
      for (int i = 0; i < ((RuleSequence) r).getRules().length; i++)
	tags(((RuleSequence) r).getRules()[i], out);
  }

  /** The grammar in JSGF. */
  public synchronized String toString()
  {
    StringBuffer b = new StringBuffer("#JSGF V1.0;\ngrammar " + name + ";\n");
    for (int i = 0; i < names.size(); i++)
      b.append(publicRules.contains(names.elementAt(i)) ? "public " : "")
	.append("<" + names.elementAt(i) + "> = " + rules.get(names.elementAt(i)) + ";\n");
    return b.toString();
  }

  private void check(String rule)
  {
    if (!rules.containsKey(rule))
      throw new IllegalArgumentException("no rule <" + rule + "> in " + name);
  }
}
