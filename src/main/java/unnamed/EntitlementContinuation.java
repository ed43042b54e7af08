/*
 * Holds the saved state of the suspending SubscriptionRepository.resolveStatus across a
 * suspension. This includes the resumed result, the state label and the entitlement and customer
 * info locals. invokeSuspend stores the result, marks the label and calls resolveStatus again with
 * this object, so the function continues from its saved point.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntitlementContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EntitlementInfo entitlementInfo;
    public CustomerInfo customerInfo;
    public final SubscriptionRepository repository;

    public EntitlementContinuation(SubscriptionRepository subscriptionRepository, Continuation continuation) {
        super(continuation);
        this.repository = subscriptionRepository;
    }

    @Override // unnamed.CoroutineBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming rather than starting a new
        // call. resolveStatus is expected to clear the bit before it reads the label.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the real inputs are restored from this object's
        // fields.
        return this.repository.resolveStatus(null, this);
    }
}
