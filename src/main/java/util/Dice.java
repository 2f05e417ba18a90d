package util;

import java.util.Random;

public class Dice {
	
	/**
	 * One shared generator seeded from the clock, so runs started in the same millisecond repeat
	 * the same sequence.
	 */
	static Random r = new Random ( System.currentTimeMillis() );
	
	
	/** 
	 * Returns TRUE 50% of the time
	 */
	public static boolean coin () {
		// d(2) yields 0 or 1.
		return d (2)==1;
	}
	
	
	/** 
	 * Returns TRUE 0% to 100% of the time, based on <CODE>val</CODE>
	 * @param val probaility (from 0.0 to 1.0) of returning TRUE
	 */
	public static boolean coin (float val) {
		return percent(val);
	}
	
	
	/** 
	 * Returns an int from 0 up to, but not including, the argument number;
	 * returns 0 if the argument is 1 or less.
	 * @param sides number of possible results
	 */
	public static int d(int sides) {
		// Negative sides also return 0 rather than reaching nextInt, which would throw.
		if (sides<=1) return 0;
		return r.nextInt(sides); 
	}
	
	
	/** 
	 * Returns a double between 0.0 and maxD
	 */
	public static double f (double maxD) {
		return f (0.0, maxD);
	}
	
	
	/** 
	 * Returns a double between minD and maxD
	 */
	public static double f (double minD, double maxD) {
		// Uses nextFloat, so the result has only float precision. The range is [minD, maxD), and
		// it runs downward if minD > maxD.
		return (r.nextFloat()*(maxD-minD)) + minD;
	}
	
	
	/** 
	 * Returns a float between 0.0 and maxF
	 */
	public static float f (float maxF) {
		return f (0.0f, maxF);
	}
	
	
	/** 
	 * Returns a float between minF and maxF
	 */
	public static float f (float minF, float maxF) {
		return (r.nextFloat()*(maxF-minF)) + minF;
	}
	
	
	/**
	 * Returns TRUE with probability <code>x</code>
	 * @param x <code>float</code> between 0.0 and 1.0
	 */
	public static boolean percent (float x) {
		// nextFloat is in [0,1), so x <= 0 never returns true and x >= 1 always does.
		return r.nextFloat()<x;
	}
	
	
	
}
