package speech.tools;

import weltatro.Agent;

/**
 * Abstracts the process of asking a user questions with known
 * answers.
*/
public interface Asker extends Agent {
    /**
     * Return codes for ask; ERROR is the only negative value.
     */
    public static final int NO = 0;
    public static final int YES = 1;
    public static final int MAYBE = 2;
    public static final int UNKNOWN = 3;
    public static final int ERROR = -1; 
    
    /**
     * Asks the user a question.
     * @see #ask(String,int)
     */
    public int ask(String question) throws java.rmi.RemoteException;

    /**
     * Asks the user a question and listens for yes(1)/no(0)/maybe(2) or
     * others (3).
     */
    public int ask(String question, int timeouts) throws java.rmi.RemoteException;

    /**
     * Asks a free-answer question.
     */
    public String askFree(String question) throws java.rmi.RemoteException;
}
