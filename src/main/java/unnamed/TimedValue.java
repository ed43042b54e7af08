/*
 * Pairs a Sample with a time in milliseconds.
 */
package unnamed;

public final class TimedValue {
	public final Sample value;
	public final long timeMillis;

	public TimedValue(final Sample value, final long timeMillis) {
		super();
		this.value = value;
		this.timeMillis = timeMillis;
	}
}
