/*
 * Continuation that resumes the static RecentlyPlayedRepository.loadRecentlyPlayed, passing the
 * stored repository and itself.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecentlyPlayedRepository repository;

    public OwnerContinuation(RecentlyPlayedRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set, lower bits kept: 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return RecentlyPlayedRepository.loadRecentlyPlayed(this.repository, this);
    }
}
