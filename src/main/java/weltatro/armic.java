package weltatro;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Servers really need their _Skel classes for performance!
 */

public class armic
{
  /**
   * Expects one fully qualified class name whose simple name contains "Agent".
   */
  public static void main(String[] args)
  {
    if (args.length!=1)
    {
      System.out.println("usage: java "+armic.class.getName()+" agent");
      System.exit(1);
    }

    // A.b.c.classnameAgent
    String agentClassName = args[0];

    // classnameAgent
    String agentClassNameSplit =
      agentClassName.substring(agentClassName.lastIndexOf(".")+1);

    // Example: "a.b.LampAgent" gives split "LampAgent" and unimplemented name "Lamp".
    String unimplementedClassName = 
      agentClassNameSplit.substring(0,agentClassNameSplit.lastIndexOf("Agent"));
      
    Process p=null;

    try {
      System.out.println("rmic -keepgenerated "+agentClassName);
      p = Runtime.getRuntime().exec("rmic -keepgenerated "+agentClassName);
	
      // Make separate thread to consume compiler stdout
      final InputStream outs = p.getInputStream();
      // Drains the child's stdout so it cannot block on a full pipe before waitFor returns.
      new Thread() { 
	public void run() { 
	  int i; 
	  while (true) { 
	    try { 
	      if ((i=outs.read())!=-1) System.out.print((char)i); 
	      else break; 
	    } catch (IOException e) { break; } 
	  } 
	}
      }.start();

      // The skeleton source must exist before it is read below.
      p.waitFor();
	
      // Take out extra classfile that we don't need
      new File(agentClassNameSplit+"_Skel.class").delete();

      // Extract server stub cast with particular implementation
      // from intermediate skel file.
      // WARNING -- depends heavily on compiler output, so may
      // have to recode if total ordering of symbols is different!

      File f = new File(agentClassNameSplit+"_Skel.java");
      FileInputStream fis = new FileInputStream(f);
      byte b[] = new byte[(int)f.length()];
      fis.read(b);
      fis.close();
      String ss = new String(b);

      // The server cast is rewritten to the name without "Agent". The +1 also drops one character
      // after the matched statement.
      String target = agentClassName+" server = ("+agentClassName+")obj;";
      
      int position = ss.indexOf(target);
      ss = ss.substring(0,position)+
	unimplementedClassName+" server = ("+unimplementedClassName+")obj;"+
	ss.substring(position+target.length()+1);
      
      FileOutputStream fos = new FileOutputStream(f);
      fos.write(ss.getBytes());
      fos.close();

      // Now compile the intermediate file, producing the skeleton

      System.out.println("javac "+agentClassNameSplit+"_Skel.java");
      // Recompiles the edited source, replacing the deleted rmic skeleton class.
      p = Runtime.getRuntime().exec("javac "+agentClassNameSplit+"_Skel.java");
	
      // Make separate thread to consume compiler stdout
      final InputStream outs2 = p.getInputStream();
      new Thread() { 
	public void run() { 
	  int i; 
	  while (true) { 
	    try { 
	      if ((i=outs2.read())!=-1) System.out.print((char)i); 
	      else break; 
	    } catch (IOException e) { break; } 
	  }
	}
      }.start();
      
      p.waitFor();
    } catch(IOException e) { System.out.println("ARMIC: "+e); System.exit(1); } catch (InterruptedException e) { System.out.println("ARMIC: "+e); System.exit(1); } 
  }
}
