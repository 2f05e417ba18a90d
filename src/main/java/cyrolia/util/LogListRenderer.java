/*
 * Renders each LogMessage in a JList as a single text area reading "LEVEL: message". The same
 * component is reused for every cell, and each message sets its level name and disabled-text
 * colour.
 */
package cyrolia.util;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

class LogListRenderer
    extends JTextArea
    implements ListCellRenderer
{

    private String level;
    private int message;

    private static final StyleContext logDisplaySettings =
	new StyleContext();

    public LogListRenderer() {
	super(new DefaultStyledDocument());
    }

    public Component getListCellRendererComponent(JList list,
						  Object value,
						  int index,
						  boolean isSelected,
						  boolean cellHasFocus) {
	// List values must be LogMessage objects; anything else fails with ClassCastException.
	LogMessage lm = (LogMessage)value;
	setLevel(lm.level);
	setText(level + ": " + lm.message);
	// The same instance is returned for every cell, so level and text must be reset on each call;
	// selection and focus are ignored.
	return this;
    }

    private void setLevel(int level) {

	// -1 means no level was given
	if (level == -1) level = 5;

	// Levels 0 to 4 have names; any other value, including -1 after it is mapped to 5 above, shows
	// as UNSPECIFIED.
	switch (level) {
	case 0:
	    this.level = "DEBUG";
	    this.setDisabledTextColor(Color.black);
	    break;
	case 1:
	    this.level = "INFO";
	    this.setDisabledTextColor(Color.black);
	    break;
	case 2:
	    this.level = "WARNING";
	    this.setDisabledTextColor(Color.blue);
	    break;
	case 3:
	    this.level = "ERROR";
	    this.setDisabledTextColor(Color.red);
	    break;
	case 4:
	    this.level = "CRITICAL";
	    this.setDisabledTextColor(Color.red);
	    break;
	default:
	    this.level = "UNSPECIFIED";
	    this.setDisabledTextColor(Color.black);
	    break;
	}
    }

}
