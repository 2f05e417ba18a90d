package util;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Tells the user something in a box of its own; the caller does not wait for the user.
 */
public class PromptBox
{
  public static void tellUser(final String message)
    {
      // The box is built on the Swing event thread. It is non-modal, so it doesn't hold that
      // thread while it is open.
      SwingUtilities.invokeLater(new Runnable()
	{
	  public void run()
	    {
	      JOptionPane pane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE);
	      // A null parent centres the box on the screen.
	      JDialog d = pane.createDialog(null, "Message");
	      d.setModal(false);
	      d.setVisible(true);
	    }
	});
    }
}
