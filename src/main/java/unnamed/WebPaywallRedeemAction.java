/*
 * Kotlin function object that casts its argument to CustomerInfo and forwards it with the stored
 * redeemer. Kind 0 goes to WebPaywallRedeemer.a, and every other kind to WebPaywallRedeemer.b.
 */
package unnamed;

import com.dornetia.sdk.models.customer.CustomerInfo;
import com.dornetia.sdk.web.WebPaywallRedeemer;
import kotlin.jvm.functions.Function1;

public final class WebPaywallRedeemAction implements Function1 {
    public final byte kind;
    public final WebPaywallRedeemer redeemer;

    public WebPaywallRedeemAction(final WebPaywallRedeemer redeemer, final byte kind) {
        this.kind = kind;
        this.redeemer = redeemer;
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-CustomerInfo argument throws ClassCastException in either branch.
        switch (this.kind) {
            case 0: {
                return WebPaywallRedeemer.a(this.redeemer, (CustomerInfo)o);
            }
            default: {
                return WebPaywallRedeemer.b(this.redeemer, (CustomerInfo)o);
            }
        }
    }
}
