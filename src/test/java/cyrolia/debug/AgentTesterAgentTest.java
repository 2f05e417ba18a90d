/*
 * Drives the agent tester's Swing windows end to end: each test starts a platform, opens a tester
 * window through it, types into the window's text field, and reads the method list window or
 * dialogs that follow. Windows appear after each action, so the helpers poll for them on the Swing
 * thread, and components are found by a depth-first search of the window tree.
 */
package cyrolia.debug;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import weltatro.TestPlatform;
import weltatro.WeltatroAgent;

/**
 * The agent tester's window, driven through its components under a display (Xvfb).
 */
public class AgentTesterAgentTest
{
  @Test
  public void showsTheMethodListOfARunningAgent() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("windows");
      w.reliesOn("cyrolia.util.Logger");
      // Typing the occupation of a running agent opens a MethodList window listing that agent's
      // methods.
      type(tester(w, "one"), "cyrolia.util.Logger");
      assertTrue(methods().contains("void stash(java.lang.String)"));
    }

  @Test
  public void macroIsFrozenDefrostedByASecondTesterAndRemoved() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("windows");
      // The time in the name keeps the macro from matching one stored by an earlier run, so the
      // tester asks for its expansion.
      String macro = "lg"+System.currentTimeMillis();
      type(tester(w, "first"), macro);
      answer("expansion macro", "cyrolia.util.Logger");
      assertTrue(methods().contains("void printLog()"));

      Frame second = tester(w, "second");
      // The second tester finds the macro the first one stored, so no expansion dialog is answered
      // here.
      type(second, macro);
      assertTrue(methods().contains("void printLog()"));
      // A leading "!" removes the macro, which the tester reports in a Message dialog.
      type(second, "!"+macro);
      assertNotNull(await(() -> dialog("Message", "removing code "+macro+" success = true")));
    }

  @Test
  public void undefinedExpansionShowsTheNoDefinitionDialog() throws Exception
    {
      WeltatroAgent w = TestPlatform.start("windows");
      type(tester(w, "third"), "zz"+System.currentTimeMillis());
      answer("expansion macro", "nothing.Here");
      assertNotNull(await(() -> dialog("No Definition Reliance Error", null)));
    }

  /** Starts a tester with the designation and returns its new window. */
  private static Frame tester(WeltatroAgent w, String designation) throws Exception
    {
      // Frames that exist before the call are recorded, so the new tester is the titled frame not
      // among them; null if none appeared.
      List<Frame> before = Arrays.asList(Frame.getFrames());
      w.reliesOn("cyrolia.debug.AgentTester", designation);
      for (Frame f : Frame.getFrames())
	if (!before.contains(f) && f.getTitle().equals("Weltatro Agent Tester"))
	  return f;
      return null;
    }

  /** Types the text and return into the window's first text field. */
  private static void type(Container c, String text) throws Exception
    {
      JTextField field = (JTextField) find(c, JTextField.class);
      // Method lists left open by earlier steps are disposed first, so methods() can only find the
      // one this typing opens.
      for (Window m : Window.getWindows())
	if (m instanceof MethodList)
	  m.dispose();
      // The text is set and the action fired on the Swing thread, where Swing components must be
      // touched.
      SwingUtilities.invokeAndWait(() -> {field.setText(text); field.postActionEvent();});
    }

  /** Answers the input dialog of that title. */
  private static void answer(String title, String text) throws Exception
    {
      JDialog d = await(() -> dialog(title, null));
      JTextField field = (JTextField) find(d, JTextField.class);
      // The first button in component order is clicked to accept the answer.
      SwingUtilities.invokeAndWait(() -> {field.setText(text); ((JButton) find(d, JButton.class)).doClick();});
    }

  /** The methods the method list window shows once it is up. */
  private static String methods() throws Exception
    {
      MethodList ml = await(() ->
	{
	  for (Window m : Window.getWindows())
	    if (m instanceof MethodList && m.isShowing())
	      return (MethodList) m;
	  return null;
	});
      ListModel model = ((JList) find(ml, JList.class)).getModel();
      StringBuffer s = new StringBuffer();
      for (int i = 0; i < model.getSize(); i++)
	s.append(model.getElementAt(i)).append('\n');
      return s.toString();
    }

  /** A showing dialog with the title, whose option pane holds the message if one is given. */
  private static JDialog dialog(String title, String message)
    {
      for (Window d : Window.getWindows())
	if (d instanceof JDialog && d.isShowing() && title.equals(((JDialog) d).getTitle())
	    && (message == null || String.valueOf(((JOptionPane) find(d, JOptionPane.class)).getMessage()).contains(message)))
	  return (JDialog) d;
      return null;
    }

  /** Polls on the Swing thread for up to 20 s until the answer is not null. */
  private static <T> T await(Callable<T> c) throws Exception
    {
      // 400 tries with a 50 ms sleep between them give about 20 seconds before null is returned.
      for (int i = 0; i < 400; i++)
	{
	  FutureTask<T> t = new FutureTask<T>(c);
	  // invokeAndWait returns only after the check has run, so t.get() does not block.
	  SwingUtilities.invokeAndWait(t);
	  if (t.get() != null)
	    return t.get();
	  Thread.sleep(50);
	}
      return null;
    }

  private static Component find(Container c, Class type)
    {
      for (Component k : c.getComponents())
	{
	  if (type.isInstance(k))
	    return k;
	  // Depth-first: a component's children are searched before its next sibling.
	  Component f = k instanceof Container ? find((Container) k, type) : null;
	  if (f != null)
	    return f;
	}
      return null;
    }
}
