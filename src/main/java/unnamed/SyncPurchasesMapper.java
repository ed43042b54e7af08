/*
 * Kotlin function object for purchase-sync results. Kind 0 casts the argument to CustomerInfo and
 * passes it to PurchasesOrchestrator.h, and every other kind casts it to PurchasesError for
 * PurchasesOrchestrator.W.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback;
import kotlin.jvm.functions.Function1;

public final class SyncPurchasesMapper implements Function1 {
    public final byte kind;
    public final SyncPurchasesCallback callback;

    public SyncPurchasesMapper(final SyncPurchasesCallback callback, final byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument that does not match the kind's cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return PurchasesOrchestrator.h(this.callback, (CustomerInfo)o);
            }
            default: {
                return PurchasesOrchestrator.W(this.callback, (PurchasesError)o);
            }
        }
    }
}
