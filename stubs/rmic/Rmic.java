package rmic;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

/**
 * Stands in for the JDK's rmic stub compiler, which JDK 17 no longer has, for the call
 * weltatro.armic makes: "rmic -keepgenerated pkg.XAgent". It writes the version 1.1 skeleton
 * source XAgent_Skel.java to the current directory (armic edits and compiles it; armic uses no
 * stub). Class names are looked up on the classpath (bin/rmic passes $CLASSPATH).
 */
public class Rmic
{
  public static void main(String[] args) throws Exception
    {
      int names = 0;
      for (String arg : args)
	{
	  if (arg.equals("-keepgenerated"))
	    continue;
	  // Every option but -keepgenerated stops the run with status 1, unlike the JDK rmic, which
	  // also took options such as -d and -classpath. Classes come only from this program's own
	  // class loader. Each named class is handled as soon as it is read, so a bad option that
	  // comes after a class still leaves that class's file written.
	  if (arg.startsWith("-"))
	    {
	      System.err.println("rmic: option not supported: " + arg);
	      System.exit(1);
	    }
	  writeSkeleton(Class.forName(arg, false, Rmic.class.getClassLoader()));
	  names++;
	}
      if (names == 0)
	{
	  System.err.println("usage: rmic [-keepgenerated] class...");
	  System.exit(1);
	}
    }

  /** The remote methods of c: those of every remote interface it implements, by name and descriptor. */
  static Method[] remoteMethods(Class<?> c)
    {
      TreeMap<String, Method> methods = new TreeMap<String, Method>();
      for (Class<?> k = c; k != null; k = k.getSuperclass())
	for (Class<?> i : k.getInterfaces())
	  if (java.rmi.Remote.class.isAssignableFrom(i))
	    for (Method m : i.getMethods())
	      methods.putIfAbsent(m.getName() + descriptor(m), m);
      return methods.values().toArray(new Method[0]);
    }

  static String descriptor(Method m)
    {
      StringBuilder s = new StringBuilder("(");
      for (Class<?> p : m.getParameterTypes())
	s.append(descriptor(p));
      return s.append(')').append(descriptor(m.getReturnType())).toString();
    }

  static String descriptor(Class<?> c)
    {
      if (c.isArray())
	return c.getName().replace('.', '/');
      if (!c.isPrimitive())
	return "L" + c.getName().replace('.', '/') + ";";
      return String.valueOf("ZBCSIJFDV".charAt(Arrays.asList(boolean.class, byte.class, char.class, short.class,
	int.class, long.class, float.class, double.class, void.class).indexOf(c)));
    }

  /** The first 8 bytes of the SHA-1 digest of what write wrote, little-endian. */
  static long hash(DataWriter write) throws Exception
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      write.to(out);
      out.flush();
      byte[] sha = MessageDigest.getInstance("SHA").digest(bytes.toByteArray());
      long h = 0;
      for (int i = 0; i < 8; i++)
	h += (long) (sha[i] & 0xFF) << (i * 8);
      return h;
    }

  interface DataWriter
  {
    void to(DataOutputStream out) throws IOException;
  }

  /** The method hash: over the UTF of name and descriptor. */
  static long methodHash(Method m) throws Exception
    {
      return hash(out -> out.writeUTF(m.getName() + descriptor(m)));
    }

  /** The interface hash: stub version 1, then each method's name, descriptor and sorted exceptions. */
  static long interfaceHash(Method[] methods) throws Exception
    {
      return hash(out -> {
	out.writeInt(1);
	for (Method m : methods)
	  {
	    out.writeUTF(m.getName());
	    out.writeUTF(descriptor(m));
	    Class<?>[] ex = m.getExceptionTypes().clone();
	    Arrays.sort(ex, Comparator.comparing(Class::getName));
	    for (Class<?> e : ex)
	      out.writeUTF(e.getName());
	  }
      });
    }

  static String signature(Method m, boolean withReturn)
    {
      StringBuilder s = new StringBuilder();
      if (withReturn)
	s.append(m.getReturnType().getCanonicalName()).append(' ');
      s.append(m.getName()).append('(');
      Class<?>[] p = m.getParameterTypes();
      for (int i = 0; i < p.length; i++)
	s.append(i > 0 ? ", " : "").append(p[i].getCanonicalName());
      return s.append(')').toString();
    }

  /** readX/writeX suffix for a primitive, "Object" for the rest. */
  static String streamType(Class<?> c)
    {
      if (!c.isPrimitive())
	return "Object";
      String n = c.getName();
      return Character.toUpperCase(n.charAt(0)) + n.substring(1);
    }

  static void writeSkeleton(Class<?> c) throws Exception
    {
      String name = c.getName();
      String simple = c.getSimpleName();
      Method[] methods = remoteMethods(c);
      // Only the skeleton source is written, into the current directory, and it is never compiled;
      // the JDK rmic also generated a stub and turned the generated sources into class files,
      // keeping the sources only with -keepgenerated.
      PrintWriter w = new PrintWriter(new FileWriter(simple + "_Skel.java"));
      if (c.getPackage() != null && c.getPackage().getName().length() > 0)
	w.println("package " + c.getPackage().getName() + ";\n");
      w.println("public final class " + simple + "_Skel implements java.rmi.server.Skeleton {");
      w.println("    private static final java.rmi.server.Operation[] operations = {");
      for (int i = 0; i < methods.length; i++)
	w.println("\tnew java.rmi.server.Operation(\"" + signature(methods[i], true) + "\")"
		  + (i < methods.length - 1 ? "," : ""));
      w.println("    };\n");
      w.println("    private static final long interfaceHash = " + interfaceHash(methods) + "L;\n");
      w.println("    public java.rmi.server.Operation[] getOperations() {");
      w.println("\treturn (java.rmi.server.Operation[]) operations.clone();");
      w.println("    }\n");
      w.println("    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)");
      w.println("\tthrows java.lang.Exception");
      w.println("    {");
      w.println("\tif (opnum < 0) {");
      for (int i = 0; i < methods.length; i++)
	{
	  w.println("\t    " + (i > 0 ? "} else " : "") + "if (hash == " + methodHash(methods[i]) + "L) {");
	  w.println("\t\topnum = " + i + ";");
	}
      w.println("\t    " + (methods.length > 0 ? "} else {" : "{"));
      w.println("\t\tthrow new java.rmi.UnmarshalException(\"invalid method hash\");");
      w.println("\t    }");
      w.println("\t} else {");
      w.println("\t    if (hash != interfaceHash)");
      w.println("\t\tthrow new java.rmi.server.SkeletonMismatchException(\"interface hash mismatch\");");
      w.println("\t}\n");
      // armic looks for this statement as it stands, and drops the one character after it.
      w.println("\t" + name + " server = (" + name + ")obj;");
      w.println();
      w.println("\tswitch (opnum) {");
      for (int i = 0; i < methods.length; i++)
	writeCase(w, i, methods[i]);
      w.println("\tdefault:");
      w.println("\t    throw new java.rmi.UnmarshalException(\"invalid method number\");");
      w.println("\t}");
      w.println("    }");
      w.println("}");
      w.close();
    }

  static void writeCase(PrintWriter w, int opnum, Method m)
    {
      Class<?>[] p = m.getParameterTypes();
      String[] names = new String[p.length];
      boolean objects = false;
      w.println("\tcase " + opnum + ": // " + signature(m, false));
      w.println("\t{");
      if (p.length == 0)
	w.println("\t    theCall.releaseInputStream();");
      else
	{
	  for (int i = 0; i < p.length; i++)
	    {
	      Class<?> t = p[i];
	      String prefix = "";
	      for (; t.isArray(); t = t.getComponentType())
		prefix += "arrayOf_";
	      names[i] = "$param_" + prefix + t.getSimpleName() + "_" + (i + 1);
	      w.println("\t    " + p[i].getCanonicalName() + " " + names[i] + ";");
	      objects |= !p[i].isPrimitive();
	    }
	  w.println("\t    try {");
	  w.println("\t\tjava.io.ObjectInput in = theCall.getInputStream();");
	  for (int i = 0; i < p.length; i++)
	    w.println("\t\t" + names[i] + " = " + (p[i].isPrimitive() ? "" : "(" + p[i].getCanonicalName() + ") ")
		      + "in.read" + streamType(p[i]) + "();");
	  w.println("\t    } catch (java.io.IOException e) {");
	  w.println("\t\tthrow new java.rmi.UnmarshalException(\"error unmarshalling arguments\", e);");
	  if (objects)
	    {
	      w.println("\t    } catch (java.lang.ClassNotFoundException e) {");
	      w.println("\t\tthrow new java.rmi.UnmarshalException(\"error unmarshalling arguments\", e);");
	    }
	  w.println("\t    } finally {");
	  w.println("\t\ttheCall.releaseInputStream();");
	  w.println("\t    }");
	}
      Class<?> r = m.getReturnType();
      w.println("\t    " + (r == void.class ? "" : r.getCanonicalName() + " $result = ")
		+ "server." + m.getName() + "(" + String.join(", ", names) + ");");
      w.println("\t    try {");
      if (r == void.class)
	w.println("\t\ttheCall.getResultStream(true);");
      else
	{
	  w.println("\t\tjava.io.ObjectOutput out = theCall.getResultStream(true);");
	  w.println("\t\tout.write" + streamType(r) + "($result);");
	}
      w.println("\t    } catch (java.io.IOException e) {");
      w.println("\t\tthrow new java.rmi.MarshalException(\"error marshalling return\", e);");
      w.println("\t    }");
      w.println("\t    break;");
      w.println("\t}\n");
    }
}
