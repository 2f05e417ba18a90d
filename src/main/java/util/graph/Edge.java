package util.graph;

import java.io.Serializable;

/**
 * An edge in a graph.  It can go between any two objects, and
 * you may query it to find those objects.
 */

public class Edge implements Serializable,Cloneable {
    private Object from;
    private String outPort;
    private Object to;
    private String inPort;
    private Object owner;
    private int cost;
    public Edge(Object from, String outPort, Object to, String inPort) {
      this.from = from;
      this.outPort = outPort;
      this.to = to;
      this.inPort = inPort;
    }

    // Compare two strings that may be null
    private boolean compStr(String s1, String s2) {
      // A null port equals only another null, so an edge with a null port is
      // equal to itself.
      return(s1 == null ? s2 == null : s1.equals(s2));
    }

    public int cost() {
      return cost;
    }

    public boolean equals(Object o) {
      if (!(o instanceof Edge)) {
        return false;
      }
      else {
	Edge e = (Edge)o;
	return (from.equals(e.from) && to.equals(e.to) &&
		compStr(outPort,e.outPort) && compStr(inPort,e.inPort));
      }
    }

    public Object from() {
	return from;
    }

    /**
     * Uses only the ends, consistent with equals; from and to must be non-null.
     */
    public int hashCode() {
	return from.hashCode() + to.hashCode();
    }

    public String inPort() {
	return inPort;
    }

    public String outPort() {
	return outPort;
    }

    public Object owner() {
	return owner;
    }

    /**
     * Cost is set only together with an owner; an unowned edge costs 0 on a path.
     */
    public void setOwner(Object owner, int cost) {
	this.owner = owner;
	this.cost = cost;
    }

    public Object to() {
	return to;
    }

    public String toString() {
      return new StringBuffer("[").
        append(from).append(",").append(outPort).
        append("]->[").
        append(to).append(",").append(inPort).
        append("]").toString();
    }
}
