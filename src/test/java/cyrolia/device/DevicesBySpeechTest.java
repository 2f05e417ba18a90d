/*
 * Starts one speech platform for all tests, sets two X10 drapes on house F with distinct modules,
 * then types spoken commands and polls the devices until their state changes.
 */
package cyrolia.device;

import static org.junit.Assert.*;
import static speech.Typed.*;

import org.junit.BeforeClass;
import org.junit.Test;
import cyrolia.device.drapes.Drapes;
import cyrolia.device.pscreen.ProjectionScreen;
import speech.Listen;
import speech.Typed;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

/** Drapes and the projection screen, told by typed utterances after the wake word. */
public class DevicesBySpeechTest
{
  static WeltatroAgent w;
  /**
   * Set by each test after its grammar agents are relied on, and read by command() to wait for the
   * listener to wake.
   */
  static Listen listen;

  @BeforeClass
  public static void start() throws Exception
  {
    w = Typed.start();
    String[] drapes = {"window", "door"};
    for (int i = 0; i < drapes.length; i++)
      {
	// Attribute keys are prefixed by designation, so window gets module 1 and door module 2.
	TestPlatform.attribute("speechin", "cyrolia.device.drapes.X10Drapes", drapes[i] + ".houseCode", "F");
	TestPlatform.attribute("speechin", "cyrolia.device.drapes.X10Drapes", drapes[i] + ".moduleCode", String.valueOf(i + 1));
      }
    w.reliesOn("cyrolia.device.pscreen.ManualProjectionScreen");
    w.reliesOn("cyrolia.device.pscreen.ProjectionScreenSpeech");
  }

  private static boolean open(Drapes d) throws Exception
  {
    return Boolean.TRUE.equals(d.isOpen().getValue());
  }

  private static void command(String text) throws Exception
  {
    type("computer");
    // The wake word must bring the listener out of sleep before the command is typed.
    assertTrue(await(() -> !listen.sleeping()));
    type(text);
  }

  @Test
  public void openAllDrapesThenCloseOneByName() throws Exception
  {
    Drapes window = (Drapes) w.reliesOn("cyrolia.device.drapes.X10Drapes", "window");
    Drapes door = (Drapes) w.reliesOn("cyrolia.device.drapes.X10Drapes", "door");
    w.reliesOn("cyrolia.device.drapes.DrapesManagerSpeech");
    listen = Typed.listen();
    command("open all the drapes");
    assertTrue(await(() -> open(window) && open(door)));
    command("close the window drapes");
    assertTrue(await(() -> !open(window)));
    // The door drapes stay open, so the command reached only the drapes it named.
    assertTrue(open(door));
  }

  @Test
  public void projectionScreenDownAndUp() throws Exception
  {
    ProjectionScreen s = (ProjectionScreen) w.reliesOn("cyrolia.device.pscreen.ManualProjectionScreen");
    listen = Typed.listen();
    command("pull down the screen");
    assertTrue(await(() -> Boolean.TRUE.equals(s.isDown().getValue())));
    command("roll the projection screen up");
    assertTrue(await(() -> Boolean.FALSE.equals(s.isDown().getValue())));
  }
}
