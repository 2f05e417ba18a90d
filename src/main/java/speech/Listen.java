package speech;

import java.io.FileReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.speech.Central;
import javax.speech.Engine;
import javax.speech.EngineAdapter;
import javax.speech.recognition.DictationGrammar;
import javax.speech.recognition.FinalDictationResult;
import javax.speech.recognition.FinalRuleResult;
import javax.speech.recognition.Grammar;
import javax.speech.recognition.GrammarException;
import javax.speech.recognition.RecognizerAudioAdapter;
import javax.speech.recognition.RecognizerAudioEvent;
import javax.speech.recognition.Recognizer;
import javax.speech.recognition.RecognizerAudioListener;
import javax.speech.recognition.RecognizerEvent;
import javax.speech.recognition.RecognizerListener;
import javax.speech.recognition.Result;
import javax.speech.recognition.ResultAdapter;
import javax.speech.recognition.ResultEvent;
import javax.speech.recognition.ResultListener;
import javax.speech.recognition.ResultToken;
import javax.speech.recognition.Rule;
import javax.speech.recognition.RuleGrammar;
import javax.speech.recognition.RuleParse;
import javax.speech.recognition.RuleSequence;
import javax.speech.recognition.RuleTag;
import javax.speech.recognition.RuleToken;

import weltatro.LogStream;
import weltatro.PortableFileSystem;

/**
 * This is the Recognizer (asr) interface
 * Expected to be a singleton
 * <p>
 * While asleep only the wake-up word "computer" is listened for;
 * once awake, the active grammars are enabled until the timeout
 * puts the system back to sleep.
**/
public class Listen {

    // hashes grammars in/out of recognition
    private Hashtable grammarsHash = new Hashtable();

    // active grammars and the rule names to enable when awake
    private Hashtable activeGrammars = new Hashtable();
    private Hashtable manualCallbacks = new Hashtable();

    // set to true to keep the system awake without a timeout
    boolean stayAwake = false;

    // We have two modes, sleeping, wide awake
    // for the usefulness, see wakeUp and goToSleep
    private boolean iAmAsleep = false;

    // Number of change sections still open; changes are committed when it drops to 0
    private int changers = 0;

    // Needed to periodically time your grammars out of your awake mode
    Timeout timeout = new Timeout(this);

    // the singleton instance
    private static Listen listener = null;

    /** Names the JSAPI EngineCentral that provides the recognizer. */
    public static final String ENGINE_PROPERTY = "speech.engineCentral";

    AckSounds acksounds;
    Clock clock;

    private DictationGrammar dictationGrammar;
    private RuleGrammar basicGrammar;
    private RuleGrammar wakeUpGrammar;

    String spokenString = "";
    boolean recognizing = false; // true while dictation is running
    Recognizer recognizer = null;

    // Wakes the system up when the wake-up word is heard
    private ResultListener wakeUpListener = new ResultAdapter() {
	    public void resultAccepted(ResultEvent event)
		{
		    // Only the first tag is checked; the wake-up rule built in loadRecognizer tags
		    // "computer" as "wakeup".
		    if (((FinalRuleResult) event.getSource()).getTags()[0].equals("wakeup"))
			{
			    acksounds.playAttention();
			    timeout = new Timeout(Listen.this);
			    timeout.start();
			    wakeUp();
			}
		}

	    public void resultRejected(ResultEvent event)
		{
		    LogStream.log(3,"wakeup Rejected result");
		}
	};

    // Handles the commands of the basic grammar
    private ResultListener basicListener = new ResultAdapter() {
	    public void resultAccepted(ResultEvent event)
		{
		    // The old timer is killed first so it cannot put the system to sleep in the middle of
		    // a command; only the wakeup tag starts a new one.
		    timeout.kill();
		    acksounds.playAcknowledgment();
		    FinalRuleResult result = (FinalRuleResult) event.getSource();
		    String[] tags = result.getTags();
		    // A result with no tags falls through to the error log below.
		    if (tags != null && tags.length != 0)
			{
			    String tag = tags[0];
			    if (tag.equals("wakeup")) {
				acksounds.say("I'm already listening");
				sayActiveGrammars(false);
				if (!stayAwake) {
				    timeout = new Timeout(Listen.this);
				    timeout.start();
				}
				return;
			    }
			    if (tag.equals("stayawake")) {
				stayAwake();
				acksounds.say("With pleasure");
				return;
			    }
			    if (tag.equals("what"))
				sayActiveGrammars(true);
			    // Every tag apart from wakeup and stayawake ends here, which puts the system to
			    // sleep unless stayAwake is set; a sleep tag then forces sleep anyway.
			    requestGoToSleep();
			    if (tag.equals("sleep")) {
				acksounds.say("going to sleep");
				stayAwake = false;
				goToSleep();
			    } else if (tag.equals("test")) {
				acksounds.say("fine, thank you");
			    } else if (tag.equals("time")) {
				clock.sayTime();
			    } else if (tag.equals("chess")) {
				acksounds.say("I would be delighted, pawn to king four");
			    }
			    return;
			}
		    LogStream.log(3,"ERROR: I received a no-tag listener event\n   param string= \""
				  + event.paramString() + "\""
				  + "\n   result= \"" + result + "\""
				  + "\n   rulename= \"" + result.getRuleName(0) + "\"");
		}

	    public void resultRejected(ResultEvent event)
		{
		    LogStream.log(1,"basic Rejected result");
		}
	};

    // Collects dictated text and wakes up the thread waiting in getDictation()
    private ResultListener dictationListener = new ResultAdapter() {
	    // number of tokens already logged by resultUpdated
	    int n = 0;

	    public void audioReleased(ResultEvent event)
		{
		    LogStream.log(1,"DL: have audio released Dictation result!");
		    doNotify();
		}

	    public void grammarFinalized(ResultEvent event)
		{
		    LogStream.log(1,"DL: have grammarFinalized result!");
		}

	    public void resultAccepted(ResultEvent event)
		{
		    LogStream.log("Dictation accepted result");
		    FinalDictationResult result;
		    try {
			result = (FinalDictationResult) event.getSource();
		    } catch (Exception e) {
			e.printStackTrace();
			LogStream.log(3,"I caught an exception in resultAccepted");
			doNotify();
			return;
		    }
		    int numTokens = result.numTokens();
		    String heard = "";
		    for (int i = 0; i < numTokens; i++)
			heard += result.getBestToken(i).getSpokenText() + " ";
		    LogStream.log(1,"Dictation heard you say " + heard);
		    // Asks for up to three alternative readings that span the whole utterance, from the
		    // first best token to the last. Only the best tokens end up in spokenString.
		    ResultToken[][] alternatives = result.getAlternativeTokens(result.getBestToken(0),
									       result.getBestToken(result.numTokens() - 1), 3);
		    for (int i = 0; i < alternatives.length; i++) {
			System.out.println("Alternative guess: " + i);
			ResultToken[] tokens = alternatives[i];
			for (int j = 0; j < tokens.length; j++)
			    System.out.print(tokens[j].getSpokenText() + " ");
			System.out.println();
		    }
		    spokenString = heard;
		    doNotify();
		}

	    public void resultRejected(ResultEvent event)
		{
		    LogStream.log(1,"DL: have rejected Dictation result!");
		    doNotify();
		}

	    public void resultUpdated(ResultEvent event)
		{
		    Result result;
		    try {
			result = (Result) event.getSource();
		    } catch (Exception e) {
			e.printStackTrace();
			LogStream.log(3,"I caught an exception in recognitionUpdate");
			doNotify();
			return;
		    }
		    LogStream.log(1,"I have recognitionUpdate inside " + Thread.currentThread());
		    // n remembers how many tokens were logged before, so each update logs only the new
		    // ones; a result with fewer tokens logs nothing.
		    for (int i = n; i < result.numTokens(); i++)
			LogStream.log(1,"token " + i + " " + result.getBestToken(i).getSpokenText());
		    n = result.numTokens();
		}
	};

    private RecognizerAudioListener audioListener = new RecognizerAudioAdapter() {
	    public void speechStopped(RecognizerAudioEvent rae)
		{
		    if (recognizing)
			{
			    LogStream.log("AL: Turning off dictation");
			    // Wait 750ms, then pause and resume the recognizer
			    try {
				Thread.sleep(750);
				((Engine) recognizer).pause();
				((Engine) recognizer).resume();
			    } catch (InterruptedException irup) {
			    } catch (javax.speech.AudioException aerr) {
				aerr.printStackTrace();
			    }
			    stopDictation();
			}
		}
	    
	    public void audioLevel(RecognizerAudioEvent rae)
		{
		    System.out.println("volume " + rae.getAudioLevel());
		}
	};

    private RecognizerListener recoListener = new OurRecognizerListener();

    // Puts the system to sleep five seconds after being started, unless killed first
    static class Timeout extends Thread {
	private final Listen listen;
	public boolean dead;
	Timeout(Listen list) {
	    listen = list;
	    dead = false;
	}
	void kill() {
	    dead = true;
	}
	/**
	 * The 5000 ms sleep is the awake window. When it is interrupted the stack is printed and the
	 * timeout still fires straight away.
	 */
	public void run() {
	    try {
		sleep(5000);
	    } catch (InterruptedException irup) {
		irup.printStackTrace();
	    }
	    listen.timeout_dothing(this);
	}
    }

    // Logs the recognizer's engine events
    static class OurRecognizerListener extends EngineAdapter implements RecognizerListener {
	public void changesCommitted(RecognizerEvent event) {
	    LogStream.log(0,"RL: changes commited.");
	}

	public void focusGained(RecognizerEvent event) {
	    LogStream.log(1,"RL: focus gained.");
	}

	public void focusLost(RecognizerEvent event) {
	    LogStream.log(1,"RL: focus lost");
	}

	public void recognizerProcessing(RecognizerEvent event) {
	    LogStream.log(0,"RL: processing....");
	}

	public void recognizerSuspended(RecognizerEvent event) {
	    LogStream.log(0,"RL: suspended....");
	}
    }

    /*
     * Note: all errors while loading the recognizer are fatal and
     * end the process.
     */
    private Listen(TalkNSing sp) {
	
	// Always Be Listening
	grammarsHash.put("always", new Hashtable());

	loadRecognizer();

	setTalker(sp);
    }

    /**
     * Starts listening to all public rules of the grammar
     */
    synchronized public void activate(RuleGrammar grammar) {
	try {
	    LogStream.log("Activating " + ((Grammar) grammar).getName());
	    
	    // Add this to my list of known grammars
	    Vector pubRules = getPublicRules(grammar);
	    activeGrammars.put(grammar,pubRules);
	    // Go active right now
	    if (!sleeping()) {
		startChanges();

		grammar.setEnabled(true);
		
		commitChanges();
	    }
	} catch (Exception e) {
	    LogStream.log(2,
			  "There was a problem activating grammar "
			  + grammar);
	    e.printStackTrace();
	}
    }

    /**
     * Starts listening to a single rule of the grammar
     */
    synchronized public void activate(RuleGrammar grammar, String subrule) {
	LogStream.log("Activating " + ((Grammar) grammar).getName() + "-" + subrule);
	
	// Add this to my list of known grammars
	Vector subRules = (sleeping() && activeGrammars.containsKey(grammar))
	    ? (Vector) activeGrammars.get(grammar) : getActiveRules(grammar);
	Rule rule = grammar.getRule(subrule);
	if (rule==null) {
	    LogStream.log(3,"I can't find rule "+subrule+" in your grammar");
	    return;
	}
	// Avoids a duplicate rule name; the list starts from the rules that are enabled right now, or
	// from the stored rules while asleep.
	if(!subRules.contains(subrule))
	    subRules.addElement(subrule);
	activeGrammars.put(grammar,subRules);
	// Go active right now
	if (!sleeping()) {
	    startChanges();
	    grammar.setEnabled(subrule,true);
	    commitChanges();
	}

    }
    
    /**
     * Since the addGrammar routines suspend the recognizer,
     * we wrap them up so that we can have an effective single
     * commit.
     */
    public RuleGrammar addGrammar(String location) {
	
        RuleGrammar ruleGrammar=null;
	startChanges();

	try {
	    FileReader grammarReader = new FileReader(location);
	    ruleGrammar = recognizer.loadJSGF(grammarReader);
        } catch (Exception e) {
	    e.printStackTrace();
	    LogStream.log(3,
			  "Failed to load grammar in Listen.java: "
			  +e);
	    // A grammar file that cannot be loaded ends the process before commitChanges, while the
	    // URL variant below returns null instead.
	    System.exit(-1);
        }
	commitChanges();
	return ruleGrammar;
    }

    public RuleGrammar addGrammar(URL location, String grammarName) {
	startChanges();
	RuleGrammar ruleGrammar=null;
	try {
	    ruleGrammar = recognizer.loadJSGF(location,grammarName,true,false,null);
	} catch (Exception e) {
	    e.printStackTrace();
	    LogStream.log(3,
			  "Failed to load grammar in Listen.java: "
			  +e);
	}
	commitChanges();
	return ruleGrammar;
    }

    public RuleGrammar loadJSGF(URL location,String r) throws java.io.IOException,
	javax.speech.recognition.GrammarException, java.net.MalformedURLException
    {
	return recognizer.loadJSGF(location,r,true,false,null);
    }

    public Vector getPublicRules(RuleGrammar grammar) {
	Vector publicRules = new Vector();
	String[] all_rules=grammar.listRuleNames();
	if (all_rules != null) {
	    for(int i=0;i<all_rules.length;i++)
		if(grammar.isRulePublic(all_rules[i]))
		    publicRules.addElement(all_rules[i]);
	}
	return publicRules;
    }

    public Vector getActiveRules(RuleGrammar grammar) {
	Vector activeRules = new Vector();
	String[] all_rules=grammar.listRuleNames();
	if (all_rules != null) {
	    for(int i=0;i<all_rules.length;i++)
		if(grammar.isEnabled(all_rules[i]))
		    activeRules.addElement(all_rules[i]);
	}
	return activeRules;
    }

    /**
     * Commits the grammar changes once the last open change section ends.
     */
    synchronized public void commitChanges() {
	try {
	    changers--;
	    if (changers <= 0) {
		LogStream.log(0,"Commiting grammar changes.");
		recognizer.commitChanges();
		if (changers < 0) {
		LogStream.log(3,"Setting changers to 0 forcibly.");
		    changers = 0;
		}
	    } else {
		LogStream.log(0,"Not commiting, folks still doing stuff.");
	    }
        } catch (GrammarException gerr) {
		gerr.printStackTrace();
	}
    }

    /**
     * Pull the grammar offline
     */
    synchronized public void deactivate(RuleGrammar grammar) {
	    LogStream.log("Deactivating " + ((Grammar) grammar).getName());

	    // Remove from my local list of active grammars
	    activeGrammars.remove(grammar);

	    // Take the grammar out of rotation
	    if (!sleeping()) {
		startChanges();
		
		grammar.setEnabled(false);
		
		commitChanges();
	    }
    }
    
    synchronized public void deactivate(RuleGrammar grammar, String subrule) {
	LogStream.log("[NOT] Deactivating " + ((Grammar) grammar).getName() + "-" + subrule);
    }

    /**
     * Wakes up the threads waiting on this object, such as getDictation()
     */
    final synchronized void doNotify() {
	notifyAll();
    }

    private Vector getActiveGrammars() {
	Vector already_active = new Vector();
	
	RuleGrammar[] all_grammars=recognizer.listRuleGrammars();

	// Find out who's alive

	if (all_grammars != null) {
	    
	    for(int i=0;i<all_grammars.length;i++) {
		
		if(all_grammars[i].isEnabled())
		    already_active.addElement(all_grammars[i]);
	    }
	}
	
	return already_active;
    }

    /**
     * Turns a dotted name into a classpath path: "speech.lib.basic" becomes
     * "speech/lib/basic.gram". Returns null when no classpath entry holds the file.
     */
    private URL getBasicGrammarURL(String grammarName) {
	String classpath_file = grammarName.replace('.','/');
	classpath_file += ".gram";

	String location = PortableFileSystem.findClassPathContainingFile(classpath_file);
       
	if (location.equals(""))
	    {
		LogStream.log(3,"I can't find grammar: " + grammarName +
			      "; checking CLASSPATH...");
		return null;
	    }
	
	URL url;

       try {
	   
	   // the classpath directory comes without a trailing "/" and may be relative; its URI has
	   // the "/", without which the grammar's path would resolve against the parent
	   url = new java.io.File(location).toURI().toURL();

       } catch (java.net.MalformedURLException merr) {
	   merr.printStackTrace();
	   return null;
       }
       return url;
   }

   /**
    * @return final dictation string or ""
    */
   public synchronized String getDictation() {

       String dictation = "";

       try {
	   // switch from commands to dictation
	   startChanges();
	   LogStream.log(1,"Killing timeout thread");
	   timeout.kill();
	   goToSleep();
	   wakeUpGrammar.setEnabled(false);
	   ((Grammar) dictationGrammar).setEnabled(true);
	   commitChanges();
	   
	   recognizing = true;
	   // Timeout after 10seconds of waiting
	   wait(10000);
	   LogStream.log(1,"Woke up from dictation");
       } catch (InterruptedException irup) {
	   irup.printStackTrace();
       }
        
       // grab the text before dictation ends
       dictation = spokenString;
       spokenString = "";
       LogStream.log("Dictation is done and returning "+dictation);
       
       // Does nothing if the audio listener already stopped dictation, because recognizing is
       // already false.
       stopDictation();

       return dictation;
   }

    /**
     * @return the running Listen; exits if none was started
     */
    static public synchronized Listen getListen() {
	if (null==listener) {
	    System.err.println("\nERROR:\n   No one properly started Listen.");
	    
	    System.exit(-1);
	}
	return listener;
    }

    /**
     * @param sp - the talker used for the acknowledgment sounds
     */
    static public synchronized Listen getListen(TalkNSing sp) {
	if (null==listener)
	    listener = new Listen(sp);
	return listener;
    }
    
    public static synchronized boolean isListen() 
    { 
	if (null==listener)
	    return false;
	else
	    return true;
    }
	
    public static void main(String[] args)
    {
	LogStream.log("Main for speech.Listen invoked");
	new Listen(null).setTalker(Say.getSay());
    }
    
    /**
     * The grammar listeners are attached before the first commit and resume. goToSleep at the end
     * leaves only the wake-up word active; it stores the basic grammar's enabled rules so wakeUp
     * restores them.
     */
    private void loadRecognizer() {
	
	if (null!=recognizer)
	    return;

	
	try {
	    
	    LogStream.log("Starting Listen's Recognizer Setup");

	    // the EngineCentral named by speech.engineCentral (by default the typed-utterance stand-in)
	    Central.registerEngineCentral(System.getProperty(ENGINE_PROPERTY, "typedasr.TypedEngineCentral"));
	    recognizer = Central.createRecognizer(null);
	    
	    if (null==recognizer) 
	    {
		System.err.println("\nIn Listen.loadRecognizer()");
		System.err.println("  Central.createRecognizer returned null");
		System.err.println("  Critical error--going to be bad and bail.");
		System.exit(-1);		
	    }

	    ((Engine) recognizer).allocate();
	    
	    ((Engine) recognizer).getAudioManager().addAudioListener(audioListener);
	    
	    // Add listener       
	    ((Engine) recognizer).addEngineListener(recoListener);
	    

	    dictationGrammar = recognizer.getDictationGrammar(null);
	    
	    ((Grammar) dictationGrammar).addResultListener(dictationListener);
	 

	    setupBasicGrammars();
	    
	    // Hardcode the wakeup grammar ability
	    wakeUpGrammar = recognizer.newRuleGrammar("speech.wakeup");

	    RuleTag r_tag = new RuleTag(new RuleToken("computer"),"wakeup");
	    
	    wakeUpGrammar.setRule("wakeupC",new RuleSequence(r_tag),true);
		    
	    ((Grammar) wakeUpGrammar).addResultListener(wakeUpListener);
	    
	    // The wake-up grammar starts disabled and is only turned on by goToSleep.
	    wakeUpGrammar.setEnabled(false);

	    recognizer.commitChanges();
	    
	    ((Engine) recognizer).resume();
	    
	    // iAmAsleep starts false, so this call is not skipped at startup.
	    goToSleep();

	} catch (Exception e) {
	    e.printStackTrace();
	    LogStream.log(4,"Failed to do constructor.");
	    System.exit(-1);
	}
    }

    public void pauseRecognizer() {
	try {
	    ((Engine) recognizer).pause();

	} catch (Exception e) {
	    e.printStackTrace();
	    LogStream.log(3,"Fatal error in pausing the recognizer");
	}
    }

    /**
     * @param text to be processed by the system.
     * @return the name of the grammar that matched the text, or null if none did
     */
    synchronized public String processString(String text) {
	Grammar gram = null;
	Vector subrulesVector = null;
	Enumeration grams = null;
	Enumeration subrules = null;
	String rulename = null;
	RuleParse parse= null;
	
	LogStream.log(1,"processString "+"\""+text+"\"");
	grams = activeGrammars.keys();
	
	while (grams.hasMoreElements()) {
	    gram = (Grammar) grams.nextElement();
	    
	    // match against the enabled rules
	    subrulesVector = (Vector) activeGrammars.get(gram);
	    subrules = subrulesVector.elements();
	    
	    while (subrules.hasMoreElements()) {
		rulename = (String) subrules.nextElement();
		try {
		    // A GrammarException leaves parse unchanged, so a match from an earlier rule would
		    // still count here.
		    parse = ((RuleGrammar) gram).parse(text,rulename);
		} catch (GrammarException gerr) {
		    gerr.printStackTrace(); 
		}
		if (null!=parse) {
		    LogStream.log(1,"I saw "+parse.toString()+
				  " and it is of type :"+parse.getClass().getName());
		    if (manualCallbacks.containsKey(gram.getName()))
			((ApplicationGrammar) manualCallbacks.get(gram.getName())).manualTrigger(parse,text);
		    else 
			LogStream.log(2,"Grammar triggered that has no callback defined in processString");
		    return gram.getName(); 
		}
	    }
	}
	return null;	
    }

    /**
     * Puts the system to sleep unless it was told to stay awake.
     */
    public void requestGoToSleep() {
	if (stayAwake)
	    return;
	goToSleep();
    }

    public synchronized void requestWakeUp() {
	requestWakeUp(true);
    }

    /**
     * Call this when you know someone wanted to talk to us
     * This will start the 5-second timeout timer
     */
    public synchronized void requestWakeUp(boolean play_ack) {
	timeout.kill();
	// we only ack, if asleep
	if (sleeping()) { 
	    if (play_ack)
		acksounds.playAttention();
	    wakeUp();
	}
	if (!stayAwake) {
	    timeout = new Timeout(this);
	    timeout.start();
	}
    }
    
    public void resumeRecognizer() {
	try {
	    ((Engine) recognizer).resume();

	} catch (Exception e) {
	    e.printStackTrace();
	    LogStream.log(3,"Fatal error in resuming the recognizer");
	}
    }

    final void sayActiveGrammars(boolean say_em) {
	RuleGrammar[] all_grammars=recognizer.listRuleGrammars();
	
	if (all_grammars != null) {
	    
	    if (say_em)
		acksounds.say("I have the following active grammars:");

	    for(int ig=0;ig<all_grammars.length;ig++) {
		if(all_grammars[ig].isEnabled())
		    {
			String disp = "";

			LogStream.log("I have grammar "+((Grammar) all_grammars[ig]).getName());
			
			// Dotted names are spoken word by word with "dot" between parts; "speech.lib.basic"
			// becomes "speech dot lib dot basic".
			if (((Grammar) all_grammars[ig]).getName().indexOf(".")>-1)
			    {
				StringTokenizer stoke = new StringTokenizer(((Grammar) all_grammars[ig]).getName()," \t\r\n.",true);

				while (stoke.hasMoreTokens())
				    {
					String token = stoke.nextToken();
					if (token.equals("."))
					    disp += "dot ";
					else // otherwise append the word
					    disp += token+" ";
				    }
			    }
			else disp = ((Grammar) all_grammars[ig]).getName();

			if (say_em)
			    acksounds.say(disp);
		    }
		else
		    LogStream.log("I dont have "+ ((Grammar) all_grammars[ig]).getName());
	    }
	}
    }
    
    /**
     * @param grammarName is the grammar name the callback is registered under.
     * @param callback is the grammar whose manualTrigger is called
     */
    void setManualCallback(String grammarName,ApplicationGrammar callback) {
	LogStream.log(0,"Adding manual callback: "+
		      grammarName+"/"+
		      callback.getName());
	manualCallbacks.put(grammarName,callback);
 }
    
    public void setTalker(Say sp) {
	if (null==acksounds)
	    acksounds = new AckSounds(null);
	acksounds.setTalker(sp);
    }

    public void setTalker(TalkNSing talker) {
	acksounds = new AckSounds(talker);
	clock = new Clock(acksounds);
    }

    private void setupBasicGrammars() {
	// load and enable the basic grammar
	String basic = "speech.lib.basic";
	basicGrammar= addGrammar(getBasicGrammarURL(basic),basic);
	((Grammar) basicGrammar).addResultListener(basicListener);
	basicGrammar.setEnabled(true);	

	Vector subrules = getActiveRules(basicGrammar);

	// The basic grammar is recorded under "always" in grammarsHash, apart from activeGrammars.
	Hashtable always = (Hashtable) grammarsHash.get("always");
	always.put(basicGrammar,subrules);
    }

   public synchronized boolean sleeping() {
	return iAmAsleep;
    }

    public static synchronized Listen setupLinked()
    {
	Listen l = getListen(null);
	l.setTalker(Say.getSay());
	return l;
    }

    /**
     * Suspends the recognizer and opens a change section;
     * each call is paired with commitChanges().
     */
    public synchronized void startChanges() {
	try {
	    if (! ((Engine) recognizer).testEngineState(Recognizer.SUSPENDED) ) {
		recognizer.suspend();
	    } else {
		LogStream.log(0,
				  "Recognizer suspended already.");
	    }
	    // The count goes up even when the recognizer was already suspended, so nested callers such
	    // as wakeUp inside stopDictation still share one final commit.
	    changers++;
	} catch (Exception e) {
	    LogStream.log(2,"Problem while starting changes....");
	    e.printStackTrace();
	}
    }

    public synchronized void stayAwake() {
	stayAwake = true;
	timeout.kill();
    }

    /**
     * Hands the microphone back to the wake-up grammar. A later wakeUp is nested inside this
     * change section, so everything is committed together.
     */
    final synchronized void stopDictation() {
	if (!recognizing)
	    return;

	startChanges();
	
	recognizing = false;

	try {
	    acksounds.playAcknowledgment();
	    ((Grammar) dictationGrammar).setEnabled(false);
	    wakeUpGrammar.setEnabled(true);
	    if (stayAwake)
		wakeUp();
	    LogStream.log(1,"Stop Dic: Done turning off dictation");
	} catch (Exception aerr) {
	    LogStream.log(3,"Stop Dic: Couldn't sleep");
	    aerr.printStackTrace();
	}

	commitChanges();
    }

    /**
     * A replaced or killed Timeout still wakes up after its sleep, so its dead flag is checked
     * here. Only the timer that is still live can put the system to sleep.
     */
    synchronized void timeout_dothing(Timeout t) {
	if (!t.dead) {
	    if ( ! sleeping() ) {
		acksounds.say("going to sleep");
		LogStream.log(1,"Automatically putting the system to sleep");
		goToSleep();
	    }
	}
    }

    /**
     * Acknowledges an utterance and goes back to sleep.
     */
    synchronized void gotUtterance() {
	timeout.kill();
	acksounds.playAcknowledgment();
	requestGoToSleep();
    }

    /**
     * Re-enables the stored rules of the active grammars
     * and disables the wake-up grammar.
     */
    final synchronized void wakeUp() {
	startChanges();
	
	iAmAsleep = false;

	Enumeration subrules;
	String subrule;
	
	// Enables only the stored rule names and never the grammar as a whole, so rules that were off
	// before sleep stay off.
	for (Enumeration e = activeGrammars.keys(); e.hasMoreElements();) {
	    
	    Grammar gram = (Grammar) e.nextElement();

	    Vector subrulesVector = (Vector) activeGrammars.get(gram);
	    subrules = subrulesVector.elements();
	
	    while (subrules.hasMoreElements()) {
		subrule = (String) subrules.nextElement();	
	
		((RuleGrammar) gram).setEnabled(subrule,true);
	
	    }
	}

	wakeUpGrammar.setEnabled(false);

	commitChanges();
    }

    /**
     * Stores the enabled rules of every enabled grammar, disables
     * those grammars and enables the wake-up grammar.
     */
    final synchronized void goToSleep() {
	
	if (sleeping()) // already done
	    return;

	startChanges();

	System.out.println("Going to sleep");

	iAmAsleep = true;

	Vector subrulesVector;

	// Store them so we can turn them on again :)
	for (Enumeration e = getActiveGrammars().elements();
	     e.hasMoreElements();) {
	    RuleGrammar gram = (RuleGrammar) e.nextElement();
	    
	    // Stores the rules enabled at this moment, so a rule activated singly comes back alone on
	    // waking rather than as the whole public set.
	    subrulesVector = getActiveRules(gram);
	    
	    activeGrammars.put(gram,subrulesVector);
	    gram.setEnabled(false);
	}
	
	wakeUpGrammar.setEnabled(true);

	commitChanges();
    }
}
