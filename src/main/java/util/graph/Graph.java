package util.graph;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * Basic graph class.
 */

public class Graph implements Serializable,Cloneable {
    protected Vector edges = new Vector();
    protected Vector nodes = new Vector(); // Vector of Node objects

    /**
     * Add a new edge.  If a node being used does not exist, create
     * it.  This is method can be redefined by subclasses.
     */

    public void addEdge(Edge e) {
	// Node.equals compares the wrapped object, so a Node made only for lookup finds the existing
	// one.
	if (!nodes.contains(new Node(e.from()))) {
	    nodes.add(new Node(e.from()));	
	}
	if (!nodes.contains(new Node(e.to()))) {
	    nodes.add(new Node(e.to()));
	}
	// Only the source node records the edge, so paths follow edges in their stated direction.
	findNode(e.from()).addEdge(e);
	edges.add(e);
    }



    /**
     * Change an existing node to match a new one.  All edges to or
     * from this node will be copied to the new node, with their owners
     * and costs, and the original
     * node will be deleted.
     */

    public void changeNode(Object oldo, Object newo) {
      Iterator iter = edges.iterator();
      Vector toRemove = new Vector();
      // New edges are added after the loop so the iterator stays valid
      Vector toAdd = new Vector();
      while (iter.hasNext()) {
	Edge e = (Edge)iter.next();
	Edge copy = null;
	if (oldo.equals(e.to())) {
	  toRemove.add(e);
	  toAdd.add(copy = new Edge(e.from(),e.outPort(),newo,e.inPort()));
	} else if (oldo.equals(e.from())) {
	  toRemove.add(e);
	  toAdd.add(copy = new Edge(newo,e.outPort(),e.to(),e.inPort()));
	}
	if (copy != null) copy.setOwner(e.owner(), e.cost());
      }
      for (Iterator added = toAdd.iterator(); added.hasNext();) {
	addEdge((Edge)added.next());
      }
      // Old edges are equal to none of the new ones because an end differs, so removal leaves the
      // added edges in place.
      removeEdges(toRemove);
      nodes.remove(new Node(oldo));
    }

    /**
     * Mark the edges belonging to the path as owned by the given owner,
     * and release all edges of their previous owners.
     */

    public void commitPath(Path p, Object owner, int cost) {
	// Previous owners are gathered before release so that edges they still hold elsewhere are
	// freed too; the edges of this path now belong to owner and keep it.
	Iterator edges = p.getEdges();
	Vector owners = new Vector();
	while (edges.hasNext()) {
	    Edge e = (Edge)edges.next();
	    if (e.owner() != null && !e.owner().equals(owner)) {
		owners.add(e.owner());
	    }
	    e.setOwner(owner, cost);
	}
	Iterator ids = owners.iterator();
	while (ids.hasNext()) {
	    removeOwner(ids.next());
	}
    }

    /**
     * Find the node corresponding to the given object.
     */
	
    Node findNode(Object o) {
	Node n;
	Iterator iter = nodes.iterator();
	while (iter.hasNext()) {
	    n = (Node)iter.next();
	    if (n.node.equals(o)) return n;
	}
	return null;
    }

    /**
     * Return a vector of all edges on this graph.
     */

    public Vector getEdges() {
	return (Vector)edges.clone();
    }

    /**
     * Get all the edges starting from an object.
     */

    public Vector getEdgesFrom(Object a) {
	// Throws NullPointerException when a is not a node.
	return findNode(a).getEdges();
    }

   
    /**
     * Return a vector of all nodes on this graph.
     */
    public Vector getNodes() {
      Vector nodes = new Vector();
      Iterator iter = this.nodes.iterator();
      while (iter.hasNext()) {
        nodes.add(((Node)iter.next()).getNode());
      }
      return nodes;
    }
    


    /**
     * Calculate the best path from node a to node b.
     */

    public Path getPath(Object a, Object b) {
	Node na = findNode(a);
	Node nb = findNode(b);
	if (na == null || nb == null) 
	  throw new RuntimeException("Nodes from or to not found!");

	// Dijkstra's algorithm

	Vector paths = new Path().extend(na);
	Path bestPath = null;
	int bestCost = Integer.MAX_VALUE;
	// Stops at the first cheapest path ending on b; returns null when no path reaches b.
	while (!paths.isEmpty() && bestPath == null) {
	    Path p = (Path)Collections.min(paths);
	    paths.removeElement(p);
	    System.err.println("Examining "+p+" ending on "+
			       p.getEndpoint());
	    if (p.getEndpoint().equals(b) &&
		bestCost > p.getCost()) {
		bestCost = p.getCost();
		bestPath = p;
	    } else {
		// Extension skips edges already on the path, so a cycle stops growing after each edge is
		// used once.
		Vector e = p.extend(findNode(p.getEndpoint()));
		System.err.println("Extending: "+e);
		paths.addAll(e);
	    }
	}
	return bestPath;
    }

    /**
     * Remove an edge from the graph.
     */

    public void removeEdge(Edge e) {
	edges.remove(e);
	findNode(e.from()).removeEdge(e);
    }

    /**
     * Batch remove a bunch of edges from the graph.
     */

    public void removeEdges(Collection toRemove) {
      for (Iterator iter = toRemove.iterator();
	   iter.hasNext();) {
	removeEdge((Edge)iter.next());
      }
    }

    /**
     * Remove a node from this graph, and any corresponding edges.
     */

    public void removeNode(Object o) {
      Iterator iter = edges.iterator();
      while (iter.hasNext()) {
        Edge e = (Edge)iter.next();
	if (o.equals(e.to()) || o.equals(e.from())) {
	  // Edges are removed through the iterator, which keeps iteration valid; the source node's
	  // edge list drops the edge too.
	  findNode(e.from()).removeEdge(e);
	  iter.remove();
	}
      }
      nodes.remove(new Node(o));
    }

    /**
     * Remove owner in edges
     */

    public void removeOwner(Object id) {
	Iterator edges = this.edges.iterator();
	while (edges.hasNext()) {
	    Edge e = (Edge)edges.next();
	    if (id.equals(e.owner())) {
		e.setOwner(null, 0);
	    }
	}
    }
}
