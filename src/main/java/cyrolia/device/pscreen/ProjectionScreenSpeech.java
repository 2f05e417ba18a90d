package cyrolia.device.pscreen;

import cyrolia.resource.Managed;
import speech.RemoteTagsListener;

/**
 * Voice front-end of the projection screen.
 */
public interface ProjectionScreenSpeech extends Managed, RemoteTagsListener
{
}
