package weltatro;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class seeks to find files in the current ClassPath.
 */

public class PortableFileSystem  {

  /**
   * Order matters: this must be built before homeFileSystem, whose initializer scans it.
   */
  private static Vector classPathDirectories = separateDirectoryList( System.getProperty("java.class.path"));
  private static String homeFileSystem = getClassPathPrefix("weltatro/playground");
  private final static String searchString = "weltatro/playground";

  /**
   * Given a relative filename, e.g. "cyrolia/device/speechin/LampManager.gram",
   * returns the ClassPath directory containing that file, or "" if no
   * ClassPath directory contains it.
   */
  
  public static String findClassPathContainingFile( String PartOfFilename )
    {
      // Returns the first hit in classpath order. A SecurityException on one entry is reported and
      // the search moves on.
      final String fileSep = System.getProperty("file.separator");
      
      for(Enumeration e = classPathDirectories.elements(); e.hasMoreElements() ;) {
	String thisDir = (String) e.nextElement();
	
	File f = new File( thisDir + fileSep + PartOfFilename ); 
	try {
	  if( f.exists() )
	    return thisDir;
	}
	catch( SecurityException se )
	  {
	    System.out.println("Warning, can't expand directory: "+thisDir);
	    se.printStackTrace();
	  }
      }
      return ""; 
    }

  /**
   * Returns the file system prefix of a given package.  That is,
   * if packageName is a legal ClassPath dir and "~/dir1/dir2 is on the
   * ClassPath, returns "~".  Returns "" if can't find a prefix.
   */


  public static String getClassPathPrefix( String packageName) {

    String filesep = System.getProperty("file.separator");
    
    // Match the platform form of the entries, e.g. "weltatro/playground" becomes
    // "weltatro\playground" on Windows.
    packageName = packageName.replace('/', filesep.charAt( 0));
    
    for(Enumeration e = classPathDirectories.elements(); e.hasMoreElements() ;) {
      String thisDir = (String) e.nextElement();
      // Substring match anywhere in the entry: "/home/u/src/weltatro/playground" yields
      // "/home/u/src/".
      int i = thisDir.indexOf( packageName );
      if( i != -1)
	return thisDir.substring(0,i);
    }
    System.out.println("Can't find the prefix!");
    return "";
  }

  /**
   * Returns the ClassPath prefix of weltatro/playground.
   */

  public static String homeFileSystem()
    {
      return homeFileSystem;
    }
      

  public static void main( String args[] )
    {
      String fs = homeFileSystem();
      
      System.out.println("I found " + fs );

      String cpd = null;
      
      if( args.length < 1)
	cpd = findClassPathContainingFile("cyrolia/device/speechin/LampManager.gram");
      else
	cpd = findClassPathContainingFile( args[0]);
      
      System.out.println("I found " + cpd );
    }

  /**
   * Takes the String like "x;y;z" and returns a vector with elements "x","y","z"
   */

  public static Vector separateDirectoryList( String list)
    {
      // Splits on path.separator (":" on Unix, ";" on Windows) and trims each entry.
      int nextSemiColon=0;
      int bound = list.length();
      final String pathSep = System.getProperty("path.separator");
      final String fileSep = System.getProperty("file.separator");
      Vector v = new Vector();
      boolean done = false;
      
      // The last piece runs to the end of the string. Empty input gives an empty vector, "a::b"
      // keeps an empty entry, and a trailing separator adds none.
      for ( int i=0; (i < bound) && !done; )
	{
	  nextSemiColon = list.indexOf(pathSep,i);
	  if( nextSemiColon == -1 ){
	    nextSemiColon = bound;
	    done = true;
	  }
	  String dir = list.substring( i, nextSemiColon ).trim();
	  
	  // chomp the last directory separator character

	  if( dir.endsWith( fileSep ) )
	    {
	      // Only one trailing separator is removed, e.g. "/x/lib/" becomes "/x/lib".
	      dir = dir.substring( 0, dir.length()-1 );
	    }
	  // in case the dir is simply ".", expand it

	  else if( dir.equals(".") )
	    {
	      try 
		{
		  // Only a bare "." is made absolute; if that fails the "." entry is kept as is.
		  dir = new File(dir).getCanonicalPath();
		}
	      catch( java.io.IOException e )
		{
		  System.out.println("Warning, can't expand current directory: "+dir );
		}
	    }
	  v.addElement( dir );
	  i = nextSemiColon + 1;
	}
      return v;
    }
}
