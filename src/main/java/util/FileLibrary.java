/*
 * Opens a file by path and wraps it in successively richer readers: the tokenizer builds on a
 * BufferedReader, which builds on an InputStreamReader over a FileInputStream. A missing file is
 * logged at level 3 and null is passed up the chain, so each reader getter returns null instead of
 * throwing.
 */
package util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.net.MalformedURLException;
import java.net.URL;

import weltatro.LogStream;

public class FileLibrary 
{
    public static BufferedReader getBufferedReader(String ResourceName )
    {
	BufferedReader returnMe = null;
	InputStreamReader fis = getInputStreamReader(ResourceName);
	if(fis == null)
	    returnMe = null;
	else
	    returnMe = new BufferedReader(fis);
	return returnMe;
    }

    public static FileInputStream getFileInputStream(String ResourceName )
    {
	FileInputStream returnMe = null;
	try {
	    returnMe = new FileInputStream(ResourceName);
	} catch ( FileNotFoundException x ) {
	    LogStream.log(3, "File " + ResourceName + " not found!  Returning null");
	    returnMe = null;
	}
	return returnMe;
    }

    public static InputStreamReader getInputStreamReader(String ResourceName )
    {
	InputStreamReader returnMe = null;
	FileInputStream fis = getFileInputStream(ResourceName);
	if(fis == null)
	    returnMe = null;
	else
	    returnMe = new InputStreamReader(fis);
	return returnMe;
    }

    public static StreamTokenizer getStreamTokenizer(String ResourceName )
    {
	StreamTokenizer returnMe = null;
	BufferedReader br = getBufferedReader(ResourceName);
	if(br == null)
	    returnMe = null;
	else
	    returnMe = new StreamTokenizer(br);
	return returnMe;
    }

    public static URL getURL( String ResourceName )
    {
	File f = new File( ResourceName );
	URL x = null;
	try {
	    // toURL only converts the path and does not open or check the file, so a nonexistent path
	    // still yields a URL.
	    x = f.toURL();
	    } catch ( MalformedURLException e ) {
		LogStream.log(3, "File " + ResourceName + " not found!  Returning null");
		x = null;
	    }
	return x;
    }

}
