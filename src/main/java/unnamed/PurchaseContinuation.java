/*
 * Coroutine frame that keeps the locals of a suspended purchase call across suspension points.
 * When it resumes, invokeSuspend stores the result, sets the high bit of label and calls
 * owner.purchase again with this frame and a null activity argument.
 */
package unnamed;

import android.app.Activity;

import com.dalnolix.geonosis.features.purchases.RCHelperException;
import com.revenuecat.purchases.models.StoreProduct;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for {@link PurchaseResubscriber#purchase}.
 */
public final class PurchaseContinuation extends ContinuationImpl {

    public final PurchaseResubscriber owner;

    public StoreProduct product;
    public RCHelperException error;
    public Activity activity;
    public String productId;
    public Object result;
    /**
     * Records the suspension point, with the high bit that invokeSuspend sets on top of it.
     */
    public int label;

    public PurchaseContinuation(PurchaseResubscriber owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed before re-entering the suspended call.
        this.label |= 0x80000000;
        return this.owner.purchase((Activity) null, this);
    }
}
