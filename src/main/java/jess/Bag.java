/*
 * Implements (bag cmd ...), a registry of named property tables. create, delete, find and list
 * work on the registry by name. set, get and props take a table handle as the second argument,
 * such as one returned by create or find, and read or write its string-keyed values. An unknown
 * command raises a JessException naming the command.
 */
package jess;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

//
// (bag <command> <expr> <expr> <expr>)
//
class Bag implements Userfunction, Serializable {

    Bag() {
        // There is one registry per Bag instance, so every call through the same registered
        // function sees the same tables.
        m_bags = new Hashtable();
    }

    private Hashtable m_bags;

    public Value call (ValueVector vv, Context context) throws JessException
    {
        String command = vv.get(1).stringValue(context);

        if (command.equals("create"))
        {
            String name = vv.get(2).stringValue(context);

            Hashtable h = (Hashtable)m_bags.get(name);

            // create can be repeated safely: a second create with the same name returns the
            // existing table with its contents.
            if (h == null) {
                h = new Hashtable();
                m_bags.put(name, h);
            }

            return new Value(h);
        }
        else if (command.equals("delete"))
        {
            String name = vv.get(2).stringValue(context);

            // Deleting an absent name still returns TRUE, and a handle taken earlier stays usable
            // but can no longer be found by name.
            m_bags.remove(name);
            return Funcall.TRUE;
        }
        else if (command.equals("find"))
        {
            String name = vv.get(2).stringValue(context);

            Hashtable h = (Hashtable)m_bags.get(name);

            if (h != null)
                return new Value(h);
            else
                return Funcall.NIL;
        }

        else if (command.equals("list"))
        {
            ValueVector v = new ValueVector();

            // Names come out in Hashtable order, not in the order they were created.
            Enumeration e = m_bags.keys();

            while(e.hasMoreElements())
                v.add(new Value((String)e.nextElement(), Value.STRING));

            return new Value(v, Value.LIST);
        }

        else if (command.equals("set"))
        {
            // The table comes from the argument itself rather than the registry, and the cast
            // fails if the handle is not a Hashtable.
            Hashtable h = (Hashtable)vv.get(2)
                .externalAddressValue(context);
            String name = vv.get(3).stringValue(context);
            Value v = vv.get(4).resolveValue(context);

            h.put(name, v);
            return v;
        }

        else if (command.equals("get"))
        {
            Hashtable h = (Hashtable)vv.get(2)
                .externalAddressValue(context);
            String name = vv.get(3).stringValue(context);

            // A missing key yields NIL rather than an error.
            Value v = (Value)h.get(name);

            if (v != null)
                return v;
            else
                return Funcall.NIL;
        }

        else if (command.equals("props"))
        {
            Hashtable h = (Hashtable)vv.get(2)
                .externalAddressValue(context);

            ValueVector v = new ValueVector();

            Enumeration e = h.keys();

            while(e.hasMoreElements())
                v.add(new Value((String)e.nextElement(), Value.STRING));

            return new Value(v, Value.LIST);
        }

        else
        {
            throw new JessException("bag", "Unknown command", command);
        }
    }



    public String getName() { return "bag"; }
}
