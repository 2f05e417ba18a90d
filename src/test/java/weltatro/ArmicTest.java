package weltatro;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArmicTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** armic, with the rmic stand-in on PATH, leaves a compiled skeleton of demo.GroupAgent. */
  @Test public void leavesCompiledSkeleton() throws Exception
    {
      String bin = System.getProperty("java.home") + "/bin";
      File rmic = new File("stubs/bin/rmic");
      // The test is skipped, not failed, when javac or the rmic in stubs/bin is missing.
      assumeTrue("javac and stubs/bin/rmic needed", new File(bin, "javac").exists() && rmic.canExecute());
      File dir = tmp.getRoot();
      ProcessBuilder pb = new ProcessBuilder(bin + "/java", "-Djava.rmi.server.ignoreStubClasses=true",
					     armic.class.getName(), "demo.GroupAgent")
	.directory(dir).redirectErrorStream(true);
      // The classpath is passed in the environment, where programs started by armic find it too.
      pb.environment().put("CLASSPATH", System.getProperty("java.class.path"));
      // stubs/bin comes first, so its rmic is found before any other. The JDK's bin follows for
      // javac.
      pb.environment().put("PATH", rmic.getAbsoluteFile().getParent() + File.pathSeparator + bin
			   + File.pathSeparator + System.getenv("PATH"));
      Process p = pb.start();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(out, 0, p.waitFor());
      String skel = Files.readString(new File(dir, "GroupAgent_Skel.java").toPath());
      // armic's edit: the server is cast to the occupation's interface.
      assertTrue(skel, skel.contains("Group server = (Group)obj;"));
      // alive()Z hashes as the JDK computes it (the same constant as in the tree's skeletons).
      assertTrue(skel.contains("-4821049435265174340L"));
      assertTrue(out, new File(dir, "GroupAgent_Skel.class").exists());
    }
}
