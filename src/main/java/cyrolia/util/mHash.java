/*
 * Hashtable that keeps a Vector of every value put under a key, so repeated puts append instead of
 * replacing.
 */
package cyrolia.util;

import java.util.Hashtable;
import java.util.Vector;

class mHash extends Hashtable {


    public mHash() {
	super();
    }
    public Vector getVec(Object key){
	return (Vector)super.get(key);
    }
    public Object put(Object key,Object newEntry){
	Object retval = super.get(key);
	if (retval==null){
	    Vector vec = new Vector();
	    vec.addElement(newEntry);
	    super.put(key,vec);
	    
	}
	else {
	    ((Vector)retval).addElement(newEntry);
	}
	// Null on a key's first put, otherwise the existing Vector, which already holds newEntry.
	return retval;
    }
    
}
