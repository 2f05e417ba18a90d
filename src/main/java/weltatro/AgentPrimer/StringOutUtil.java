/*
 * Writes generated source text through a PrintWriter while tracking an indentation string of tabs.
 * openBlock prints a brace and then indents one tab; closeBlock removes one tab and then prints
 * the closing brace. pp and ppln prefix the current indentation. arrayType, classToString and the
 * modifier methods turn reflection results into source text. Output is buffered until close.
 */
package weltatro.AgentPrimer;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Modifier;

class StringOutUtil
{
  private String indentation="";
  private PrintWriter out;

  StringOutUtil(OutputStream o)
    {
      out=new PrintWriter(o);
    }
  
  public String arrayType(String inString)
    {
      int i=0;
      String arrayString="";
      // Each leading '[' adds one "[]": "[[I" gives "[][]" and then "int [][]", while
      // "[Ljava.lang.String;" gives "java.lang.String []".
      while(inString.charAt(i)=='[')
      {
	  arrayString+="[]";
	  i++;
      }
      if(i>0)
	{
	  switch(inString.charAt(i))
	    {
	    case 'Z': // bool
	      {
		arrayString="boolean "+arrayString;
		break;
	      }
	    case 'B': // byte
	      {
		arrayString="byte "+arrayString;
		break;
	      }
	    case 'C': // char
	      {
		arrayString="char "+arrayString;
		break;
	      }
	    case 'S': // short
	      {
		arrayString="short "+arrayString;
		break;
	      }
	    case 'D': // double
	      {
		arrayString="double "+arrayString;
		break;
	      }
	    case 'F': // float
	      {
		arrayString="float "+arrayString;
		break;
	      }
	    case 'I': // int
	      {
		arrayString="int "+arrayString;
		break;
	      }
	    case 'J': // long
	      {
		arrayString="long "+arrayString;
		break;
	      }
	    case 'L': // normal class
	      {
		// kinda a hack right now
		arrayString=inString.substring(i+1,inString.indexOf(';'))+" "+arrayString;
		break;
	      }

	    } // end switch
	  return(arrayString);
	} // end if
      
      // Names without a leading '[' are already in source form, for example "int" or
      // "java.lang.String", and come back unchanged.
      return(inString);
    }
      
  
  
  /**
   * Joins names with commas and no spaces; an empty array gives "", which callers test to leave
   * out a throws or implements suffix.
   */
  public String classToString(Class exctypesraw[])
    {
      String exctypes="";
      for(int j=0;j < exctypesraw.length;j++)
	{
	  exctypes+=exctypesraw[j].getName();
	  if(j+1 < exctypesraw.length) exctypes+=",";
	}
      return(exctypes);
    }
    
  public void close()
    {
      out.close();
    }
  
  public void closeBlock()
    {
      unindent();
      out.println(indentation+"}");
    }

  public void indent()
    {
      indentation+="\t";
    }

  public String modToString(int mod)
  {
    String mods="";
    
    if(Modifier.isPublic(mod)) mods+="public ";
    else if(Modifier.isPrivate(mod)) mods+="private ";
    else if(Modifier.isProtected(mod)) mods+="protected ";

    if(Modifier.isAbstract(mod)) mods+="abstract ";
    else if(Modifier.isFinal(mod)) mods+="final ";

    if(Modifier.isNative(mod)) mods+="native ";

    if(Modifier.isStatic(mod)) mods+="static ";

    if(Modifier.isSynchronized(mod)) mods+="synchronized ";

    if(Modifier.isTransient(mod)) mods+="transient ";

    if(Modifier.isVolatile(mod)) mods+="volatile ";

    return(mods);
  }

  /**
   * Like modToString but never emits abstract, and final is checked only when no access keyword
   * matched.
   */
  public String modToStringNoAbstract(int mod)
  {
    String mods="";
    
    if(Modifier.isPublic(mod)) mods+="public ";
    else if(Modifier.isPrivate(mod)) mods+="private ";
    else if(Modifier.isProtected(mod)) mods+="protected ";
    else if(Modifier.isFinal(mod)) mods+="final ";

    if(Modifier.isNative(mod)) mods+="native ";

    if(Modifier.isStatic(mod)) mods+="static ";

    if(Modifier.isSynchronized(mod)) mods+="synchronized ";

    if(Modifier.isTransient(mod)) mods+="transient ";

    if(Modifier.isVolatile(mod)) mods+="volatile ";

    return(mods);
  }
  
  public void openBlock()
    {
      out.println(indentation+"{");
      indent();
    }

  public void pp(String s)
    {
      out.print(indentation+s);
    }

  public void ppln(String s)
    {
      out.println(indentation+s);
    }
  
  public void print(String s)
    {
      out.print(s);
    }

  /**
   * Unlike ppln, no indentation is added, so emitted method signatures start at column zero.
   */
  public void println(String s)
    {
      out.println(s);
    }
  
  public void unindent()
    {
      // An extra closeBlock at zero indentation keeps the indentation at zero instead of failing.
      if(indentation.length()==0) return;
      indentation=indentation.substring(1);
    }
}
