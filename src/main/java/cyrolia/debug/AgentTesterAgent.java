/*
 * Swing tool that turns a typed agent name into a live agent and opens a MethodList window for it.
 * Entering text starts a PopupRelyOnThread that calls popupRelyOn. That method splits
 * "soc:occ-desig", replaces the occupation with a stored macro expansion when defrostString has
 * one, and relies on the resulting AgentID. If reliance reports the agent undefined, a macro that
 * was used is removed; otherwise the user is asked for an expansion, which is relied on and
 * frozen. Text starting with '!' only deletes a macro.
 */
package cyrolia.debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import weltatro.Agent;
import weltatro.AgentAgent;
import weltatro.AgentID;
import weltatro.AgentNotDefinedError;
import weltatro.NativityError;
import weltatro.SpreadError;

import util.PromptBox;

/**
 * the AgentTesterAgent is a little app for turning agents's from AgentID's
 * into running code.
 */
public class AgentTesterAgent extends AgentAgent implements AgentTester, 
AgentTesterCommunication {

    /**
     * the main testing frame...sorta the root of the gui.
     */
    private JFrame frame;
    public static final String HELP_MESSAGE = "To use the thing, type in agent name and hit return.\n"+
					      "To do macros, type in macro, and it will ask what it expands to\n"+
					      "To remove macro, type ! and the macro, and it will purge it.\n"+
					      "Macros do not keep their - in the name, but can have - in the\n"+
					      "expansion.";
    /**
     * no-arg constructor.  
     * note that \n's will not work right in jlabels.
     */
    public AgentTesterAgent () throws RemoteException {
	super();
	setLogLevel (2);
	JPanel p = new JPanel();
	p.add (new JLabel ("Agent:"));
	JTextField textField = new JTextField (40);
	// Each Enter press starts its own PopupRelyOnThread, so reliance and any dialogs it opens run
	// off the Swing event thread.
	textField.addActionListener (new ActionListener () {
		public void actionPerformed (ActionEvent e) {
		    String s = e.getActionCommand();
		    new PopupRelyOnThread (s, AgentTesterAgent.this).start();
		}
	    });
	p.add (textField);
	JButton b = new JButton ("?");
	b.addActionListener (new ActionListener () {
		public void actionPerformed (ActionEvent e) {
		    PromptBox.tellUser (getHelpMessage());
		}
	    });
	p.add (b);
	frame = new JFrame ("Weltatro Agent Tester");
	// "Center" puts the panel in the centre region of the content pane's default BorderLayout.
	frame.getContentPane().add ("Center", p);
	frame.pack();
	frame.setVisible (true);

    }

    /**
     * fetch code.
     */
    protected String fetchAgentCode (String abbrev) {
	// Returns null both when nothing is frozen under the name and when defrostString throws; the
	// throwable is printed, not propagated.
	String result = null;
	try {
	    log ("Trying to defrost \""+abbrev+ "\"");
	    String exp = defrostString (abbrev);
	    if (exp != null) {
		result = exp;
		log ("    and got \"" + result +"\"");
	    }
	} catch (Throwable t) {
	    t.printStackTrace();
	    System.err.println ("...hack area...continuing....");
	}
	return result;
    }
    
    /**
     * asks the user what an undefined name expands to, relies on the
     * expansion and freezes it as a macro.
     */
    protected Agent generateAgentCode (String soc, String expansion, 
				       String defDesig) {
	String result = null;
	// If the dialog is cancelled it returns null, and then nothing is relied on or frozen and null
	// is returned.
	result = JOptionPane.showInputDialog
	    (frame, "Not Defined.  What does \""
	     +expansion+"\" expand to?", "expansion macro",
	     JOptionPane.QUESTION_MESSAGE);
	Agent a = null;
	if (result != null) {
	    System.err.println ("Macro Expansion Got \""+result+"\"");
	    // Typed text "Bar-y" gives occupation "Bar" and designation "y"; a plain "Bar" keeps
	    // defDesig.
	    int split = result.indexOf ('-');
	    String exp = result;
	    String desig = defDesig;
	    if (split != -1) {
		desig = result.substring (split+1);
		exp = result.substring (0,split);
	    }
	    a = reliesOn (new AgentID (soc, exp, desig));
	    // Freezing happens only after reliesOn returns, so an expansion that throws is never
	    // stored; the whole typed text, designation included, is stored under the undefined name.
	    log ("Freezing \""+expansion+"\" to \""+result+"\"");
	    freeze (expansion, result);
	}
	return a;
    }

	/**
	 * Protected so that subclasses can supply their own text for the '?' button.
	 */
	protected String getHelpMessage () {
		return HELP_MESSAGE;
	}

    /**
     * Pop up a "relyOn" request.
     */
    public void popupRelyOn (String argo) {
	// "!Foo" removes the macro stored as "Foo" and skips reliance entirely.
	if (argo.startsWith ("!")) {
	    String arg = argo.substring (1);
	    boolean res = removeAgentCode (arg);
	    PromptBox.tellUser ("removing code "+arg+" success = "+res
				+"\n (but return code may be invalid.)");
	    return;
	} 
	System.err.println ("\nBringing up a new agent \""+argo+"\"");
	int split;
	String occ = argo;
	String soc = this.getSociety();
	String designation = "";
	String abbrev = null;
	boolean d=false;/* fetched abbreviation from DB*/
	if ((split = occ.indexOf(':')) != -1) {//We've got a society
	    //thinggy
	    soc = occ.substring (0, split);
	    occ = occ.substring (split+1);
	    log ("Snarfing society: "+soc);
	}
	// Because the occupation is cut at '-' here, a looked-up macro name never contains '-', as the
	// help text says.
	if ((split = occ.indexOf('-')) != -1) {
	    designation = occ.substring (split+1);
	    occ = occ.substring (0, split);
	}

	    String origOcc=occ; /* in case there are multiple layers
		of macros, we want to keep track of the real one. */
	    abbrev = fetchAgentCode (occ);
	    if (abbrev != null) {
		d = true;
		
	    log ("using defrosted string:" + abbrev);
		if ((split = abbrev.indexOf('-')) != -1) {
		    designation = abbrev.substring (split+1);
		    occ=abbrev.substring(0, split);
		}
		
		else {
		    occ=abbrev;
		}
	    }
	    
	Agent agent=null;
	try {
	    try {
		AgentID targ = new AgentID (soc, occ, designation);
		log ("relying on: "+targ);
		agent = reliesOn (targ);
	    } catch (AgentNotDefinedError ande) {
		// After a failed macro expansion, the macro stored under origOcc is deleted and agent
		// stays null.
		if (d) { //it was a defroster problem
		    log ("failed to use macro expansion--removing from db");
		    removeAgentCode (origOcc);
		} else {
		    // Errors thrown by generateAgentCode arise inside this catch block, so they reach the
		    // outer handlers below.
		    agent = generateAgentCode (soc, occ, designation);
		}
	    }
	} catch (SpreadError se) {
	    // Each reliance error is printed, shown in an InfoDialog, and ends the request before any
	    // method list opens.
	    se.printStackTrace();
	    InfoDialog id = new InfoDialog 
		(frame, "Spreading Reliance Error", 
		 se.getMessage()+"  See console for more details.");
	    return;
	} catch (AgentNotDefinedError ande) {
	    ande.printStackTrace();
	    InfoDialog id = new InfoDialog 
		(frame, "No Definition Reliance Error", 
		 ande.getMessage()+"  See console for more details.");
	    return;
	} catch (NativityError ne) {
	    ne.printStackTrace();
	    InfoDialog id = new InfoDialog 
		(frame, "Nativity Reliance Error", 
		 ne.getMessage());
	    return;
	} catch (Throwable t) {
	    t.printStackTrace();
	    InfoDialog id = new InfoDialog 
		(frame, "Unknown Reliance Error", 
		 t.getMessage()+"  See console for more details.");
	    return;
	} 
	log (0, "Wonderfull--now we will show the method lists.");
	MethodList ml=null;
	try {
	    // Exceptions while building or showing the method list are logged and not shown to the
	    // user.
	    ml = new MethodList (agent);
	    ml.pack();
	    ml.setVisible (true);
	    log (0, "Method list should now be abundandly visible!");
	} catch (Exception e) {
	    log (e);
	}
    }
    
    /**
     * removes a frozen macro.
     */
    protected boolean removeAgentCode (String agentSig) {
	try {
	    // Prints the throwable and returns false when removeFrozen throws.
	    return removeFrozen (agentSig);
	} catch (Throwable t) {
	    t.printStackTrace();
	    System.err.println ("...hack area...continuing....");
	}
	return false;
    }

}
