/*
 * Speaks the current time as, for example, "It is 3:07 PM", through AckSounds's talker.
 */
package speech;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Tells the time through AckSounds. */
public class Clock
{
  private AckSounds ack;

  public Clock(AckSounds ack)
    {
      this.ack = ack;
    }

  public void sayTime()
    {
      ack.say("It is " + new SimpleDateFormat("h:mm a").format(new Date()));
    }
}
