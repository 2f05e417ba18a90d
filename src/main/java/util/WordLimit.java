package util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Helper class to provide functions relating to truncating strings
 */

public class WordLimit {
  /**
   * Attempt to break a string up into an array of sentences.
   * @param str string to examime.
   * @return array of sentences
   */


  public static Vector breakSentences(String str) {
    Vector v = new Vector();
    StringBuffer result = new StringBuffer();
    // Line breaks become spaces so a sentence can span several lines; the tokenizer returns each
    // of . ? ! as its own token.
    String buf = str.replace('\n',' ').replace('\r',' ');
    String sep = ".?!";
    StringTokenizer sent = new StringTokenizer(buf,sep,true);
    String word;
    boolean sentEnd = false;
    while (sent.hasMoreTokens()) {
      word = sent.nextToken();
      // Quote marks right after a terminator stay with the sentence they close, e.g. He said
      // "Stop." Then becomes He said "Stop." and Then.
      while (sentEnd &&
             (word.startsWith("\"") ||
              word.startsWith("'"))) {
        result.append(word.charAt(0));
        word = word.substring(1);
      }
      // A new sentence starts only when a terminator is followed by a space, so "3.5" or "a.b"
      // stay whole.
      if (sentEnd && word.startsWith(" ")) {
        v.add(result.toString());
        result = new StringBuffer();
        result.append(word.trim());
        if (!sent.hasMoreTokens()) {
          v.add(result.toString());
        }
      } else {
        result.append(word);
        // The last token is flushed here; text with no terminator at all still yields one element.
        if (!sent.hasMoreTokens()) {
          v.add(result.toString()); // might be white text left over
        }
      }
      sentEnd = false;
      // indexOf also matches the empty string, so a token emptied by the quote loop counts as a
      // terminator.
      if (sep.indexOf(word) > -1) {
        sentEnd = true;
      }
    }
    return v;
  }

  /**
   * Keeps at most max whitespace tokens, drops arrow tokens (which still count toward max), and
   * returns each kept word followed by one space.
   */
  public static String cleanWords(String m, int max) {
      StringTokenizer irc = new StringTokenizer(m);
      String ret = "";
      int i = 0;
      while (irc.hasMoreTokens() && i < max) {
          i++;
          String tmp = irc.nextToken();
          if (tmp.equals("-->") || tmp.equals("<--")) {
              ;
          } else if (tmp.equals("fwd")) {
              ret += "forwarded ";
          } else {
              ret += new StringBuffer(tmp).append(" ").toString();
          }
      }
      return ret;
  }

  /**
   *  Return the first <code>count</code> tokens of <code>m</code>
   */

  public static String firstTokens(String m, int count, String del) {
    StringTokenizer irc = new StringTokenizer(m,del,true);
    String ret = "";
    String tmp;
    int i = 0;
    while (irc.hasMoreTokens() && i < count) {
      tmp = irc.nextToken();
      ret += tmp;
      if (del.indexOf(tmp) != -1) i++;
    }
    return ret.trim();
  }
  
  public static String firstWords(String m, int count) {
    return firstTokens(m,count," \n\t");
  }

  /**
   *  Return what follows the first <code>max</code> tokens of <code>m</code>
   */
  public static String lastTokens(String m, int max, String del) {
      StringTokenizer irc = new StringTokenizer(m,del,true);
      String ret = "";
      int i = 0;
      while (irc.hasMoreTokens() && i < max) {
	String s = irc.nextToken();
	if (del.indexOf(s) != -1) i++;
      }
      while (irc.hasMoreTokens()) {
      	ret += irc.nextToken();
      }
      return ret.trim();
  }

  public static String lastWords(String m, int max) {
      return lastTokens(m, max, " \t\n");
  }

  public static void main(String[] args) {
    String m = args[0];
    System.out.println(firstTokens(m,2,".?!\n"));
    System.out.println(lastTokens(m,2,".?!\n"));
  }

  /**
   * Convert a list of integers embedded in strings into a single
   * integer.
   * @param word String containing embedded integers.
   * @return integer.
   */

  public static int makeInt(String word) {
    StringTokenizer st = new StringTokenizer(word);
    int count = 0;
    while (st.hasMoreTokens()) {
      count = count + Integer.parseInt(st.nextToken());
    }
    return count;
  }

  public static int wordCount(String m) {
      StringTokenizer irc = new StringTokenizer(m);
      int i = 0;
      while (irc.hasMoreTokens()) {
          i++;
          irc.nextToken();
      }
      return i;
  }
}
