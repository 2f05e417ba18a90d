package cyrolia.util;

class LogMessage {
    public String message;
    public int level;
    public long time;

    /**
     * -1 becomes 5, the unspecified level. Other values are kept as given.
     */
    LogMessage(int level, String message) {
	this.message = message;
	this.level = level;
	// -1 means no level was given
	if (this.level==-1)
	    this.level = 5;

	time = System.currentTimeMillis();
    }

    LogMessage(String message) {
	this.message = message;
	this.level = 5;

	time = System.currentTimeMillis();
    }

    /** Allows the same class to be used for searching */
    public boolean contains(String text) {
	// A case-sensitive substring test; a null text throws NullPointerException.
	return (message.indexOf(text) != -1);
    }

    public String toString() {
	return message;
    }

}
