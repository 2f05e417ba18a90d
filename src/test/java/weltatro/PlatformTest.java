/*
 * Starts one platform for the "platform" society before all tests and checks agent startup through
 * reliesOn, the catalog, calls by method name, log routing, stored strings and attributes, and
 * host ties. All tests share this platform and its database, so each uses its own designation
 * ("file", "once", "sub" and so on) to keep its agents apart.
 */
package weltatro;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;
import org.junit.BeforeClass;
import org.junit.Test;
import cyrolia.debug.AgentPoke;
import cyrolia.debug.CallerFailedException;
import cyrolia.util.AgentRegexp;
import cyrolia.util.Good;
import cyrolia.util.Logger;

public class PlatformTest
{
  static WeltatroAgent platform;

  @BeforeClass
  public static void start() throws Exception
    {
      // An empty value deletes the stored log file attribute, so no value left over from an
      // earlier run is in place when the platform starts.
      TestPlatform.attribute("platform", "cyrolia.util.Logger", "log file", "");
      platform = TestPlatform.start("platform");
    }

  @Test
  public void loggerStashesToItsLogFile() throws Exception
    {
      File file = File.createTempFile("logger", ".txt");
      // The attribute is stored before reliesOn starts the "file" logger, so that new agent can
      // find it.
      TestPlatform.attribute("platform", "cyrolia.util.Logger", "log file", file.getPath());
      Logger logger = (Logger) platform.reliesOn("cyrolia.util.Logger", "file");
      logger.stash("hello");
      logger.printLog();
      assertEquals("[hello]", logger.grabLog().toString());
      assertTrue(new String(Files.readAllBytes(file.toPath())).contains("hello"));
    }

  @Test
  public void reliesOnStartsAnAgentOnceAndTheCatalogListsItUntilShutdown() throws Exception
    {
      AgentID id = new AgentID("platform", "cyrolia.util.Logger", "once");
      // Nothing is listed under this ID before the first reliesOn.
      assertNull(platform.getCatalog().lookup(id));
      Agent first = platform.reliesOn(id);
      // The agent that is started is an instance of the generated LoggerEHA class.
      assertTrue(first instanceof cyrolia.util.LoggerEHA);
      assertEquals(id, first.getAgentID());
      assertEquals(platform.getAgentID(), first.getWeltatroAgentID());
      // A second request for the same ID returns the running agent, and the catalog lists exactly
      // one agent for it.
      assertEquals(id, platform.reliesOnSynch(id).getAgentID());
      assertEquals(1, platform.getCatalog().enumerateAgents(AgentRegexp.makeFilter("platform", "cyrolia.util.Logger", "once")).size());
      platform.reliesOnSynch(id).shutdown();
      // Shutting the agent down removes it from the catalog.
      assertNull(platform.getCatalog().lookup(id));
    }

  @Test
  public void aSubtypeServesAndUnknownOccupationsAreNotDefined() throws Exception
    {
      platform.reliesOn("cyrolia.util.Logger", "sub");
      // A request for the supertype weltatro.Agent with designation "sub" is served by the Logger
      // started above, whose occupation is still reported as Logger.
      assertEquals("cyrolia.util.Logger", platform.reliesOnSynch(new AgentID("platform", "weltatro.Agent", "sub")).getAgentID().getOccupation());
      try
	{
	  // An occupation with no class throws AgentNotDefinedError.
	  platform.reliesOn("no.such.Occupation");
	  fail();
	}
      catch (AgentNotDefinedError e)
	{
	}
    }

  @Test
  public void agentPokeCallsARunningAgentAndFindsNoneForAnOccupationNobodyRuns() throws Exception
    {
      platform.reliesOn("cyrolia.util.Logger", "poke");
      AgentPoke poke = new AgentPoke();
      // The target is written as society:occupation-designation.
      poke.setTarget("platform:cyrolia.util.Logger-poke");
      poke.poke("stash", "word");
      // poke returns the method's result, here the history holding the stashed word.
      assertEquals("[word]", poke.poke("grabLog", "").toString());
      // No UserInfo agent is running, so the next poke fails.
      poke.setTarget("platform:cyrolia.util.UserInfo");
      try
	{
	  poke.poke("getProperty", "x");
	  fail();
	}
      catch (CallerFailedException e)
	{
	}
      // The catalog is addressed by its name alone, and it lists itself among the agents.
      poke.setTarget("CatalogAgent");
      assertTrue(((Vector) poke.poke("enumerateAgents", "")).contains(CatalogAgent.ID));
    }

  @Test
  public void callerConvertsArgumentsAndRefusesWhatFitsNoMethod() throws Exception
    {
      Good good = (Good) platform.reliesOnSynch(new AgentID("platform", "cyrolia.util.Logger", "caller"));
      good.tell(new cyrolia.util.Secret("t", "c"));
      // Caller converts the text "0" into the method's argument and returns the first history
      // entry as a string.
      assertEquals("t: c", cyrolia.debug.Caller.runMethod(good, "getHistoryElement", "0"));
      for (String args : new String[] {"x", "0 1"})
	{
	  try
	    {
	      cyrolia.debug.Caller.runMethod(good, "getHistoryElement", args);
	      fail(args);
	    }
	  catch (CallerFailedException e)
	    {
	    }
	}
    }

  @Test
  public void aLogLineReachesTheListenersOfItsAgentAndLevel() throws Exception
    {
      Good listener = (Good) platform.reliesOnSynch(new AgentID("platform", "cyrolia.util.Logger", "listener"));
      LocalLogManager manager = (LocalLogManager) platform.reliesOnSynch(
	new AgentID("platform", "weltatro.LocalLogManager", platform.getAgentID().getDesignation()));
      // The listener hears only the platform's own lines at level 2 and above.
      manager.addLogListener(platform.getAgentID(), 2, listener);
      platform.log(1, "too low");
      platform.log(3, "broken");
      LogStream.log(4, "from nobody");
      // Only "broken" arrives, shown as ERROR: level 1 is below the threshold of 2, and the
      // level-4 line comes from no agent.
      assertEquals("[ERROR: "+platform.getAgentID()+": broken]", listener.getHistory().toString());
      manager.removeLogListener(listener);
      platform.log(3, "unheard");
      // After removal, the history still holds only that one line.
      assertEquals(1, listener.getHistory().size());
    }

  @Test
  public void frozenStringsAndAttributesLiveInTheDatabase() throws Exception
    {
      platform.freeze("macro", "cyrolia.util.Logger");
      assertEquals("cyrolia.util.Logger", platform.defrostString("macro"));
      assertTrue(platform.removeFrozen("macro"));
      // Removal returns true once, then false when nothing is left to remove.
      assertFalse(platform.removeFrozen("macro"));
      assertNull(platform.defrostString("macro"));
      TestPlatform.attribute("platform", WeltatroAgent.class.getName(), "port", "42");
      // platform.new Attribute reads an attribute of the platform's own occupation; the stored
      // text "42" comes back as an int.
      assertEquals(42, platform.new Attribute("port").getIntValue());
      // A missing attribute gives an empty string, not null.
      assertEquals("", platform.new Attribute("none").getValue());
      assertEquals("42", platform.getProperties().getProperty("port"));
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed));
      try
	{
	  // DBTester prints the attributes table with tab-separated columns; its output is captured,
	  // and System.out is restored in the finally.
	  util.DBTester.main(new String[0]);
	}
      finally
	{
	  System.setOut(out);
	}
      assertTrue(printed.toString().contains("platform\tweltatro.WeltatroAgent\tport\t42"));
    }

  @Test
  public void anAgentTiedToAnotherHostCanNotLiveHere() throws Exception
    {
      // Tying the platform to this host is allowed; tying it to another host throws NativityError.
      platform.tiedTo("localhost");
      try
	{
	  platform.tiedTo("host.invalid");
	  fail();
	}
      catch (NativityError e)
	{
	}
      try
	{
	  // Starting an agent on another host fails with StartAgentException, while starting one on
	  // localhost puts it in the catalog.
	  platform.startAgentOn(new AgentID("platform", "cyrolia.util.Logger", "far"), "host.invalid");
	  fail();
	}
      catch (StartAgentException e)
	{
	}
      platform.startAgentOn(new AgentID("platform", "cyrolia.util.Logger", "near"), "localhost");
      assertNotNull(platform.getCatalog().lookup(new AgentID("platform", "cyrolia.util.Logger", "near")));
    }
}
