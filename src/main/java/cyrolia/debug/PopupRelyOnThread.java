package cyrolia.debug;

/**
 * runs popupRelyOn on its own thread.
 */
final class PopupRelyOnThread extends Thread {
   
    /**
     * so we can call popup relyon
     */
    private final AgentTesterAgent owner;

    /**
     * what the user typed
     */
    private final String text;

    PopupRelyOnThread (final String text,
		       final AgentTesterAgent owner) {
	this.text = text;
	this.owner = owner;
    }

    /**
     * Runs popupRelyOn off the Swing event thread, with the text and owner fixed at construction.
     */
    public void run () {
	owner.popupRelyOn (text);
    }
}
