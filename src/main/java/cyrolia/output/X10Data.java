package cyrolia.output;

import java.io.Serializable;

/**
 * The address of one X10 module: house code A..P and unit 1..16.
 */
public class X10Data implements Serializable
{
  private char houseCode;
  private int unit;

  public X10Data(String houseCode, int unit)
    {
      // Only the first character counts, upper-cased: "b", " B" and "Bx" all give 'B'.
      this.houseCode = stringToChar(houseCode);
      this.unit = unit;
    }

  /**
   * @return the house code letter in upper case, or (char)0 for a missing or empty code
   */
  public static char stringToChar(String houseCode)
    {
      // Surrounding blanks are ignored, so a blank code counts as missing.
      if (houseCode == null || houseCode.trim().length() == 0)
        return (char) 0;
      return Character.toUpperCase(houseCode.trim().charAt(0));
    }

  public char getHouseCode()
    {
      return houseCode;
    }

  public int getUnit()
    {
      return unit;
    }

  public String toString()
    {
      // e.g. house 'A' and unit 3 give "A3".
      return "" + houseCode + unit;
    }
}
