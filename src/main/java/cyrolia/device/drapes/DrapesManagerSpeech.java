package cyrolia.device.drapes;

import cyrolia.util.Good;
import speech.RemoteTagsListener;

/**
 * Voice front-end of the drapes manager.
 */
public interface DrapesManagerSpeech extends Good, RemoteTagsListener
{
}
