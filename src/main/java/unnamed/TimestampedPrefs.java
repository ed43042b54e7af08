/*
 * Pairs a timestamp with SharedPreferences; the constructor throws NullPointerException at once
 * when prefs is null.
 */
package unnamed;

import android.content.SharedPreferences;

public final class TimestampedPrefs {
	public final long timestamp;

	public final SharedPreferences prefs;

	public TimestampedPrefs(final long timestamp, final SharedPreferences prefs) {
		super();
		prefs.getClass();
		this.timestamp = timestamp;
		this.prefs = prefs;
	}
}
