/*
 * Holds one session's label, token, timestamp, flag and start and end times. Only expired can
 * change after construction, and it is volatile so other threads see each write.
 */
package unnamed;

public final class SessionRecord {

	public final String label;

	public final String token;

	public final long timestamp;

	public volatile boolean expired;

	public final boolean flag;

	public final long startTime;

	public final long endTime;

	public SessionRecord(String label, String token, long timestamp, boolean flag, long startTime, long endTime) {
		this.label = label;
		this.token = token;
		this.timestamp = timestamp;
		this.expired = false;
		this.flag = flag;
		this.startTime = startTime;
		this.endTime = endTime;
	}
}
