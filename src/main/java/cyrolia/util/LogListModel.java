package cyrolia.util;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * Keeps up to MAX_MESSAGES messages and shows a JList only those whose level is enabled.
 */
class LogListModel extends AbstractListModel {

    // Whether each verbosity level is shown or not
    private boolean[] levels = new boolean[6];

    // Storage for all messages so far
    private Vector messages = new Vector();

    private Vector observers = new Vector();

    // Messages currently shown, filtered by the selected levels
    private Vector current = new Vector();

    public static final int MAX_MESSAGES = 10000;

    LogListModel() {}

    LogListModel(boolean[] newlevels) {
	setLevels(newlevels);
    }

    public void addMessage(int level, String message) {
	addMessage(new LogMessage(level, message));
    }

    public void addMessage(LogMessage lm) {

	// lm.level must be 0 to 5 or levels[lm.level] below throws. LogMessage already maps -1 to 5.
	messages.addElement(lm);

	// Save as many as the MAX_MESSAGES most recent messages (including
	// messages not currently being displayed) -- this makes searching
	// possible
	if (messages.size() > MAX_MESSAGES) {
	    Object o = messages.elementAt(0);
	    messages.removeElementAt(0);
	    // The evicted message is the oldest one. If it is visible, it is also the first in
	    // current; the check compares by identity.
	    if (!current.isEmpty() && current.elementAt(0) == o)
		current.removeElementAt(0);
	}

	// We're not showing this message -- just quietly ignore it
	if (!levels[lm.level]) return;

	// Add the message (already constructed) to the end, and signal
	// the update so JLists know about it
	current.addElement(lm);
	fireIntervalAdded(this, current.size()-1, current.size());

    }

    public Object getElementAt(int index) {
	return current.elementAt(index);
    }

    public int getSize() {
	return current.size();
    }

    void rebuild() {
	// Rebuild the current message display from the messages vector,
	// applying selected levels.

	current.clear();
	for (int ii = 0; ii < messages.size(); ii++) {
	    LogMessage lm = (LogMessage)messages.elementAt(ii);
	    if (levels[lm.level])
		current.addElement(lm);
	}

	// Every message is filtered again, so changing levels also shows older messages again.
	fireContentsChanged(this, 0, current.size());
    }

    /**
     * Returns an index into current, or -1. start itself is skipped, so pass -1 to search forward
     * from 0 or getSize() to search backward from the end.
     */
    public int search(int start, boolean forward, String searchString) {

	if (forward) {
	    // Skip over the current selection -- forward searching
	    for (int ii = start+1;
		 ii < current.size(); ii++) {
		LogMessage lm = (LogMessage)current.elementAt(ii);
		if (lm.contains(searchString))
		    return ii;
	    }
	    return -1;
	}
	else {
	    // Skip over the current selection -- backward searching
	    for (int ii = start-1; ii >= 0; ii--) {
		LogMessage lm = (LogMessage)current.elementAt(ii);
		if (lm.contains(searchString))
		    return ii;
	    }
	    return -1;
	}
    }

    /**
     * newlevels must hold at least 6 entries, or copying it throws.
     */
    void setLevels(boolean[] newlevels) {
	// We make a copy so we don't ever pass something aliased out to
	// any other classes.
	levels[0] = newlevels[0];
	levels[1] = newlevels[1];
	levels[2] = newlevels[2];
	levels[3] = newlevels[3];
	levels[4] = newlevels[4];
	levels[5] = newlevels[5];
	rebuild();
    }

}
