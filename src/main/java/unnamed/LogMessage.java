/*
 * Holds a log entry's text with value semantics: two messages are equal when their contents are
 * equal, and both the hash and the Log{content=...} string come from that content alone.
 */
package unnamed;

public final class LogMessage extends LogBase {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogBase) {
            return this.content.equals(((LogMessage) ((LogBase) other)).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return ProviderFactory2.appendAndBuild(new StringBuilder("Log{content="), this.content, "}");
    }
}
