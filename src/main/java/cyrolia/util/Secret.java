package cyrolia.util;

import java.io.Serializable;

/**
 * What is told to a spy: a topic and its content.
 */
public class Secret implements Serializable
{
  private String topic;
  private Object content;

  public Secret(String topic, Object content)
    {
      this.topic = topic;
      this.content = content;
    }

  public String getTopic()
    {
      return topic;
    }

  public Object getContent()
    {
      return content;
    }

  public String toString()
    {
      // Topic "x" with content 5 gives "x: 5"; a null content prints as "null".
      return topic+": "+content;
    }
}
