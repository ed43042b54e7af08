/*
 * Continuation frame for SubscriptionRepository.readPreferences: its fields keep values across
 * suspension points, and resumption re-enters that method with itself.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesSuspendImpl extends ContinuationImpl {
    public SessionState3 prefsHolder;
    public ii6 editorHolder;
    public SharedPreferences preferences;
    public Object result;
    public int state;
    public final SubscriptionRepository owner;

    public PreferencesSuspendImpl(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, telling readPreferences to continue from
        // its saved label instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readPreferences(null, this);
    }
}
