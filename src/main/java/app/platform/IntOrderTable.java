/*
 * Built once when the class loads: an int array sized by y.i_2.f(5), with indexes 0 to 4 holding
 * 1, 2, 3, 5, 4. Any index past 4 stays 0, and the stores to indexes up to 4 throw if the array is
 * shorter than five.
 */
package app.platform;

public abstract class IntOrderTable {
	// Lookup table indexed by ordinal
	public static final int[] VALUES;

	static {
		int[] values = new int[y.i_2.f(5).length];
		values[0] = 1;
		values[1] = 2;
		values[2] = 3;
		values[4] = 4;
		values[3] = 5;
		VALUES = values;
	}
}
