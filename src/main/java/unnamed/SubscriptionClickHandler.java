/*
 * Click handler that forwards a stored subscription event to the fragment's handleEvent. Both
 * switch branches do the same thing, so kind has no effect on behavior: the view is only
 * null-checked, and the event is the one fixed at construction.
 */
package unnamed;

import android.view.View;

import com.dalnolix.geonosis.features.subscription.SubscriptionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SubscriptionClickHandler implements Function1 {
    public final byte kind;
    public final SubscriptionFragment fragment;
    public final SubscriptionEvent handler;

    public SubscriptionClickHandler(SubscriptionFragment subscriptionFragment, SubscriptionEvent event, byte b) {
        this.kind = b;
        this.fragment = subscriptionFragment;
        this.handler = event;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SubscriptionEvent event = this.handler;
        SubscriptionFragment subscriptionFragment = this.fragment;
        View view = (View) p0;
        switch (b) {
            case (byte) 0:
                KProperty[] properties = SubscriptionFragment.delegatedProperties;
                // getClass throws for a null view, so no event is handled without a clicked view.
                view.getClass();
                subscriptionFragment.handleEvent(event);
                return unit;
            default:
                KProperty[] properties2 = SubscriptionFragment.delegatedProperties;
                view.getClass();
                subscriptionFragment.handleEvent(event);
                return unit;
        }
    }
}
