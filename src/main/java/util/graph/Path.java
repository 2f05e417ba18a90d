package util.graph;

import java.util.Iterator;
import java.util.Vector;

/**
 * Lowest cost path on a graph
 */

public class Path implements Comparable {
    private static int idcnt = 0; // Id counter to make debugging easier.
    private int id = idcnt++, cost;
    private Vector edges; 
    Path() {
	edges = new Vector(); cost = 0;
    }

    /**
     * The node is ignored; this is the same as an empty path.
     */
    Path(Node n) {
	this();
    }
    

    Path(Path p) {
	try {
            edges = (Vector)p.edges.clone();
	} catch (Exception e) {
//impossible base case
	    e.printStackTrace();
	}	
	cost = p.cost;
    }

    /** Sort paths by their cost in ascending order */
    public int compareTo(Object o) {
	if (o instanceof Path) {
	    Path p = (Path)o;
	    // Only cost is compared, so Collections.min picks the cheapest path and ties are broken by
	    // list order.
	    return (p.cost < cost? 1 : (p.cost > cost? -1:0));
	} else {
	    return 0;
	}
    }

    boolean containsEdge(Edge e) {
      return edges.contains(e);
    }

    Vector extend(Node n) {
	Vector ret = new Vector();
	Iterator eiter = n.edges();
	while (eiter.hasNext()) {
	    Edge e = (Edge)eiter.next();
	    // Skip edges already on this path.
	    if (!containsEdge(e)) {
		ret.add(glueOn(e));
	    }
	}
	return ret;
  }

  public int getCost() {
      return cost;
  }

  public Iterator getEdges() {
      return edges.iterator();
  }

  /**
   * Throws NoSuchElementException on an empty path.
   */
  public Object getEndpoint() {
	return ((Edge)edges.lastElement()).to();
  }

  /**
   * Returns a new path and leaves this one as it is, so one path can branch into many extensions.
   */
  Path glueOn(Edge e) {
      if (e == null) throw new RuntimeException("Can't glue null edge on!");
      Path p = new Path(this);
      Iterator edges = p.edges.iterator();
      boolean ownerOnPath = false;
      while (edges.hasNext()) {
	  Edge c = (Edge)edges.next();
	  // An owner already on the path is matched by equals; null owners never match, so unowned
	  // edges always add their cost, which is 0.
	  if (c.owner() != null &&
	      c.owner().equals(e.owner())) ownerOnPath = true;
      }
      // An owner already on the path is only paid for once
      if (!ownerOnPath) p.cost = p.cost + e.cost();
      p.edges.add(e);
      return p;
  }

  public void printOut() {
      Iterator iter = edges.iterator();
      System.err.println(toString()+": start");
      while (iter.hasNext()) {
	  System.err.println(iter.next());
      }
      System.err.println("end");
  } 
  
  public String toString() {
      return new StringBuffer("Path").append(id).append("($").append(cost).append(")").toString();
  }

}
