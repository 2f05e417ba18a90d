package cyrolia.util;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import weltatro.AgentAgent;
import weltatro.AgentID;
import weltatro.CatalogAgent;
import weltatro.LocalLogManager;
import weltatro.LogStream;

/**
 * A window showing the log lines of its society's agents: it listens to every platform's log
 * manager, and shows the lines of the levels that are switched on.  As a spy of the catalog it
 * also keeps each agent's status (CatalogAgent.AGENT_JOINED or AGENT_LEFT) and tells it to the
 * watchers of that agent that are spies.
 */
public class LogMonitorAgent extends AgentAgent implements LogMonitor
{
  private LogListModel model = new LogListModel();
  /**
   * One flag per level index 0 to 5, all shown at start; the model is given the array again after
   * every change.
   */
  private boolean[] levels = {true, true, true, true, true, true};
  private JList list = new JList(model);
  private JTextField searchText = new JTextField(20);
  private Hashtable status = new Hashtable();
  private mHash watchers = new mHash();

  public LogMonitorAgent() throws RemoteException
    {
      super();
      // The model must have the flags before the first line can arrive.
      model.setLevels(levels);
      LogListRenderer renderer = new LogListRenderer();
      // The renderer colours a line by its level through the disabled text colour.
      renderer.setEnabled(false);
      list.setCellRenderer(renderer);
      JPanel levelBoxes = new JPanel();
      levelBoxes.add(new JLabel("Show:"));
      for (int i = 0; i < levels.length; i++)
	levelBoxes.add(levelBox(i));
      JPanel search = new JPanel();
      search.add(new JLabel("Search:"));
      search.add(searchText);
      search.add(searchButton("Back", false));
      search.add(searchButton("Forward", true));
      // Pressing Enter in the field searches forward.
      searchText.addActionListener(e -> search(true));
      JFrame frame = new JFrame("Weltatro Log Monitor: "+getSociety());
      frame.getContentPane().add(levelBoxes, BorderLayout.NORTH);
      frame.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
      frame.getContentPane().add(search, BorderLayout.SOUTH);
      frame.setSize(800, 400);
      frame.setVisible(true);

      ((Notifier) getCatalog()).addSpy(getAgentID(), CatalogAgent.JOINED);
      ((Notifier) getCatalog()).addSpy(getAgentID(), CatalogAgent.LEFT);
      // The spies are added before the catalog is enumerated, so an agent that joins in between is
      // still reported.
      Vector ids = getCatalog().enumerateAgents();
      for (int i = 0; i < ids.size(); i++)
	status.put(ids.elementAt(i), Integer.valueOf(CatalogAgent.AGENT_JOINED));
      // The log managers are named by their platforms' WeltatroAgentIDs.
      ids = getCatalog().enumerateAgents(new MGFilter(getSociety(), null));
      // listenTo ignores every agent that is not a log manager of this society.
      for (int i = 0; i < ids.size(); i++)
	listenTo((AgentID) ids.elementAt(i));
    }

  /** Listens to all the lines of the agent when it is a log manager of this society. */
  private void listenTo(AgentID id) throws RemoteException
    {
      // The occupation must equal LocalLogManager's class name exactly, and the society must be
      // this one.
      if (id.getOccupation().equals(LocalLogManager.class.getName()) && id.getSociety().equals(getSociety()))
	((LocalLogManager) getCatalog().lookup(id)).addLevelListener(-1, this);
    }

  private JCheckBox levelBox(final int level)
    {
      // Each box starts in its level's current state.
      final JCheckBox box = new JCheckBox(LogStream.levelName(level), levels[level]);
      box.addActionListener(new ActionListener()
	{
	  public void actionPerformed(ActionEvent e)
	    {
	      // Passing the whole array again makes the model refilter after every toggle.
	      levels[level] = box.isSelected();
	      model.setLevels(levels);
	    }
	});
      return box;
    }

  private JButton searchButton(String label, final boolean forward)
    {
      JButton b = new JButton(label);
      b.addActionListener(e -> search(forward));
      return b;
    }

  /** Selects the next (or previous) shown line after the selected one holding the search text. */
  private void search(boolean forward)
    {
      // With no selection, a backward search starts past the last line and a forward one passes -1
      // to the model; a miss beeps.
      int start = list.getSelectedIndex();
      if (start == -1 && !forward)
	start = model.getSize();
      int found = model.search(start, forward, searchText.getText());
      if (found == -1)
	Toolkit.getDefaultToolkit().beep();
      else
	{
	  list.setSelectedIndex(found);
	  list.ensureIndexIsVisible(found);
	}
    }

  /** A log line, from a log manager: the topic is the level's name.  It must not log. */
  public void tell(Secret secret) throws RemoteException
    {
      // The topic is turned back into a level index, and a null content is shown as "null".
      show(LogStream.level(secret.getTopic()), String.valueOf(secret.getContent()));
    }

  private void show(final int level, final String line)
    {
      // Lines arrive on remote-call threads, so the model change runs on the Swing event thread,
      // where the list reads it.
      SwingUtilities.invokeLater(() -> model.addMessage(level, line));
    }

  /** An agent joined or left the catalog.  A watcher or log manager that can't be reached is left out. */
  public void recieveMessage(AgentID id, int kind, String topic) throws RemoteException
    {
      // The status is stored before any watcher is told, so a watcher that asks back gets the new
      // kind.
      status.put(id, Integer.valueOf(kind));
      show(5, "catalog: "+id+" "+topic);
      Vector v = watchers.getVec(id);
      // The loop runs backwards so removing an unreachable watcher doesn't skip the next one; a
      // null vector means nobody watches.
      for (int i = v == null ? -1 : v.size()-1; i >= 0; i--)
	try
	  {
	    // Watchers that aren't Spies are passed over but kept.
	    if (v.elementAt(i) instanceof Spy)
	      ((Spy) v.elementAt(i)).tell(new Secret(topic, id));
	  }
	catch (RemoteException e)
	  {
	    v.removeElementAt(i);
	  }
      try
	{
	  // Only a join starts listening; a failure is shown at level 3 rather than thrown back to the
	  // catalog.
	  if (kind == CatalogAgent.AGENT_JOINED)
	    listenTo(id);
	}
      catch (RemoteException e)
	{
	  show(3, "Can't listen to "+id+": "+e);
	}
    }

  /** The agent's last status from the catalog, or -1 if none is known. */
  public int getStatus(AgentID id) throws RemoteException
    {
      Integer s = (Integer) status.get(id);
      // -1 for an agent never seen; otherwise the kind last received.
      return s == null ? -1 : s.intValue();
    }

  public void watchAgent(AgentID id, AgentMonitor monitor) throws RemoteException
    {
      // recieveMessage tells this monitor of the agent's joins and leaves only when the monitor is
      // a Spy.
      watchers.put(id, monitor);
    }
}
