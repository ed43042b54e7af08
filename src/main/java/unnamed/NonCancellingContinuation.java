/*
 * JobBase subtype whose childCancelled answers false for every Throwable passed in.
 */
package unnamed;

public final class NonCancellingContinuation extends JobBase {
    public NonCancellingContinuation(Job job) {
        super(job);
    }

    @Override // unnamed.JobBase
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
