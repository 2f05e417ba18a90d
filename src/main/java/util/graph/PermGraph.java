package util.graph;

import java.util.Iterator;

/**
 * Extend the Graph class with methods to provide persistence.
 */

public abstract class PermGraph extends Graph { 
  public void addEdge(Edge e) {
    // Edges are written through as they are added.
    super.addEdge(e);
    saveEdge(e);
  }
  
  /** load next edge from the open table, null when done */
  protected abstract Edge loadEdge();
  /** load graph from the given table */
  public void loadGraph(String racks) {
    openTable(racks);
    Edge e;
    while ((e = loadEdge()) != null) {
      // Calls the Graph version so that loaded edges are not written back to the table while it is
      // being read.
      super.addEdge(e);
    }
  }
  /** Open table for reading or writing */
  protected abstract void openTable(String table);
  /** saves a specific edge to the open table */
  protected abstract void saveEdge(Edge e);
  /** save graph to the given table */
  public void saveGraph(String rackSet) {
    Iterator iter = edges.iterator();
    // The table is opened before any edge is written.
    openTable(rackSet);
    while (iter.hasNext()) {
      saveEdge((Edge)iter.next());
    }
  }
}
