package util;

import java.io.Serializable;

/**
 * Matches the objects whose string form holds the given text.
 */
public class SFilter implements Filter, Serializable
{
  private String text;

  public SFilter(String text)
    {
      this.text = text;
    }

  public boolean match(Object o)
    {
      // A case-sensitive substring test of toString; a null object never matches.
      return o != null && o.toString().indexOf(text) != -1;
    }
}
