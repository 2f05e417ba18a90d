/*
 * Selects the elements of a collection that a Filter accepts, copying them into a new Vector in
 * iteration order.
 */
package util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class FilterProcs
{

    public static final Filter NULL_FILTER = 
    new Filter()
    {
	public boolean match (Object o) { return true;}
    };

    public static Filter STRING_FILTER (String filter)
    {
	return new SFilter(filter);
    }

    public static Vector prune (Collection bigBag, String filter)
    {
	return prune (bigBag, STRING_FILTER(filter));
    }

    public static Vector prune (Collection bigBag, Filter f)
    {
	Vector smallBag = new Vector();
	Object o;
	for (Iterator it = bigBag.iterator(); it.hasNext(); ) {
	    o = it.next();
	    // A null filter keeps every element, the same result as NULL_FILTER.
	    if (f==null||f.match(o))
	    	smallBag.add(o);
	}
	return smallBag;
    }


}
