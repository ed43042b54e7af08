/*
 * Adapts one of three static PurchasesOrchestrator helpers to a single-argument Kotlin function. A
 * customer-info callback and its orchestrator can then be passed where a Function1 is expected.
 * The kind byte fixed at construction picks the helper, and with it the type the argument is cast
 * to.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomerInfoCallbackLambda implements Function1 {
    public final byte kind;
    public final PurchasesOrchestrator orchestrator;
    public final ReceiveCustomerInfoCallback callback;

    public CustomerInfoCallbackLambda(PurchasesOrchestrator purchasesOrchestrator, ReceiveCustomerInfoCallback receiveCustomerInfoCallback, byte b) {
        this.kind = b;
        this.orchestrator = purchasesOrchestrator;
        this.callback = receiveCustomerInfoCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ReceiveCustomerInfoCallback receiveCustomerInfoCallback = this.callback;
        PurchasesOrchestrator purchasesOrchestrator = this.orchestrator;
        // Each case casts the argument to the type its helper takes, so the caller must pair the
        // kind with a matching argument. A mismatch throws ClassCastException. Any kind other than
        // 0 or 1 takes the PurchasesError branch.
        switch (b) {
            case 0:
                return PurchasesOrchestrator.N0(purchasesOrchestrator, receiveCustomerInfoCallback, (Function0) obj);
            case 1:
                return PurchasesOrchestrator.Q(purchasesOrchestrator, receiveCustomerInfoCallback, (Boolean) obj);
            default:
                return PurchasesOrchestrator.H0(purchasesOrchestrator, receiveCustomerInfoCallback, (PurchasesError) obj);
        }
    }
}
