package speech;

import javax.speech.recognition.RuleParse;

/**
 * The local side of a grammar agent: Listen.processString hands it a
 * typed-in text that one of its rules parses.
 */
public interface ApplicationGrammar
{
  /** The dotted grammar name this callback is registered under. */
  public String getName();

  /** Acts on a text matched by hand, as if it had been heard. */
  public void manualTrigger(RuleParse parse, String text);
}
