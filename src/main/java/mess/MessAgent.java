package mess;

import cyrolia.resource.ManagedAgent;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import jess.Fact;
import jess.Jesp;
import jess.JessException;
import jess.Rete;
import jess.Userfunction;
import jess.Userpackage;
import jess.Value;

import speech.RemoteTagsListener;

/**
 * The Mess agent: one Jess engine, its facts and its variables, reached over RMI.
 * Scripts shipped with the program are mess/lib/NAME.clp on the classpath.
 * Errors in Jess text are logged; the load methods then return false.
 */
public class MessAgent extends ManagedAgent implements Mess, RemoteTagsListener
{
  /**
   * Every method that touches the engine is synchronized, so remote calls never interleave inside
   * it.
   */
  private Rete engine = new Rete();

  public MessAgent() throws RemoteException
    {
      super();
    }

  public synchronized void assert_(String text) throws RemoteException
    {
      try
	{
	  // A parse failure is logged at level 3, and the call still returns normally.
	  engine.assertString(text);
	}
      catch (JessException e)
	{
	  log(3, "assert " + text + ": " + e.getMessage());
	}
    }

  public synchronized void assert__2(Fact f) throws RemoteException
    {
      engine.assertFact(f);
    }

  /**
   * Asserts (attribute (name NAME) (value "VALUE")) from this agent's attribute NAME.
   */
  public synchronized void assertAttribute(String attr) throws RemoteException
    {
      Fact f = new Fact("attribute");
      // Both slots get string Values, as in assertSpeechTag.
      f.setSlotValue("name", new Value(attr, 2));
      f.setSlotValue("value", new Value(new Attribute(attr).getValue(), 2));
      engine.assertFact(f);
    }

  /**
   * Asserts (speech-tag (tag "TAG") (text "TEXT")).
   */
  public synchronized void assertSpeechTag(String text, String tag) throws RemoteException
    {
      Fact f = new Fact("speech-tag");
      f.setSlotValue("tag", new Value(tag, 2));
      f.setSlotValue("text", new Value(text, 2));
      engine.assertFact(f);
    }

  /**
   * Each tag heard (tag name to text) becomes a speech-tag fact.
   */
  public void acceptedTagsResult(Hashtable tags) throws RemoteException
    {
      // Each tag is asserted in its own synchronized call, so other calls may come between tags;
      // Hashtable key order is unspecified.
      for (Enumeration e = tags.keys(); e.hasMoreElements(); )
	{
	  String tag = (String) e.nextElement();
	  assertSpeechTag(String.valueOf(tags.get(tag)), tag);
	}
    }

  public synchronized void clear() throws RemoteException
    {
      engine.clear();
    }

  public synchronized void reset() throws RemoteException
    {
      engine.reset();
    }

  public synchronized void execCommand(String cmd) throws RemoteException
    {
      try
	{
	  // The command's result is logged at level 0.
	  log(0, cmd + " -> " + engine.executeCommand(cmd));
	}
      catch (JessException e)
	{
	  log(3, cmd + ": " + e.getMessage());
	}
    }

  public synchronized Vector facts() throws RemoteException
    {
      Vector v = new Vector();
      // The facts are copied into a fresh Vector, so the caller gets a snapshot.
      for (Enumeration e = engine.listFacts(); e.hasMoreElements(); )
	v.addElement(e.nextElement());
      return v;
    }

  /**
   * Binds the engine's variable ?NAME to data, so scripts see it.
   */
  public synchronized void store(String name, Object data) throws RemoteException
    {
      Value v;
      // Order matters: Integer and Long are tested before Number, or they would take the general
      // Number branch; a Boolean becomes "TRUE" or "FALSE".
      if (data instanceof String)
	v = new Value((String) data, 2);
      else if (data instanceof Integer)
	v = new Value(((Integer) data).intValue(), 4);
      else if (data instanceof Long)
	v = new Value(((Long) data).doubleValue(), 65536);
      else if (data instanceof Number)
	v = new Value(((Number) data).doubleValue(), 32);
      else if (data instanceof Boolean)
	v = new Value(data.toString().toUpperCase(), 1);
      else
	v = new Value(data);
      engine.getGlobalContext().setVariable(name, v);
    }

  private Object fetchObject(String name)
    {
      try
	{
	  // An unbound name or a failed conversion gives null.
	  return JessHelper.castValue(engine.getGlobalContext().getVariable(name),
				      engine.getGlobalContext());
	}
      catch (JessException e)
	{
	  return null;
	}
    }

  /**
   * The variable ?NAME as text; null if unbound.
   */
  public synchronized String fetch(String name) throws RemoteException
    {
      Object o = fetchObject(name);
      return o == null ? null : o.toString();
    }

  /**
   * The variable ?NAME as a number; 0 if unbound or not a number.
   */
  public synchronized int fetchInt(String name) throws RemoteException
    {
      Object o = fetchObject(name);
      // Number 4.9 gives 4; text "42 " gives 42; text "4.5", null or other text gives 0.
      if (o instanceof Number)
	return ((Number) o).intValue();
      try
	{
	  return Integer.parseInt(String.valueOf(o).trim());
	}
      catch (NumberFormatException e)
	{
	  return 0;
	}
    }

  /**
   * A new fact of that name, not asserted.
   */
  public Fact newFact(String name) throws RemoteException
    {
      return new Fact(name);
    }

  /**
   * A copy of f, not asserted.
   */
  public Fact newFact(Fact f) throws RemoteException
    {
      return new Fact(f);
    }

  /**
   * The facts are kept (frozen) under the key "facts", one per line.
   */
  public synchronized void saveFacts() throws RemoteException
    {
      StringBuffer sb = new StringBuffer();
      for (Enumeration e = engine.listFacts(); e.hasMoreElements(); )
	sb.append(e.nextElement()).append('\n');
      // Each fact goes on its own line; loadFacts wraps the whole text in one (assert ...), so "(a
      // 1)\n(b 2)\n" becomes "(assert (a 1)\n(b 2)\n)".
      freeze("facts", sb.toString());
    }

  /**
   * Asserts the facts saveFacts kept.
   */
  public synchronized void loadFacts() throws RemoteException
    {
      String s = defrostString("facts");
      // Nothing kept, or only whitespace, loads nothing.
      if (s != null && s.trim().length() > 0)
	loadReader(new StringReader("(assert " + s + ")"), "saved facts");
    }

  private boolean loadReader(Reader r, String what)
    {
      // The reader is closed whether parsing succeeds or fails; a failure to close is ignored.
      try
	{
	  new Jesp(r, engine).parse(false);
	  return true;
	}
      catch (JessException e)
	{
	  log(3, "loading " + what + ": " + e.getMessage());
	  return false;
	}
      finally
	{
	  try
	    {
	      r.close();
	    }
	  catch (java.io.IOException e)
	    {
	    }
	}
    }

  public synchronized boolean loadFile(String file) throws RemoteException
    {
      try
	{
	  // FileReader uses the platform's default charset; a missing file is logged and returns
	  // false.
	  return loadReader(new FileReader(file), file);
	}
      catch (java.io.IOException e)
	{
	  log(3, "loading " + file + ": " + e);
	  return false;
	}
    }

  public synchronized boolean loadURL(String url) throws RemoteException
    {
      try
	{
	  // A malformed URL is also an IOException, so it too is logged and returns false.
	  return loadReader(new InputStreamReader(new URL(url).openStream()), url);
	}
      catch (java.io.IOException e)
	{
	  log(3, "loading " + url + ": " + e);
	  return false;
	}
    }

  public synchronized boolean loadString(String clp) throws RemoteException
    {
      return loadReader(new StringReader(clp), "text");
    }

  /**
   * Loads the script shipped as mess/lib/NAME.clp on the classpath.
   */
  public synchronized boolean loadScript(String name) throws RemoteException
    {
      // The leading slash makes the path absolute on the classpath: "demo" gives
      // "/mess/lib/demo.clp".
      URL u = MessAgent.class.getResource("/mess/lib/" + name + ".clp");
      if (u == null)
	{
	  log(3, "no mess script " + name + " (mess/lib/" + name + ".clp)");
	  return false;
	}
      // loadURL is synchronized too; that is fine because Java monitors are reentrant for the same
      // thread.
      return loadURL(u.toString());
    }

  /**
   * The engine's variables, as Java values. This engine holds no rules, so none fire.
   */
  public synchronized Hashtable run() throws RemoteException
    {
      Hashtable h = new Hashtable();
      // Variables whose value can't be converted are left out.
      for (Enumeration e = engine.getGlobalContext().getVariableNames(); e.hasMoreElements(); )
	{
	  String name = (String) e.nextElement();
	  Object o = fetchObject(name);
	  if (o != null)
	    h.put(name, o);
	}
      return h;
    }

  /**
   * Retracts the fact given as text, e.g. "(colour red)".
   */
  public synchronized void retract(String text) throws RemoteException
    {
      try
	{
	  // a scratch engine reads the text into a Fact
	  Rete scratch = new Rete();
	  scratch.assertString(text);
	  // Only the first fact the scratch engine lists is used; if there is none, nextElement throws
	  // NoSuchElementException, which isn't caught here.
	  engine.retract((Fact) scratch.listFacts().nextElement());
	}
      catch (JessException e)
	{
	  log(3, "retract " + text + ": " + e.getMessage());
	}
    }

  public synchronized void retract(Fact f) throws RemoteException
    {
      engine.retract(f);
    }

  /**
   * Takes a Userfunction or a Userpackage.
   */
  public synchronized void addUserfunction(Serializable s) throws RemoteException
    {
      // Userfunction is tested first, so an object that is both is added only as a function;
      // anything else is logged at level 2 and ignored.
      if (s instanceof Userfunction)
	engine.addUserfunction((Userfunction) s);
      else if (s instanceof Userpackage)
	((Userpackage) s).add(engine);
      else
	log(2, "not a Userfunction: " + s);
    }
}
