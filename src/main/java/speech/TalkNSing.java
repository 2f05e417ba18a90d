package speech;

import javax.sound.sampled.AudioInputStream;

/**
 * Something that speaks text and plays sounds, such as Say; AckSounds speaks and plays its
 * acknowledgment sounds through one.
 */
public interface TalkNSing
{
  /**
   * Speaks the text; unlike play, it makes no promise to return only once the text is spoken.
   */
  public void say(String text);

  /** Plays the sound after what is being said, and returns when it has been played. */
  public void play(AudioInputStream sound);
}
