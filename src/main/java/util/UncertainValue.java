package util;

import java.io.Serializable;

/**
 * A value with the confidence (0 to 100) that it is right.
 */
public class UncertainValue implements Serializable
{
  protected Object value;
  protected int confidence;

  /**
   * Leaves value null and confidence 0.
   */
  public UncertainValue()
    {
    }

  public UncertainValue(int value, int confidence)
    {
      this(Integer.valueOf(value), confidence);
    }

  public UncertainValue(boolean value, int confidence)
    {
      this(Boolean.valueOf(value), confidence);
    }

  public UncertainValue(Object value, int confidence)
    {
      // Unlike setValue, the constructors never call valueModified.
      this.value = value;
      this.confidence = confidence;
    }

  public Object getValue()
    {
      return value;
    }

  public int getConfidence()
    {
      return confidence;
    }

  /** Sets the value and its confidence; valueModified is called. */
  public void setValue(Object value, int confidence)
    {
      this.value = value;
      this.confidence = confidence;
      // Called after both fields are set, so the hook sees the new value and confidence together.
      valueModified();
    }

  /** Hook called whenever the value is set. */
  protected void valueModified()
    {
    }

  /** Equal when the values are equal. */
  public boolean equals(Object o)
    {
      // Confidence plays no part in equality, so 5 (90%) equals 5 (10%); hashCode agrees with
      // this.
      if (!(o instanceof UncertainValue))
	return false;
      Object v = ((UncertainValue) o).value;
      return value == null ? v == null : value.equals(v);
    }

  public int hashCode()
    {
      return value == null ? 0 : value.hashCode();
    }

  public String toString()
    {
      // For example "5 (90%)", or "null (0%)" for a value made with the empty constructor.
      return value+" ("+confidence+"%)";
    }
}
