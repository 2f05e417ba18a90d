/*
 * Implements (assert f ...): expands and asserts each argument as a fact, in order, and returns
 * the ID of the last one.
 */
package jess;

import java.io.Serializable;

//
// (assert <fact> ... <fact>)
//
class Assert implements Userfunction, Serializable {
    public Value call (ValueVector vv, Context context) throws JessException {
        int this_fact = -1;

        Rete engine = context.getEngine();

        for (int i=1; i<vv.size(); i++) {
            Value v = vv.get(i).factValue(context);
            this_fact = engine.expandAndAssert(v, context);
        }

        // With no fact arguments the loop never runs and -1 remains, giving FALSE, and a -1 from
        // the last assert gives FALSE as well.
        if (this_fact != -1)
            return new Value(this_fact, Value.FACT);
        else
            return Funcall.FALSE;
    }

    public String getName() { return "assert"; }
}
