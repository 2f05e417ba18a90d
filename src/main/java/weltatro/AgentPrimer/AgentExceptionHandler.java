package weltatro.AgentPrimer;

import java.rmi.RemoteException;

import weltatro.AgentID;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

/**
 * Retry policy for generated wrappers: each RemoteException refreshes the wrapper's stub, and
 * goodCall resets the count of consecutive failures.
 */
public class AgentExceptionHandler
{
  private Catalog catalog;
  private AgentID id;
  private WeltatroPrimitives callerAgent;
  private int errcnt=0;		// make sure we don't iterate too many times

  public AgentExceptionHandler(WeltatroPrimitives ah,AgentID id,Catalog c)
    {
      this.id=id;
      this.catalog=c;
      this.callerAgent=ah;
    }
  
  public void goodCall()
    {
      // subsequent errors legit
      errcnt=0;
    }
  
  // returns true if the call should be repeated
  
  public boolean handleRemoteException(RemoteException exception,
				       ExceptionHandler ehi,
				       String methodname)
    {
      System.out.println("AEH sez "+methodname+" Threw Exception: "+exception+" for agent "+id);
      
      try
	{
	  // A dead catalog is fatal: CatalogAccessError escapes instead of a retry decision.
	  catalog.alive();
	}
      catch (Exception e)
	{
	  System.out.println("WELTATRO: Exception handler found the catalog to be dead");
	  throw new CatalogAccessError();
	}
      
      try
	{
	  System.out.println("WELTATRO: Exception handler looking for a working stub in the catalog");
	  // Prefer the stub registered in the catalog; only if lookup fails ask the caller to rely on
	  // the agent again.
	  ehi.instantiate( catalog.lookup(id) );
	}
      catch (Exception e)
	{
	  System.out.println("WELTATRO: Exception handler attempting a new reliance "+id);
	  ehi.instantiate( callerAgent.reliesOnSynch(id) );
	}
      // allow at most five repeats in a row, then fail
      if (errcnt++ < 5) return true;
      else 
	{
	  // Reached on the sixth consecutive failure. errcnt then stays above 5, so later failures
	  // also give false until goodCall.
	  System.err.println("GIVING UP THE GHOST in AgentExceptionHandler");
	  return false;
	}
    }
}
