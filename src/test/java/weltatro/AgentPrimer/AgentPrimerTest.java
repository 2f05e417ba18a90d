/*
 * Runs AgentPrimer for the Logger occupation in a separate JVM whose working directory is a
 * temporary folder, then compiles the LoggerEHA source it wrote with the system compiler. The test
 * checks that the class file appears under the Logger package path.
 */
package weltatro.AgentPrimer;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AgentPrimerTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** AgentPrimer writes LoggerEHA.java to its working directory, and that source compiles. */
  @Test public void writesEHAThatCompiles() throws Exception
    {
      File dir = tmp.getRoot();
      String cp = System.getProperty("java.class.path");
      // A child JVM is used so the source lands in the temporary folder as its working directory;
      // the test's own class path lets it find the Logger interface.
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
				     AgentPrimer.class.getName(), "cyrolia.util.Logger")
	.directory(dir).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      // The process output is passed as the failure message, so a non-zero exit shows what
      // AgentPrimer printed.
      assertEquals(out, 0, p.waitFor());
      assertTrue(out, out.startsWith("AgentPrimer: Found "));
      File eha = new File(dir, "LoggerEHA.java");
      String src = Files.readString(eha.toPath());
      assertTrue(src.contains("class LoggerEHA implements ExceptionHandler,cyrolia.util.Logger,weltatro.Agent"));
      // The compiler returns 0 on success, and -d places the class file under directories named
      // after its package.
      assertEquals(0, ToolProvider.getSystemJavaCompiler()
		   .run(null, null, null, "-nowarn", "-cp", cp, "-d", dir.getPath(), eha.getPath()));
      assertTrue(new File(dir, "cyrolia/util/LoggerEHA.class").exists());
    }
}
