/*
 * Converts Jess values into plain Java objects and reads fact slots through that conversion.
 * castValue picks a Java type from the value's numeric type code and returns null when the code is
 * unhandled or an exception is caught. The slot readers fetch a slot value and pass it to
 * castValue; the Rete overloads use the engine's global context.
 */
package mess;

import jess.Context;
import jess.Fact;
import jess.JessException;
import jess.Rete;
import jess.Value;

import weltatro.LogStream;

public class JessHelper {
    public static Object castValue(Value jessvalue, Context jesscontext) {
        Object javavalue=null;
        try {
            // The value is resolved in the context before its type is read, so the type code
            // checked belongs to the resolved value rather than the original.
            jessvalue = jessvalue.resolveValue(jesscontext);
            int type = jessvalue.type();
            if(type == 1) {
                javavalue=jessvalue.stringValue(jesscontext);
                // Under type code 1, text equal to true or false in any letter case becomes a
                // Boolean, and any other text stays a String; type code 2 always stays a String.
                if(((String)javavalue).equalsIgnoreCase("true"))
                    javavalue = new Boolean(true);
                else if(((String)javavalue).equalsIgnoreCase("false"))
                    javavalue = new Boolean(false);
            }
            else if(type == 2) {
                javavalue=jessvalue.stringValue(jesscontext);
            }
            else if(type == 4) 
                javavalue = new Integer(jessvalue.intValue(jesscontext));
            else if(type == 32)
                javavalue = new Float(jessvalue.floatValue(jesscontext));
            else if(type == 65536)
                javavalue = new Long(jessvalue.longValue(jesscontext));
            else if(type == 2048)
                javavalue = jessvalue.externalAddressValue(jesscontext);
            else
                LogStream.log(2, "unsuported return type: "+type);
        }
        catch( JessException e ) {
            LogStream.log(3, "JessException while casting jess value: "+e.getMessage());
        }
        catch( Exception e ) {
            LogStream.log(3,"Exception while casting jess value: "+e.getMessage());
        }
        return javavalue;
    }

    public static int getSlotIntValue(Fact f, String slotname, Context c) {
        // If the slot maps to anything but an Integer, or to null after a logged failure, this
        // cast or unboxing throws instead of returning a default.
        return ((Integer)getSlotValue(f, slotname, c)).intValue();        
    }

    public static int getSlotIntValue(Fact f, String slotname, Rete r) {
        return ((Integer)getSlotValue(f, slotname, r.getGlobalContext())).intValue();        
    }

    public static Object getSlotValue(Fact f, String slotname, Context c) {
        Value slotValue = null;
        try {
            slotValue=f.getSlotValue(slotname);
        }
        catch( JessException e ) {
            LogStream.log(3,"JessException while trying to get a value of slot "+slotname+" from fact "+f+"\n"+
                    e.getMessage());
            // Returning null here skips castValue entirely, so callers of the int readers see an
            // exception on unboxing.
            return null;
        }
        return JessHelper.castValue(slotValue, c);
    }

    public static Object getSlotValue(Fact f, String slotname, Rete r) {
        return getSlotValue(f, slotname, r.getGlobalContext());
    }
}
