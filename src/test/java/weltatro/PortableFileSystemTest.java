/*
 * Checks the portable file system helpers that split directory lists, find the class path entry
 * holding a file, and derive a class path prefix. It also runs the class's main in a child JVM
 * with a playground directory added to the class path.
 */
package weltatro;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PortableFileSystemTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** main finds the playground's prefix and the classpath entry holding the named file. */
  @Test public void mainFindsPlaygroundAndFile() throws Exception
    {
      // The canonical root is used because the printed paths are compared as text and must match
      // even when the temp folder is reached through a link.
      File root = tmp.getRoot().getCanonicalFile();
      File playground = new File(root, "weltatro/playground");
      new File(playground, "notes").mkdirs();
      new File(playground, "notes/a.txt").createNewFile();
      // The playground is added with a trailing separator; main prints the prefix before
      // weltatro/playground, which is the root plus a separator, and then the playground as the
      // entry holding notes/a.txt.
      String cp = System.getProperty("java.class.path") + File.pathSeparator + playground + File.separator;
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
				     PortableFileSystem.class.getName(), "notes/a.txt")
	.redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(0, p.waitFor());
      assertEquals("I found " + root + File.separator + "\nI found " + playground + "\n", out);
    }

  @Test public void pathHelpers() throws Exception
    {
      String s = File.pathSeparator;
      assertEquals(Arrays.asList("/x/lib", new File(".").getCanonicalPath(), "b"),
		   PortableFileSystem.separateDirectoryList(" /x/lib/ " + s + "." + s + "b" + s));
      assertTrue(PortableFileSystem.separateDirectoryList("").isEmpty());
      String classes = new File("target/classes").getAbsolutePath();
      // The expected entry is target/classes under the working directory.
      assertEquals(classes, PortableFileSystem.findClassPathContainingFile("weltatro/armic.class"));
      // When no entry holds the file, the result is the empty string.
      assertEquals("", PortableFileSystem.findClassPathContainingFile("no/such/file"));
      // The prefix of target/classes is the current directory with a trailing separator.
      assertEquals(new File("").getAbsolutePath() + File.separator,
		   PortableFileSystem.getClassPathPrefix("target/classes"));
    }
}
