package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An output stream that writes to an underlying stream, and also
 * copies onto it everything read from any input streams added with addIn.
 */
public class ForkOutputStream
    extends OutputStream
{    

    OutputStream os;
    public ForkOutputStream(OutputStream o_str)
    {
	os = o_str;
    }
    
    /**
     * One thread per added input. It copies bytes until end of stream; any exception is printed
     * and the thread ends.
     */
    static class IThread
	extends Thread
    {
	InputStream is;
	ForkOutputStream outer;
	IThread(ForkOutputStream os_, InputStream i_str)
	{
	    outer = os_;
	    is = i_str;
	}
	public void run()
	{
	    System.err.println("Listening for stuff from my input plug!");
	    try {
		int i = -1;
		for(i = is.read(); i != -1; i = is.read())
		    {
			// Writes from these threads and from write() are not synchronized, so bytes from
			// different sources can interleave.
			outer.os.write(i);
		    }
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
    }

    public void addIn(InputStream i)
    {
	IThread t = new IThread(this,i);
	t.start();
    }

    public void write(int c)
	throws IOException
    {
	os.write(c);
    }
}
