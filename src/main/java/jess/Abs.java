/*
 * Implements (abs n): it resolves the first argument and returns its absolute value with the
 * argument's own type tag.
 */
package jess;

import java.io.Serializable;

//
// (abs [numeric])
//
class Abs implements Userfunction, Serializable {
    public Value call (ValueVector vv, Context context) throws JessException {
        Value v1 = vv.get(1).resolveValue(context);
        return new Value(Math.abs(v1.numericValue(context)), v1.type());
    }

    public String getName() { return "abs"; }
}
