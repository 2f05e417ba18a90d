/*
 * Implements (batch file): it opens the named source, parses it with Jesp into the current engine,
 * and returns the last parsed value, or FALSE if nothing is parsed. Without an applet the name is
 * a local file, and with one it is resolved as a URL against the applet's document base. If
 * opening fails, the system class path is tried before giving up.
 */
package jess;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;

/**
 * (batch <filename>)
 *
 */

class Batch implements Userfunction, Serializable {
    public Value call (ValueVector vv, Context context) throws JessException {
        String filename = vv.get(1).stringValue(context);

        Value retval = Funcall.FALSE;
        Reader br = null;

        try {
            try {
                if (context.getEngine().getApplet() == null)
                    br = new FileReader(filename);
                else {
                    URL u = new URL(context.getEngine().getApplet().getDocumentBase(),
                                    vv.get(1).stringValue(context));
                    br = new InputStreamReader(u.openStream());

                }
            } catch (Exception e) {
                // It might be in the CLASSPATH
                ClassLoader loader = getClass().getClassLoader();
                // If the class path has no such resource either, the JessException carries the
                // first opening error.
                InputStream is = loader.getSystemResourceAsStream(filename);
                if (is == null)
                    throw new JessException("batch", "Cannot open file", e);
                br = new InputStreamReader(is);
            }

            Jesp jp = new Jesp(br, context.getEngine());

            // Parsing runs at least once and goes on while the reader reports input ready, and
            // retval keeps only the latest result.
            do
            {
                retval = jp.parse(false);
            }
            while (br.ready());

        }
        catch (IOException e)
        {
            throw new JessException("batch", "I/O Exception", e);
        }
        finally
        {
            // The reader is closed on every path, parse errors included, and a failure to close is
            // ignored.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe) {}
            }
        }

        return retval;
    }

  /**
   * @return "batch"
   */

    public String getName() { return "batch"; }
}
