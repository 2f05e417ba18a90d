/*
 * Implements (bind var expr): it stores the evaluated expression in the named variable and returns
 * it.
 */
package jess;

import java.io.Serializable;

//
// (bind <variable> <expression>)
//
class Bind implements Userfunction, Serializable {
    public Value call (ValueVector vv, Context context)
        throws JessException {
        // The expression is evaluated before the variable is set, so it still sees the old value.
        Value a = vv.get(2).resolveValue(context);
        context.setVariable(vv.get(1).variableValue(context), a);
        return a;
    }

    public String getName() { return "bind"; }
}
