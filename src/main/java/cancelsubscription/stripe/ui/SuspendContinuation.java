/*
 * Holds the resume state for a suspended fetchManagementUrls call. When resumed, it records the
 * incoming result and calls fetchManagementUrls again, passing itself.
 */
package cancelsubscription.stripe.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    /**
     * label tracks where the suspended call stopped, and invokeSuspend sets its sign bit before
     * re-entering.
     */
    public int label;
    /**
     * result keeps the value from the latest resume so that fetchManagementUrls can read it.
     */
    public Object result;
    public final ManagementUrlsRepository repository;

    public SuspendContinuation(ManagementUrlsRepository managementUrlsRepository,
                        ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = managementUrlsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchManagementUrls(this);
    }
}
