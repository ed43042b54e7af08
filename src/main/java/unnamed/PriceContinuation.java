/*
 * Suspension frame for PurchaseResubscriber's uncancel method, with sessionToken and price fields
 * for that call's state. On resume, invokeSuspend stores the result, sets the top bit of
 * stateFlags and re-enters the method with null arguments and itself as the continuation. The
 * method's declared checked exceptions propagate from invokeSuspend.
 */
package unnamed;

import com.dalnolix.geonosis.features.purchases.StripeUncancelException;
import com.revenuecat.purchases.models.Price;

import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PurchaseResubscriber owner;
    public String sessionToken;
    public Price price;

    public PriceContinuation(PurchaseResubscriber purchaseResubscriber, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseResubscriber;
    }

    @Override
    public final Object invokeSuspend(Object result) throws StripeUncancelException, JSONException {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.uncancelStripeSubscription(null, null, this);
    }
}
