/*
 * Generates, from an interface named on the command line, the Java source of a wrapper class named
 * after it with an EHA suffix, written to a file of that name in the working directory. The
 * wrapper implements ExceptionHandler and the interface. Reflection supplies the methods, and
 * StringOutUtil writes and indents the text, so every openBlock must be paired with a closeBlock.
 * Each emitted method forwards to a held agent inside a loop that catches RemoteException and lets
 * AgentExceptionHandler decide whether to retry.
 */
package weltatro.AgentPrimer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;

public class AgentPrimer
{
  static StringOutUtil so=null;
  
  /**
   * Needs the static so to be set first, since array return types are converted through it; main
   * creates it before any call. Example: a return type named "[B" comes out as "byte []".
   */
  public static String getReturnTypeString(Method m)
  {
    if(m.getReturnType().isArray()) return so.arrayType(m.getReturnType().getName());
    else return m.getReturnType().getName();
  }
  
  public static void main(String[] args)
    {
      if(args.length!=1)
	{
	  System.out.println("Call: AgentPrimer [interface name]");
	  System.out.println("e.g. AgentPrimer cyrolia.device.Lamp\n");
	  System.out.println("This will generate LampEHA.java which must be compiled back into\nthe cyrolia.device package.");
	  return;
	}
      
      // "cyrolia.device.Lamp" gives "package cyrolia.device;". The name must contain a dot.
      String header="package "+args[0].substring(0,args[0].lastIndexOf('.'))+";\n";
      header+="import java.rmi.*;\n";
      header+="import weltatro.*;\n";
      header+="import weltatro.AgentPrimer.*;\n";
      
      try
	{
	  // The interface must be loadable from the class path; otherwise the ClassNotFoundException
	  // handler below prints a message and no file is written.
	  Class agentClass = Class.forName(args[0]);
	  Method methods[]=agentClass.getMethods();
	  
	  System.out.println("AgentPrimer: Found "+methods.length+" methods in "+args[0]);
	  
	  // For "cyrolia.device.Lamp" this gives "Lamp", so the file is LampEHA.java and the held
	  // agent field is typed Lamp.
	  String baseName=args[0].substring(args[0].lastIndexOf('.')+1);
	  
	  String exceptionHandlerInterfaceName=baseName+"EHA";
	  so=new StringOutUtil(new FileOutputStream(exceptionHandlerInterfaceName+".java"));
	  
	  String className=baseName;

	  // generate header
	  
	  so.ppln(header);
	  String superInterfaces=so.classToString(agentClass.getInterfaces());
	  // Interface modifiers carry the abstract bit, which modToStringNoAbstract drops, so a public
	  // interface yields "public class LampEHA implements ExceptionHandler,cyrolia.device.Lamp";
	  // its superinterfaces are appended only when there are any.
	  so.ppln(so.modToStringNoAbstract(agentClass.getModifiers())+"class "+exceptionHandlerInterfaceName+" implements ExceptionHandler,"+args[0]+(superInterfaces.equals("")?"":","+superInterfaces));
	  so.openBlock();

	  so.ppln("private AgentExceptionHandler aeh;");
	  so.ppln("private "+className+" agent;");
	  so.ppln("private AgentID agentID;");
	  so.ppln("private WeltatroPrimitives mp;");


	  so.ppln("public "+exceptionHandlerInterfaceName+"(WeltatroPrimitives ap,AgentID agentID,Catalog c)"+" throws RemoteException");
	  so.openBlock();
	  so.ppln("aeh=new AgentExceptionHandler(ap,agentID,c);");
	  so.ppln("mp=ap;");
	  so.ppln("this.agentID=agentID;");
	  // The emitted constructor leaves agent null, so the first forwarded call obtains the agent
	  // through reliesOnSynch.
	  so.ppln("instantiate(null);");
	  so.closeBlock();
	  
	  so.ppln("public Agent getAgent()");
	  so.openBlock();
	  so.ppln("return (Agent)agent;");
	  so.closeBlock();

	  so.ppln("public void setAgent( Agent a )");
	  so.openBlock();
	  so.ppln("agent = ("+className+")a;");
	  so.closeBlock();

	  so.ppln("public AgentID getAgtID()");
	  so.openBlock();
	  so.ppln("return agentID;");
	  so.closeBlock();

	  so.ppln("public void setAgtID( AgentID a )");
	  so.openBlock();
	  so.ppln("agentID = a;");
	  so.closeBlock();

	  so.ppln("public void instantiate(Agent a)");
	  so.openBlock();
	  so.ppln("agent=("+className+")a;");
	  so.closeBlock();
	  
	  so.ppln("public void replaceExceptionHandler(AgentExceptionHandler r)");
	  so.openBlock();
	  so.ppln("aeh=r;");
	  so.closeBlock();

	  // Keyed by the full emitted signature text; getMethods also returns inherited interface
	  // methods, so one signature can come up more than once and must be written only once.
	  Hashtable emittedMethods=new Hashtable();
	  for(int i=0;i<methods.length;i++)
	    {
	      String mname="";
	      
	      // This block of code emits a signature for the wrapped method,
	      // including the exceptions it declares

	      mname = methods[i].getName();
	      // getAgentID is answered from the stored agentID without calling the agent, and is
	      // emitted with no throws clause.
	      if(mname.equals("getAgentID"))
		{
		  so.ppln("public AgentID getAgentID()");
		  so.openBlock();
		  so.ppln("return agentID;");
		  so.closeBlock();
		  continue;
		}

	      // Working on signature
	      Class params[]=methods[i].getParameterTypes();

	      int modifiers=methods[i].getModifiers();

	      mname=so.modToStringNoAbstract(modifiers)+" "+getReturnTypeString(methods[i])+" "+mname+"( ";

	      String argNames[]=new String[params.length];
	      String argsNoTypes="";
	      for(int l=0;l<params.length;l++)
	      {
		  String tmparg=params[l].getName();
		  		  
		  // Reflection gives no parameter names, so they are numbered: parameters (int, String)
		  // become "int param0,java.lang.String param1", with the call list "param0,param1".
		  argNames[l]="param"+l;
		  if (params[l].isArray())
		    tmparg=so.arrayType(params[l].getName());
		  String thisargtmp=tmparg+" "+argNames[l];
		  argsNoTypes+=argNames[l];
		  
		  if(l!=params.length-1)
		  {
		      thisargtmp+=",";
		      argsNoTypes+=",";
		  }
		  mname+=thisargtmp;
	      }

	      String exctypestr=so.classToString(methods[i].getExceptionTypes());
	      if (exctypestr.equals(""))
		mname+=")";
	      else
		mname+=") throws "+exctypestr;
	      
	      // prevents printing methods already emitted
	      if(!emittedMethods.containsKey(mname))
	      {

		  // Only the presence of the key matters; the stored value is never read.
		  emittedMethods.put(mname,new Integer(1));
		  so.println(mname);
		  so.openBlock();
		  so.ppln("boolean repeat;");
		  
		  // make sure an agent is available before calling it
		  so.ppln("if(agent==null)");
		  so.openBlock();
		  so.ppln("instantiate(mp.reliesOnSynch(agentID));");
		  so.closeBlock();

		  so.ppln("do");
		  so.openBlock();
		  so.ppln("try");
		  so.openBlock();
		  so.ppln("repeat=false;");

		  // A void method returns right after goodCall; otherwise the result is held in rv so
		  // goodCall runs before it is returned.
		  if(methods[i].getReturnType().getName().equals("void"))
		    {
		      so.ppln("agent."+methods[i].getName()+"("+argsNoTypes+");");
		      // goodCall resets the failure counter, so the retry limit counts only consecutive
		      // failures.
		      so.ppln("aeh.goodCall();");
		      so.ppln("return;");
		    }
		  else
		    {
		      so.ppln(getReturnTypeString(methods[i])+" rv = agent."+methods[i].getName()+"("+argsNoTypes+");");
		      so.ppln("aeh.goodCall();");
		    
		      so.ppln("return rv;");
		    }
		  so.closeBlock();
		  // handleRemoteException re-instantiates the agent, either from the catalog or from a new
		  // reliance. It returns true for the first five consecutive failures and false on the
		  // sixth, and throws CatalogAccessError if the catalog is unreachable.
		  so.ppln("catch(RemoteException e) {repeat=aeh.handleRemoteException(e,this,\""+methods[i].getName()+"\");}");

		  so.closeBlock();
		  so.ppln("while(repeat==true);");

		  // A method leaves the loop without returning only when retries run out, so it
		  // throws RemoteException.
		  so.ppln("throw new RemoteException();");
		     
		  so.closeBlock();
	      } // end if
	    } // end for
	  so.closeBlock();
	  // Closing flushes the PrintWriter; without it, buffered text may never reach the file.
	  so.close();
	}
      catch(ClassNotFoundException e)
	{
	  System.out.println("Class not found");
	      
	}
      catch(IOException e)
	{
	    System.out.println("Could not write file");
	}
    }
}
