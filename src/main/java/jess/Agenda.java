/*
 * Implements (agenda): prints each activation that is not inactive to the engine's output stream,
 * then a total line, and returns NIL.
 */
package jess;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * (agenda)
 *
 */

class Agenda implements Userfunction, Serializable
{
  /**
   * Execute function (agenda)
   */
    public Value call (ValueVector vv, Context context) throws JessException {
        Rete r = context.getEngine();
        PrintWriter wtr = r.getOutStream();

        Enumeration e = r.listActivations();
        Activation a;
        int cnt = 0;

        while (e.hasMoreElements()) {
            a = (Activation)e.nextElement();
            // Inactive activations are neither printed nor counted, so the total matches the lines
            // printed above it.
            if (!a.isInactive()) {
                wtr.println(a);
                ++cnt;
            }
        }

        wtr.print("For a total of ");
        wtr.print(cnt);
        wtr.println(" activations.");

        return Funcall.NIL;
    }

  /**
   * @return "agenda"
   */

    public String getName() { return "agenda"; }
}
