package cyrolia.debug;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A dialog telling the user of an error; it shows itself as it is made.
 */
public class InfoDialog extends JDialog
{
  public InfoDialog(Frame owner, String title, String message)
    {
      // Not modal, so the constructor returns while the dialog is still shown.
      super(owner, title, false);
      // A null message shows as "null" instead of failing.
      message = String.valueOf(message);
      // Room for the message wrapped at 40 columns.
      JTextArea text = new JTextArea(message, message.length()/30+message.split("\n").length, 40);
      text.setEditable(false);
      text.setLineWrap(true);
      text.setWrapStyleWord(true);
      text.setMargin(new Insets(8, 8, 8, 8));
      JButton ok = new JButton("OK");
      ok.addActionListener(e -> dispose());
      JPanel buttons = new JPanel();
      buttons.add(ok);
      getContentPane().add(text, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      // Sizes the window to the text area's rows and columns before centring it on the owner.
      pack();
      setLocationRelativeTo(owner);
      setVisible(true);
    }
}
