/*
 * Immutable pair of a buffer and a timestamp, exposed through the TimestampedSource getters;
 * getSession returns the stored buffer itself, typed as its base.
 */
package unnamed;

public final class TimestampedSession extends TimestampedSource {
    public final Buffer2 session;
    public final long timestamp;

    public TimestampedSession(long timestamp, Buffer2 session) {
        this.timestamp = timestamp;
        this.session = session;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final BufferedSourceBase getSession() {
        return this.session;
    }
}
