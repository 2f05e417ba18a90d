package weltatro;

/**
 * The log: each line is printed with its level and handed to this platform's
 * LocalLogManagerAgent.  Levels: 0 DEBUG, 1 INFO, 2 WARNING, 3 ERROR, 4 CRITICAL, -1 or 5
 * UNSPECIFIED.
 */
public class LogStream
{
  /**
   * The index of a name is its level number, so UNSPECIFIED has to stay last, at 5.
   */
  public static final String[] LEVELS = {"DEBUG", "INFO", "WARNING", "ERROR", "CRITICAL", "UNSPECIFIED"};

  public static void log(String message)
    {
      log(-1, message);
    }

  public static void log(int level, String message)
    {
      log(level, null, message);
    }

  static void log(int level, AgentID id, String message)
    {
      System.out.println(levelName(level)+" "+(id == null ? "" : id+": ")+message);
      // Before setup has made the local log manager, a line reaches the console only.
      if (LocalLogManagerAgent.local != null)
	LocalLogManagerAgent.local.propagateMessage(level, id, message);
    }

  public static String levelName(int level)
    {
      // Levels below 0 or above 5, such as -1, print as UNSPECIFIED.
      return (level >= 0 && level < LEVELS.length) ? LEVELS[level] : LEVELS[5];
    }

  /** The level of a name such as "ERROR"; UNSPECIFIED for a name that is none. */
  public static int level(String name)
    {
      for (int i = 0; i < LEVELS.length; i++)
	if (LEVELS[i].equalsIgnoreCase(name))
	  return i;
      return 5;
    }
}
