/*
 * Suspend state for owner.load: it keeps the values load needs across a suspension, and on resume
 * it stores the result and calls load again with itself as the continuation.
 */
package unnamed;

import com.dornetia.sdk.models.paywall.Paywall;
import com.dornetia.sdk.paywall.view.webview.templating.models.ProductTemplate;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaywallProductsContinuation extends ContinuationImpl {
    public final PaywallProductsOwner owner;
    public Function1 function;
    public ProductTemplate productTemplate;
    public Paywall paywall;
    public PaywallState paywallState;

    /**
     * Records which suspension point load reached; its sign bit is set on each resume.
     */
    public int label;
    public Object result;

    public PaywallProductsContinuation(PaywallProductsOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // load is re-entered with null for every argument except this continuation.
        return owner.load(null, null, null, null, null, this);
    }
}
