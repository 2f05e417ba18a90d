package jess;

import java.io.Serializable;

//
// Executes a string as a command, under the name it was registered with.
//
class Build implements Userfunction, Serializable {
    /**
     * The same class is registered under several names, and getName reports whichever one this
     * instance was given.
     */
    Build(String name) {
        m_name = name;
    }

    public Value call (ValueVector vv, Context context) throws JessException {
        String expr = vv.get(1).stringValue(context);
        // The string is parsed and run by the engine, and its result is returned directly.
        return context.getEngine().executeCommand(expr);
    }

    public String getName() { return m_name; }
    private String m_name;
}
