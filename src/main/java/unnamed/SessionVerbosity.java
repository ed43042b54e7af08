/*
 * Two session verbosity levels; getCount reports 1 for the verbose level and 0 otherwise.
 */
package unnamed;

public enum SessionVerbosity implements CountProvider {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    public final boolean verbose;

    SessionVerbosity(int i) {
        // Only code 0 counts as not verbose, so GAUGES_AND_SYSTEM_EVENTS gives count 1.
        this.verbose = i != 0;
    }

    @Override
    public final int getCount() {
        return this.verbose ? 1 : 0;
    }
}
