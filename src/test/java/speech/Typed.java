package speech;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.util.Vector;
import cyrolia.util.Good;
import weltatro.AgentID;
import weltatro.LocalLogManager;
import javax.sound.sampled.AudioInputStream;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

/**
 * Speaks to the recognizer stand-in by appending lines to its utterance file, and hears what
 * Listen answers through a talker that keeps the texts said.
 */
public class Typed implements TalkNSing
{
  static File input;
  /**
   * Shared by every Typed talker and every test in this JVM, and nothing here clears it, so
   * heardSay also finds text said by an earlier test.
   */
  public static final Vector said = new Vector();
  /** Keeps what the agents of this JVM log. */
  static Good logs;

  /** The platform of society "speechin", hearing a fresh utterance file. */
  public static WeltatroAgent start() throws Exception
  {
    // A fresh file for each start, so no line typed in an earlier run is in it.
    input = File.createTempFile("utterances", ".txt");
    input.deleteOnExit();
    System.setProperty("speech.input", input.getPath());
    // A host set beforehand, as TestAgentTest sets one for its real server, is kept. Otherwise the
    // port of a socket closed at once is taken, so nothing listens there.
    if (System.getProperty("speech.server.host") == null)
      try (ServerSocket s = new ServerSocket(0))	// no speech server there
	{
	  System.setProperty("speech.server.host", "localhost");
	  System.setProperty("speech.server.port", String.valueOf(s.getLocalPort()));
	}
    WeltatroAgent w = TestPlatform.start("speechin");
    // logs is registered with the platform's LocalLogManager below, so heardLog searches the
    // history it keeps.
    logs = (Good) w.reliesOnSynch(new AgentID("speechin", "cyrolia.util.Good", "speechin-logs"));
    ((LocalLogManager) w.reliesOnSynch(new AgentID("speechin", "weltatro.LocalLogManager", w.getAgentID().getDesignation())))
      .addLevelListener(0, logs);
    return w;
  }

  public static boolean heardLog(String text) throws Exception
  {
    return await(() -> logs.getHistory().toString().contains(text));
  }

  /** Whether the recognizer listens to the grammar of that name. */
  public static boolean enabled(String grammar)
  {
    return Listen.getListen().recognizer.getRuleGrammar(grammar).isEnabled();
  }

  /** Listen answers through a Typed talker from now on. */
  public static Listen listen()
  {
    Listen l = Listen.getListen();
    l.setTalker(new Typed());
    return l;
  }

  public static void type(String line) throws Exception
  {
    // Appends, so earlier lines stay in the file. Each call adds exactly one line ending in "\n".
    FileWriter w = new FileWriter(input, true);
    w.write(line + "\n");
    w.close();
  }

  public interface Check
  {
    boolean ok() throws Exception;
  }

  /** Waits up to 5 s for the condition; returns it. */
  public static boolean await(Check c) throws Exception
  {
    // Makes 50 tries 100 ms apart and checks once more on return. So c.ok() may run up to 51 times
    // and must bear being repeated.
    for (int i = 0; i < 50 && !c.ok(); i++)
      Thread.sleep(100);
    return c.ok();
  }

  public static boolean heardSay(String text) throws Exception
  {
    return await(() -> said.contains(text));
  }

  /** Whether the dictation grammar listens. */
  public static boolean dictating()
  {
    return Listen.getListen().recognizing;
  }

  public void say(String text)
  {
    said.addElement(text);
  }

  /**
   * Sounds are dropped; only spoken text is recorded in said.
   */
  public void play(AudioInputStream sound)
  {
  }
}
