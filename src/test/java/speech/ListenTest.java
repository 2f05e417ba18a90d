package speech;

import static org.junit.Assert.*;
import static speech.Typed.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ListenTest
{
  static Listen listen;
  static GrammarCenter center;

  @BeforeClass
  public static void start() throws Exception
  {
    // The platform and the recognizer are shared by every test, so they are started once.
    center = (GrammarCenter) Typed.start().reliesOn("speech.GrammarCenter");
    listen = Typed.listen();
  }

  @Before
  public void asleep() throws Exception
  {
    // Typing "sleep" while awake puts Listen back to sleep; clearing said afterwards drops the
    // answer to it, so each test sees only its own answers.
    if (!listen.sleeping())
      type("sleep");
    assertTrue(await(() -> listen.sleeping()));
    said.clear();
  }

  @Test
  public void wakeWordThenBasicCommands() throws Exception
  {
    type("computer");
    assertTrue(await(() -> !listen.sleeping()));
    type("test");
    assertTrue(heardSay("fine, thank you"));
    // After one command Listen is asleep again, so each later command needs the wake word first.
    assertTrue(listen.sleeping());
    type("computer");
    type("what time is it");
    assertTrue(await(() -> said.lastElement().toString().startsWith("It is")));
    type("computer");
    type("stay awake");
    // Staying awake lets the next two commands run without the wake word, until "go to sleep".
    assertTrue(heardSay("With pleasure"));
    type("what can I say");
    assertTrue(heardSay("I have the following active grammars:"));
    assertFalse(listen.sleeping());
    type("go to sleep");
    assertTrue(heardSay("going to sleep"));
    assertTrue(listen.sleeping());
  }

  /** Listen's own main: it makes its recognizer, answers typed lines and keeps listening. */
  @Test
  public void mainAnswersAndListensOn() throws Exception
  {
    File in = File.createTempFile("main-utterances", ".txt"), out = File.createTempFile("main-out", ".txt");
    in.deleteOnExit();
    out.deleteOnExit();
    // Runs Listen's main in a child JVM with the same class path, reading a fresh utterance file
    // named by speech.input, with stdout and stderr merged into one file to search.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dspeech.input=" + in,
				   "-cp", System.getProperty("java.class.path"), "speech.Listen")
      .redirectErrorStream(true).redirectOutput(out).start();
    try
      {
	Check up = () -> Files.readString(out.toPath()).contains("Going to sleep");
	// Startup in a new JVM can be slow, so the wait for the startup message is tried up to three
	// times, about 15 s.
	assertTrue(await(up) || await(up) || await(up));
	Files.writeString(in.toPath(), "computer\nhow are you\nbanana split\n", StandardOpenOption.APPEND);
	// An unknown sentence is reported by its text and gets no answer.
	assertTrue(await(() -> Files.readString(out.toPath()).contains("no enabled rule holds \"banana split\"")));
	assertTrue(Files.readString(out.toPath()).contains("INFO Say: fine, thank you"));
	// The child must still be running after the unknown line, so it keeps listening instead of
	// exiting.
	Thread.sleep(500);
	assertTrue(p.isAlive());
      }
    finally
      {
	// Destroying in finally keeps the child JVM from outliving a failed test.
	p.destroy();
      }
  }

  /** A rule activated while asleep joins the rules that waking enables; it does not replace them. */
  @Test
  public void ruleActivatedAsleepKeepsTheOthers() throws Exception
  {
    File f = File.createTempFile("rules", ".gram");
    f.deleteOnExit();
    Files.writeString(f.toPath(), "#JSGF V1.0;\ngrammar listentest;\npublic <one> = alpha one;\npublic <two> = alpha two;\n");
    javax.speech.recognition.RuleGrammar g = listen.addGrammar(f.getPath());
    listen.activate(g);
    // The rule "two" is activated while asleep; after waking, both rules must be enabled.
    listen.activate(g, "two");
    type("computer");
    assertTrue(await(() -> !listen.sleeping()));
    assertTrue(g.isEnabled("one") && g.isEnabled("two"));
    // Deactivating keeps the alpha rules from being heard in later tests.
    listen.deactivate(g);
  }

  @Test
  public void unknownSentenceChangesNothing() throws Exception
  {
    type("paint the fence blue");
    type("test");	// a command, but asleep only the wake word is heard
    type("computer");
    assertTrue(await(() -> !listen.sleeping()));
    said.clear();
    type("paint the fence blue");
    type("test");
    assertTrue(heardSay("fine, thank you"));
    // Exactly one answer: the unknown sentence said nothing and did not end the awake state, since
    // "test" was still answered.
    assertEquals(1, said.size());
  }

  @Test
  public void dictationReturnsWhatWasTyped() throws Exception
  {
    // A one-element array lets the thread's lambda hand back its result; an exception is stored as
    // text so the assertion shows it.
    String[] text = new String[1];
    Thread t = new Thread(() -> {
	try
	  {
	    text[0] = center.getDictation();
	  }
	catch (Exception e)
	  {
	    text[0] = e.toString();
	  }
    });
    t.start();
    // getDictation blocks, so the line is typed only once dictation listens, and it then goes to
    // dictation rather than to the command grammar.
    assertTrue(await(() -> dictating()));
    type("Take a letter to Maria");
    t.join(5000);
    assertEquals("Take a letter to Maria", text[0]);
    assertFalse(dictating());
  }

  @Test
  public void grammarAgentRulesOverRMI() throws Exception
  {
    // reliesOnSynch waits until the Asker grammar agent is up before its rules are read.
    AppGrammar asker = (AppGrammar) weltatro.WeltatroAgent.getWeltatroAgent(null)
      .reliesOnSynch(new weltatro.AgentID("speechin", "speech.AppGrammar", "speech.tools.Asker"));
    java.util.Enumeration names = asker.listRuleNames();
    assertEquals("answer", names.nextElement());
    assertFalse(names.hasMoreElements());
    asker.addNewRuleAlternatives("color");
    assertTrue(asker.hasRule("color"));
    asker.addAlternative("answer", "right on");
    asker.addTagsListener(new Tags());
    asker.activate();
    type("computer");
    type("right on");
    assertTrue(await(() -> Tags.last != null));
    assertEquals(0, Tags.last.size());	// the added phrase has no tag
    asker.deactivate();
    // Through this reference the agent's refusal of text that is not JSGF must reach the caller as
    // a RemoteException.
    AppGrammar wrapped = (AppGrammar) weltatro.WeltatroAgent.getWeltatroAgent(null)
      .reliesOn(new weltatro.AgentID("speechin", "speech.AppGrammar", "speech.tools.Asker"));
    try
      {
	wrapped.addAlternative("answer", "(right on");	// not JSGF: the agent refuses it
	fail("the refusal reaches the caller");
      }
    catch (java.rmi.RemoteException e)
      {
      }
    boolean missing = false;
    try
      {
	// Relying on a grammar agent that cannot exist must fail, either at once or on the first call,
	// so any Throwable counts.
	weltatro.WeltatroAgent.getWeltatroAgent(null).reliesOn("speech.AppGrammar", "no.such.grammar").alive();
      }
    catch (Throwable e)
      {
	missing = true;
      }
    assertTrue(missing);
  }

  /**
   * The UnicastRemoteObject constructor exports the listener so the grammar agent can call it
   * back; the last tags go in a static field for the test to poll.
   */
  static class Tags extends java.rmi.server.UnicastRemoteObject implements RemoteTagsListener
  {
    static java.util.Hashtable last;

    Tags() throws java.rmi.RemoteException
    {
    }

    public void acceptedTagsResult(java.util.Hashtable tags)
    {
      last = tags;
    }
  }
}
