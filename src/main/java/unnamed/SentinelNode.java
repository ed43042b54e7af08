/*
 * Cancellable job node whose isEmpty answer is computed once at construction and whose
 * completesOnCancel is always true. After initParent, the constructor reads its own handle and
 * walks up through child handles. sentinel is true only if the walk reaches a job whose isEmpty is
 * true. It is false when there is no child handle to start from or when the chain breaks first.
 */
package unnamed;

public class SentinelNode extends Cancellable {
    public final boolean sentinel;

    public SentinelNode(ErrorLogger errorLogger) {
        super(true);
        boolean result;
        initParent(errorLogger);
        // The handle is read with a volatile read through UNSAFE at HANDLE_OFFSET, so a value
        // written by another thread is seen.
        JobHandle handle = (JobHandle) UnsafeAccess.UNSAFE.getObjectVolatile(this, Cancellable.HANDLE_OFFSET);
        JobNode parentNode = handle instanceof ChildJobHandle ? (ChildJobHandle) handle : null;
        if (parentNode != null) {
            // Follow the chain of child handles up to an empty job; a missing link means false
            boolean found = true;
            Cancellable job = parentNode.getJob();
            while (true) {
                if (job.isEmpty()) {
                    break;
                }
                JobHandle nextHandle = (JobHandle) UnsafeAccess.UNSAFE.getObjectVolatile(job, Cancellable.HANDLE_OFFSET);
                JobNode nextNode = nextHandle instanceof ChildJobHandle ? (ChildJobHandle) nextHandle : null;
                // A job without a child handle ends the walk early and yields false.
                if (nextNode == null) {
                    found = false;
                    break;
                }
                job = nextNode.getJob();
            }
            result = found;
        } else {
            result = false;
        }
        this.sentinel = result;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.sentinel;
    }
}
