/*
 * Checks the graph's directed cheapest path search and how renaming and removing nodes and edges
 * change it. Each path is compared by the list of nodes it reaches, and by its cost after paths
 * are committed to owners with a price.
 */
package util.graph;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class GraphTest
{
  static List<String> hops(Path p)
    {
      List<String> l = new ArrayList<String>();
      // The start node is left out: each edge adds only its target.
      for (Iterator i = p.getEdges(); i.hasNext(); )
	l.add(((Edge) i.next()).to().toString());
      return l;
    }

  /** The path search takes the cheapest path along the edges' direction; an owner is paid once. */
  @Test public void pathSearch()
    {
      Graph g = new Graph();
      g.addEdge(new Edge("A", "o", "B", "i"));
      g.addEdge(new Edge("B", "o", "C", "i"));
      g.addEdge(new Edge("A", "o2", "C", "i2"));
      Path direct = g.getPath("A", "C");
      assertEquals(List.of("C"), hops(direct));
      assertEquals(0, direct.getCost());

      // With the direct edge now costing 5 and the route through B still 0, the route through B is
      // the cheapest.
      g.commitPath(direct, "x", 5);
      Path around = g.getPath("A", "C");
      assertEquals(List.of("B", "C"), hops(around));
      g.commitPath(around, "y", 3);
      // Both routes are now paid: direct 5 and around 3, so the cheapest costs 3.
      assertEquals(3, g.getPath("A", "C").getCost());

      // Edges run one way only, so there is no path back; a node the graph doesn't know throws
      // instead.
      assertNull(g.getPath("C", "A"));
      try
	{
	  g.getPath("A", "D");
	  fail();
	}
      catch (RuntimeException e)
	{
	}
    }

  @Test public void changeAndRemoveNodes()
    {
      Graph g = new Graph();
      g.addEdge(new Edge("A", "o", "B", "i"));
      g.addEdge(new Edge("B", "o", "C", "i"));
      g.commitPath(g.getPath("A", "C"), "x", 4);
      // The renamed node keeps its edges, their owner and the price committed on them.
      g.changeNode("B", "B2");
      Path changed = g.getPath("A", "C");
      assertEquals(List.of("B2", "C"), hops(changed));
      assertEquals(4, changed.getCost());
      assertEquals("x", ((Edge) changed.getEdges().next()).owner());
      assertFalse(g.getNodes().contains("B"));
      g.removeNode("C");
      // Removing C drops the edge B2 to C, so only A to B2 is left.
      assertEquals(1, g.getEdges().size());
      assertFalse(g.getNodes().contains("C"));
      assertNull(g.getPath("B2", "A"));

      Edge portless = new Edge("A", null, "D", null);
      g.addEdge(portless);
      g.removeEdge(portless);
      assertEquals(1, g.getEdges().size());
      // This gives null rather than throwing, so D stays known after its only edge is removed.
      assertNull(g.getPath("A", "D"));
    }
}
