/*
 * Checks that the sound manager agent plays a sound after load and loadFile, still plays it after
 * unload, and plays nothing once unloadFile has also run. Every assertion compares the sound
 * card's byte total against the single baseline read before the first play.
 */
package speech.sound;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import cyrolia.debug.Caller;
import cyrolia.debug.CallerFailedException;
import org.junit.Test;
import soundcard.SoundCard;
import speech.SoundData;
import weltatro.TestPlatform;

public class SoundManagerAgentTest
{
  @Test
  public void playsTheSoundsItLoaded() throws Exception
    {
      SoundManager sm = (SoundManager) TestPlatform.start("speechout").reliesOn("speech.sound.SoundManager");
      File wav = SoundData.wav();
      URL url = wav.toURI().toURL();
      sm.load(url);
      sm.loadFile(url);
      // The wav file is deleted before any play, so each later play must come from what load and
      // loadFile kept rather than from reading the file again.
      wav.delete();
      long before = SoundCard.bytesPlayed();
      Caller.runMethod(sm, "playSync", url.toString());	// as AgentPoke calls it
      // One play of this sound adds 8000 bytes to the card's total.
      assertEquals(8000, SoundCard.bytesPlayed() - before);
      sm.unload(url);
      sm.playSync(url);
      // After unload the sound still plays, so the total reaches 16000, two plays' worth.
      assertEquals(16000, SoundCard.bytesPlayed() - before);
      sm.unloadFile(url);
      sm.playSync(url);
      // With both loads undone, playSync adds nothing and the total stays at 16000.
      assertEquals(16000, SoundCard.bytesPlayed() - before);
      try
	{
	  Caller.runMethod(sm, "playSync", "no-url");
	  fail("a malformed URL is a word that fits no method");
	}
      catch (CallerFailedException e)
	{
	  // The refused call must not have played anything either.
	  assertEquals(16000, SoundCard.bytesPlayed() - before);
	}
    }
}
