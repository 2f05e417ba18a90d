/*
 * Starts the voice agent on a test platform and checks listing voice names and choosing a voice by
 * full or partial name.
 */
package speech.speechout;

import static org.junit.Assert.*;

import java.util.HashSet;
import org.junit.Test;
import speech.Listen;
import weltatro.TestPlatform;

public class VoiceAgentTest
{
  @Test
  public void listsAndSetsVoices() throws Exception
    {
      Listen.setupLinked();
      Voice v = (Voice) TestPlatform.start("speechout").reliesOn("speech.speechout.Voice");
      HashSet names = v.voiceNames();
      assertTrue(names.contains("kevin16"));
      v.printNames();
      v.setVoice("kevin");
      // A partial name matches whatever its case, as "VIN16" does here; a name that fits no voice
      // returns false.
      assertTrue(v.setPartialVoice("VIN16"));
      assertFalse(v.setPartialVoice("nobody"));
    }
}
