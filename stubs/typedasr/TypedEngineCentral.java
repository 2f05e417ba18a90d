/*
 * Stand-in for a JSAPI 1.0 speech recognizer engine (no registry serves one): the EngineCentral
 * that javax.speech.Central asks for recognizers.  Its recognizer hears typed lines as speech.
 */
package typedasr;

import java.util.Locale;

import javax.speech.Engine;
import javax.speech.EngineCentral;
import javax.speech.EngineCreate;
import javax.speech.EngineList;
import javax.speech.EngineModeDesc;
import javax.speech.recognition.RecognizerModeDesc;

/**
 * Lists one recognizer mode, "typed", which creates a TypedRecognizer.
 */
public class TypedEngineCentral implements EngineCentral
{
  /** The mode that Central picks and asks to create the engine. */
  static class Mode extends RecognizerModeDesc implements EngineCreate
  {
    Mode()
    {
      super("typedasr", "typed", Locale.getDefault(), Boolean.FALSE, Boolean.TRUE, null);
    }

    public Engine createEngine()
    {
      return new TypedRecognizer(this);
    }
  }

  /**
   * Matches the type only; JSAPI also matches locale and names.
   */
  public EngineList createEngineList(EngineModeDesc require)
  {
    EngineList list = new EngineList();
    if (require == null || require instanceof RecognizerModeDesc)
      list.addElement(new Mode());
    return list;
  }
}
