package cyrolia.output;

import static org.junit.Assert.*;

import java.rmi.RemoteException;
import java.util.Vector;
import org.junit.Test;
import serial.SerialIR;
import weltatro.AgentID;
import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

public class IRTest
{
  @Test
  public void sendsStoredCodesOneAtATime() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      TestPlatform.attribute("devices", "cyrolia.output.IR", "port", "irtest");
      TestPlatform.attribute("devices", "cyrolia.output.IR", "host", "localhost");
      IR ir = (IR) w.reliesOn("cyrolia.output.IR");
      // The second code goes one CODE_LENGTH further on, so signalPulse(0, 1) below sends TVOFF,
      // as the expected list shows.
      ir.overlay(0, "TVON");
      ir.overlay(SerialIR.CODE_LENGTH, "TVOFF");
      ir.signalPulse(0, 0);
      ir.signalPulse(0, 1);
      ir.setInterTransmitTime(100);
      ir.signalStart(0, 0);
      ir.signalStop();
      Vector s = SerialIR.sent("irtest");
      assertEquals("[pulse TVON, pulse TVOFF, start TVON, stop TVON]", s.toString());
      // Both pulses were sent before setInterTransmitTime(100), so this gap must be at least 450
      // under the spacing in force before that call.
      long gap = ((SerialIR.Signal) s.elementAt(1)).time - ((SerialIR.Signal) s.elementAt(0)).time;
      assertTrue("gap " + gap, gap >= 450);

      ir.resetSerialIR();
      try
	{
	  ir.signalPulse(0, 0);
	  fail("a fresh transmitter has no codes");
	}
      catch (RemoteException e)
	{
	}
      ir.close();
      // Neither the failed pulse nor close may add to the four recorded signals.
      assertEquals(4, s.size());
    }

  /** A failed signal or reopening leaves the transmitter usable: the port is opened anew. */
  @Test(timeout = 20000)
  public void signalsAgainAfterFailures() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("devices");
      TestPlatform.attribute("infrared", "cyrolia.output.IR", "port", "irspare");
      TestPlatform.attribute("infrared", "cyrolia.output.IR", "host", "localhost");
      // The attributes here are set for society "infrared", so the agent is named by a full
      // AgentID rather than by its type alone.
      IR ir = (IR) w.reliesOn(new AgentID("infrared", "cyrolia.output.IR", ""));
      ir.overlay(0, "TVON");
      try
	{
	  ir.signalStart(0, 1);
	  fail("no code at 1");
	}
      catch (RemoteException e)
	{
	}
      // A failed signalStart must not leave the port unusable; this pulse has to go through.
      ir.signalPulse(0, 0);

      TestPlatform.attribute("infrared", "cyrolia.output.IR", "port", "");
      try
	{
	  ir.resetSerialIR();
	  fail("no port to open");
	}
      catch (RemoteException e)
	{
	}
      try
	{
	  ir.signalPulse(0, 0);
	  fail("still no port");
	}
      catch (RemoteException e)
	{
	}
      // With the port restored, the code is stored again because the failed reset left none; the
      // expected list holds only the two pulses, so the failed start and signals sent nothing.
      TestPlatform.attribute("infrared", "cyrolia.output.IR", "port", "irspare");
      ir.overlay(0, "TVON");
      ir.signalPulse(0, 0);
      assertEquals("[pulse TVON, pulse TVON]", SerialIR.sent("irspare").toString());
    }
}
