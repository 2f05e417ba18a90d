package cyrolia.debug;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.TreeSet;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

import weltatro.Agent;

/**
 * A window listing the remote methods of an agent: those of every remote interface its
 * reference implements.
 */
public class MethodList extends JFrame
{
  public MethodList(Agent agent) throws RemoteException
    {
      super("Methods of "+agent.getAgentID());
      // Sorted and without duplicates, so a method reached along several interfaces is listed
      // once.
      TreeSet methods = new TreeSet();
      addMethods(agent.getClass(), methods);
      getContentPane().add(new JScrollPane(new JList(methods.toArray())));
    }

  /** The methods of the remote interfaces of c, its superclasses and superinterfaces. */
  private static void addMethods(Class c, TreeSet methods)
    {
      // An interface's superclass is null, so for an interface this loop runs only once.
      for (; c != null; c = c.getSuperclass())
	{
	  Class[] in = c.getInterfaces();
	  for (int i = 0; i < in.length; i++)
	    {
	      // Only remote interfaces add methods, but every interface is still walked so the remote
	      // ones it extends are found.
	      if (Remote.class.isAssignableFrom(in[i]))
		{
		  // Declared methods only; inherited ones come from the recursion into superinterfaces.
		  Method[] m = in[i].getDeclaredMethods();
		  for (int j = 0; j < m.length; j++)
		    methods.add(signature(m[j]));
		}
	      addMethods(in[i], methods);
	    }
	}
    }

  /** e.g. "void stash(java.lang.String)" */
  private static String signature(Method m)
    {
      StringBuffer s = new StringBuffer(m.getReturnType().getTypeName()+" "+m.getName()+"(");
      Class[] p = m.getParameterTypes();
      for (int i = 0; i < p.length; i++)
	s.append((i > 0 ? ", " : "")+p[i].getTypeName());
      return s.append(")").toString();
    }
}
