/*
 * Wraps a graph object as a vertex holding the edges that leave it. Graph finds nodes by comparing
 * the wrapped object, and Path extends its routes from this node's edge iterator.
 */
package util.graph;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

class Node implements Serializable,Cloneable {
    Object node;
    Vector edges = new Vector();
    Node(Object value) {
      node = value;
    }

    /**
     * Add an edge to this node.
     */

    void addEdge(Edge e) {
	edges.add(e);
    }

    public Object clone() throws CloneNotSupportedException {
	return super.clone();
    }

    /**
     * Return all the edges.
     */

    Iterator edges() {
	return edges.iterator();
    }

    public boolean equals(Object o) {
      if (o == null) return (node == null);
      // Unwraps another Node, so a Node equals both another Node and its raw object; Graph's
      // nodes.contains and remove depend on this.
      if (o instanceof Node) o = ((Node)o).getNode();
      if (node == null) return (o == null);
      try {
          return node.equals(o);
      } catch (ClassCastException e) {
	  System.out.println("Exception while comparing two Nodes");
          e.printStackTrace();
      }
      return false;
    }

    Object getObject() {
	return node;
    }

    /**
     * Get edges as vector
     */
   
     public Vector getEdges() {
       // Returns a copy, so callers who add or remove elements don't change this node's edge list.
       return (Vector)edges.clone();
     }

    public Object getNode() {
	return node;
    }

    /**
     * Remove an edge.
     */

    void removeEdge(Edge e) {
	edges.remove(e);
    }

    public String toString() {
	return new StringBuffer("Node: \"").append(node).append("\"").toString();
    }
  }
