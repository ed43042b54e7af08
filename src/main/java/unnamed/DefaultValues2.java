package unnamed;

public abstract class DefaultValues2 {
	/**
	 * Assigned in the static block, so this isn't a compile-time constant, and reading it
	 * initializes this class.
	 */
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		// Reading the field initializes IntDefaults
		Integer defaultIndex = IntDefaults.DEFAULT;
	}

}
