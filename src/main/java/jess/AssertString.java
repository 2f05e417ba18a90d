/*
 * Implements (assert-string s): asserts the fact written in the string and wraps the returned ID
 * as a FACT value.
 */
package jess;

import java.io.Serializable;

//
// (assert-string <string>)
//
class AssertString implements Userfunction, Serializable {
    public Value call (ValueVector vv, Context context) throws JessException {
        Rete engine = context.getEngine();

        String s = vv.get(1).stringValue(context);

        int this_fact = engine.assertString(s);

        return new Value(this_fact, Value.FACT);
    }

    public String getName() { return "assert-string"; }
}
