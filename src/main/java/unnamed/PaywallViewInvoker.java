/*
 * Lets one Function0 class stand for several no-argument actions on a paywall view. The type byte
 * chosen at construction picks which static PaywallView helper invoke calls with the stored view,
 * and that helper's result is returned as is.
 */
package unnamed;

import com.dornetia.sdk.paywall.view.PaywallView;
import kotlin.jvm.functions.Function0;
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity$setupActivityWithView$1;

public final class PaywallViewInvoker implements Function0 {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final byte type;
    public final PaywallView view;

    public PaywallViewInvoker(PaywallView paywallView, byte type) {
        this.type = type;
        this.view = paywallView;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        PaywallView paywallView = this.view;
        switch (type) {
            case 0:
                return PaywallView.p(paywallView);
            case 1:
                return PaywallView.x(paywallView);
            case 2:
                return PaywallView.d(paywallView);
            case 3:
                return PaywallView.c(paywallView);
            case 4:
                return PaywallView.q(paywallView);
            case 5:
                return PaywallView.g(paywallView);
            case 6:
                return PaywallView.r(paywallView);
            case 7:
                return PaywallView.e(paywallView);
            case 8:
                return PaywallView.a(paywallView);
            case 9:
                return PaywallView.w(paywallView);
            // Any type outside 0 to 9, including negative bytes, falls through to the activity
            // setup helper rather than failing.
            default:
                return DornetiaPaywallActivity$setupActivityWithView$1.a(paywallView);
        }
    }
}
