/*
 * Types the wake word, waits for the listener to wake, then types a greeting with a name and
 * checks the reply the test grammar logs.
 */
package speech.speechin;

import static org.junit.Assert.*;
import static speech.Typed.*;

import org.junit.Test;
import speech.Listen;
import speech.Typed;

public class TestGrammarAgentTest
{
  @Test
  public void helloWithANameIsLogged() throws Exception
  {
    Typed.start().reliesOn("speech.speechin.TestGrammar");
    Listen listen = Typed.listen();
    type("computer");
    // The greeting is typed only once the listener is no longer sleeping.
    assertTrue(await(() -> !listen.sleeping()));
    type("hello my name is Ringo");
    assertTrue(heardLog("Hello ringo"));	// the word as the grammar spells it
  }
}
