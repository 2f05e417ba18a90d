/*
 * Exercises the util helpers: crystal streams that turn bytes into restricted text and back,
 * sentence and word trimming, procedure filters, a stream fed by several sources, file opening,
 * HTML elements and random dice. Output of main methods is captured by swapping System.out for a
 * byte buffer.
 */
package util;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Collects everything the runnable prints. The finally restores the old System.out even if main
   * throws, so later tests still print to the console.
   */
  static String mainOutput(Runnable main)
    {
      PrintStream old = System.out;
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      System.setOut(new PrintStream(b, true));
      try { main.run(); } finally { System.setOut(old); }
      return b.toString();
    }

  /** The entries of a printed table "{k=v, ...}". */
  static HashSet<String> entries(String line)
    {
      // Takes the text between the first '{' and the last '}' and splits it on ", ", so "Start
      // table = {a=1, b=2}" gives the set {"a=1", "b=2"}.
      return new HashSet<String>(Arrays.asList(line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).split(", ")));
    }

  /** main prints the table, its crystallized form, and the same table read back. */
  @Test public void crystalMainRoundTrip()
    {
      String[] lines = mainOutput(() -> CrystalOutputStream.main(new String[0])).split("\n");
      assertTrue(lines[0].startsWith("Start table = {"));
      assertTrue(lines[1].startsWith("baos=") && lines[1].contains("!java.util.Hashtable"));
      assertTrue(lines[2].startsWith("finished object = {"));
      // The two printings are compared as sets, so the order in which entries are listed does not
      // matter.
      assertEquals(entries(lines[0]), entries(lines[2]));
      assertEquals("  (ht has 2 entries)", lines[3]);
    }

  /** Every byte value survives, and the stream holds only the allowed characters. */
  @Test public void crystalAllBytes() throws IOException
    {
      // The values i*7 for i from 0 to 511 cover every byte value twice: 7 is odd, so i*7 modulo
      // 256 runs through all 256 residues in each block of 256.
      byte[] all = new byte[512];
      for (int i = 0; i < all.length; i++)
	all[i] = (byte) (i * 7);
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      new CrystalOutputStream(b).write(all);
      // The encoded text may hold only letters, digits, '_', ':', '.', space, '!' and '-'.
      assertTrue(b.toString().matches("[0-9a-zA-Z_:. !-]*"));
      InputStream in = new CrystalInputStream(new ByteArrayInputStream(b.toByteArray()));
      ByteArrayOutputStream back = new ByteArrayOutputStream();
      byte[] buf = new byte[100];
      // Reads in chunks of up to 100 bytes until read returns -1, so the decoder is tested across
      // many buffer boundaries.
      for (int n; (n = in.read(buf)) != -1; )
	back.write(buf, 0, n);
      assertArrayEquals(all, back.toByteArray());
      // Once the end is reached, a further single-byte read still gives -1.
      assertEquals(-1, in.read());
    }

  /** A file read to its end gives its bytes, then -1. */
  @Test public void crystalFileToTheEnd() throws IOException
    {
      File f = tmp.newFile("crystal.txt");
      try (OutputStream out = new CrystalOutputStream(new FileOutputStream(f)))
	{
	  // The byte -1 is stored as 0xFF, so read gives it back as 255, since InputStream.read
	  // returns values in 0..255.
	  out.write(new byte[] {0, 'a', -1});
	}
      try (InputStream in = new CrystalInputStream(new FileInputStream(f)))
	{
	  assertEquals(0, in.read());
	  assertEquals('a', in.read());
	  assertEquals(255, in.read());
	  assertEquals(-1, in.read());
	}
    }

  /** main prints the text up to its second terminator, then the rest. */
  @Test public void wordLimit()
    {
      // The first output line ends after the second terminator, "Two?", and the rest of the text
      // follows on the next line.
      assertEquals("One. Two?\nThree! Four.\n",
		   mainOutput(() -> WordLimit.main(new String[] {"One. Two? Three! Four."})));
      assertEquals("a b", WordLimit.firstWords("a b c d", 2));
      assertEquals("c d", WordLimit.lastWords("a b c d", 2));
      // The period inside the quotes and the decimal point in 3.5 do not split a sentence.
      assertEquals(Arrays.asList("He said \"Stop.\"", "Then 3.5 more."),
		   WordLimit.breakSentences("He said \"Stop.\" Then 3.5 more."));
      // A final fragment with no terminator is kept as its own sentence.
      assertEquals(Arrays.asList("One.", "Two"), WordLimit.breakSentences("One. Two"));
      // With a limit of 3 the expected text has "forwarded" where "fwd" stood, drops the arrow and
      // "c", and ends in a space.
      assertEquals("forwarded b ", WordLimit.cleanWords("fwd --> b c", 3));
    }

  @Test public void filterProcs()
    {
      List<String> bag = Arrays.asList("lamp:1", "drapes:2", "lamp:3");
      assertEquals(Arrays.asList("lamp:1", "lamp:3"), FilterProcs.prune(bag, "lamp"));
      // Both the null filter and a null Filter leave the list unchanged.
      assertEquals(bag, FilterProcs.prune(bag, FilterProcs.NULL_FILTER));
      assertEquals(bag, FilterProcs.prune(bag, (Filter) null));
      // A null object never matches.
      assertFalse(new SFilter("x").match(null));
    }

  /** Written bytes and bytes read from an added input both reach the stream. */
  @Test public void forkOutputStream() throws Exception
    {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      ForkOutputStream f = new ForkOutputStream(b);
      f.write("ab".getBytes());
      f.addIn(new ByteArrayInputStream("cd".getBytes()));
      // Bytes from the added input arrive later, so the loop polls every 20 ms for up to 100
      // rounds (2 seconds) until all 4 bytes are present.
      for (int i = 0; i < 100 && b.size() < 4; i++)
	Thread.sleep(20);
      assertEquals("abcd", b.toString());
    }

  @Test public void fileLibrary() throws Exception
    {
      File f = tmp.newFile("words.txt");
      Files_write(f, "alpha 42\n");
      assertEquals("alpha 42", FileLibrary.getBufferedReader(f.getPath()).readLine());
      StreamTokenizer t = FileLibrary.getStreamTokenizer(f.getPath());
      t.nextToken();
      assertEquals("alpha", t.sval);
      t.nextToken();
      assertEquals(42, (int) t.nval);
      assertEquals(f.toURI().toURL(), FileLibrary.getURL(f.getPath()));
      // A missing file gives null rather than an exception.
      assertNull(FileLibrary.getBufferedReader(new File(tmp.getRoot(), "none").getPath()));
    }

  static void Files_write(File f, String s) throws IOException
    {
      try (Writer w = new FileWriter(f)) { w.write(s); }
    }

  @Test public void htmlElement() throws Exception
    {
      HTMLDocument doc = (HTMLDocument) new HTMLEditorKit().createDefaultDocument();
      new HTMLEditorKit().read(new StringReader("<p align=right>see <a href=x.html>here</a></p>"), doc, 0);
      // The paragraph element is found at the offset of "see" in the document's plain text.
      HTMLElement e = new HTMLElement(doc.getParagraphElement(doc.getText(0, doc.getLength()).indexOf("see")));
      assertEquals("p", e.getName());
      // The paragraph's text includes the anchor text and ends with the paragraph's newline.
      assertEquals("see here\n", e.getText());
      assertEquals(1, e.getAttributeCount());
      assertEquals("right", e.getAttribute(HTML.Attribute.ALIGN));
      // href belongs to the anchor inside the paragraph, so the paragraph itself has no such
      // attribute.
      assertNull(e.getAttribute("href"));
    }

  @Test public void dice()
    {
      // d(n) lies in 0..n-1, as the loop below checks for 6, so d(1) is always 0.
      assertEquals(0, Dice.d(1));
      for (int i = 0; i < 200; i++)
	{
	  int d = Dice.d(6);
	  assertTrue(d >= 0 && d < 6);
	  double f = Dice.f(2.0, 3.0);
	  assertTrue(f >= 2.0 && f < 3.0);
	}
      // A 0 percent chance is never true, and a coin with weight 1 always is.
      assertFalse(Dice.percent(0f));
      assertTrue(Dice.coin(1f));
    }
}
