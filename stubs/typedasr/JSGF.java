/*
 * Stand-in for a JSAPI 1.0 recognizer engine (see TypedEngineCentral): a reader of JSGF 1.0
 * grammar text into javax.speech.recognition Rule objects.
 */
package typedasr;

import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

import javax.speech.recognition.GrammarException;
import javax.speech.recognition.Rule;
import javax.speech.recognition.RuleAlternatives;
import javax.speech.recognition.RuleCount;
import javax.speech.recognition.RuleName;
import javax.speech.recognition.RuleSequence;
import javax.speech.recognition.RuleTag;
import javax.speech.recognition.RuleToken;

/**
 * Reads the header, "grammar", "import" and rule definitions: alternatives (weights are
 * skipped), sequences, ( ), [ ], * and +, {tags}, &lt;rule&gt; references and quoted tokens.
 */
class JSGF
{
  private final String s;
  private int p = 0;

  JSGF(String text)
  {
    s = text;
  }

  static String read(Reader r) throws IOException
  {
    StringBuffer b = new StringBuffer();
    char[] buf = new char[4096];
    for (int n; (n = r.read(buf)) > 0; )
      b.append(buf, 0, n);
    r.close();
    return b.toString();
  }

  /** Reads the whole text into a new grammar of the recognizer. */
  TypedRuleGrammar parse(TypedRecognizer recognizer) throws GrammarException
  {
    skip();
    // The whole #JSGF header line, with any character encoding and locale it names, is skipped and
    // not used.
    if (s.startsWith("#JSGF", p))
      p = s.indexOf(';', p) + 1;
    String name = null;
    Vector imports = new Vector();
    Vector rules = new Vector();
    while (skip() < s.length())
      {
	if (word("grammar"))
	  name = upTo(';');
	else if (word("import"))
	  imports.addElement(upTo(';'));
	else
	  {
	    boolean pub = word("public");
	    expect('<');
	    String rule = upTo('>');
	    expect('=');
	    rules.addElement(new Object[] {rule, alternatives(), Boolean.valueOf(pub)});
	    expect(';');
	  }
      }
    if (name == null)
      throw new GrammarException("JSGF: no grammar name");
    TypedRuleGrammar g = recognizer.grammar(name);
    for (int i = 0; i < rules.size(); i++)
      {
	Object[] r = (Object[]) rules.elementAt(i);
	g.setRule((String) r[0], (Rule) r[1], ((Boolean) r[2]).booleanValue());
      }
    for (int i = 0; i < imports.size(); i++)
      {
	String imp = (String) imports.elementAt(i);
	g.addImport(new RuleName(imp.substring(1, imp.length() - 1)));
      }
    return g;
  }

  /** Reads one rule expansion, e.g. for RuleGrammar.ruleForJSGF. */
  Rule expansion() throws GrammarException
  {
    Rule r = alternatives();
    if (skip() < s.length())
      throw error("text after the expansion");
    return r;
  }

  private Rule alternatives() throws GrammarException
  {
    Vector alts = new Vector();
    alts.addElement(sequence());
    while (skip() < s.length() && s.charAt(p) == '|')
      {
	p++;
	alts.addElement(sequence());
      }
    return alts.size() == 1 ? (Rule) alts.elementAt(0)
      : new RuleAlternatives((Rule[]) alts.toArray(new Rule[0]));
  }

  private Rule sequence() throws GrammarException
  {
    Vector items = new Vector();
    while (skip() < s.length() && "|;)]".indexOf(s.charAt(p)) < 0)
      {
	// Weights between slashes are dropped, so alternatives always come out without weights,
	// whereas JSAPI's RuleAlternatives can carry them.
	if (s.charAt(p) == '/')	// a weight
	  {
	    p = s.indexOf('/', p + 1) + 1;
	    continue;
	  }
	items.addElement(item());
      }
    if (items.isEmpty())
      throw error("empty expansion");
    return items.size() == 1 ? (Rule) items.elementAt(0)
      : new RuleSequence((Rule[]) items.toArray(new Rule[0]));
  }

  private Rule item() throws GrammarException
  {
    Rule r;
    char c = s.charAt(p);
    if (c == '(' || c == '[')
      {
	p++;
	r = alternatives();
	expect(c == '(' ? ')' : ']');
	if (c == '[')
	  r = new RuleCount(r, RuleCount.OPTIONAL);
      }
    else if (c == '<')
      {
	p++;
	r = new RuleName(upTo('>'));
      }
    else if (c == '"')
      {
	int end = s.indexOf('"', p + 1);
	if (end < 0)
	  throw error("unclosed quote");
	r = new RuleToken(s.substring(p + 1, end));
	p = end + 1;
      }
    else
      {
	int start = p;
	while (p < s.length() && !Character.isWhitespace(s.charAt(p))
	       && "|;()[]<>{}*+/\"=".indexOf(s.charAt(p)) < 0)
	  p++;
	if (p == start)
	  throw error("unexpected '" + c + "'");
	r = new RuleToken(s.substring(start, p));
      }
    while (p < s.length() && (s.charAt(p) == '*' || s.charAt(p) == '+' || s.charAt(p) == '{'
			      || Character.isWhitespace(s.charAt(p)) && skip() < s.length() && s.charAt(p) == '{'))
      {
	c = s.charAt(p++);
	if (c == '*')
	  r = new RuleCount(r, RuleCount.ZERO_OR_MORE);
	else if (c == '+')
	  r = new RuleCount(r, RuleCount.ONCE_OR_MORE);
	else
	  r = new RuleTag(r, upTo('}'));
      }
    return r;
  }

  /** Skips blanks and comments; returns the position. */
  private int skip()
  {
    while (p < s.length())
      {
	if (Character.isWhitespace(s.charAt(p)))
	  p++;
	else if (s.startsWith("//", p))
	  p = s.indexOf('\n', p) < 0 ? s.length() : s.indexOf('\n', p);
	else if (s.startsWith("/*", p))
	  p = s.indexOf("*/", p) < 0 ? s.length() : s.indexOf("*/", p) + 2;
	else
	  break;
      }
    return p;
  }

  private boolean word(String w)
  {
    if (s.startsWith(w, p) && p + w.length() < s.length()
	&& Character.isWhitespace(s.charAt(p + w.length())))
      {
	p += w.length();
	return true;
      }
    return false;
  }

  private void expect(char c) throws GrammarException
  {
    if (skip() >= s.length() || s.charAt(p) != c)
      throw error("'" + c + "' expected");
    p++;
  }

  /** The trimmed text up to the next c, which is passed. */
  private String upTo(char c) throws GrammarException
  {
    skip();
    int end = s.indexOf(c, p);
    if (end < 0)
      throw error("'" + c + "' expected");
    String t = s.substring(p, end).trim();
    p = end + 1;
    return t;
  }

  private GrammarException error(String what)
  {
    int line = 1;
    for (int i = 0; i < p && i < s.length(); i++)
      if (s.charAt(i) == '\n')
	line++;
    return new GrammarException("JSGF line " + line + ": " + what);
  }
}
