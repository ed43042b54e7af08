/*
 * A zero-argument click handler shared by many debug menu and subscription screen controls: the
 * selector byte fixed at construction chooses which route object, event or value is passed to the
 * one onNavigate callback when invoked. Each call returns Unit and reads nothing but the two
 * fields. Selectors 4 and 8 both send a fresh DismissEvent marked as a close-button tap, and any
 * selector above 28, or negative, falls to the default branch.
 */
package unnamed;

import com.dalnolix.geonosis.admin_menu.DebugAnalyticsRoute;
import com.dalnolix.geonosis.admin_menu.DebugAnnualSaleRoute;
import com.dalnolix.geonosis.admin_menu.DebugExperimentsRoute;
import com.dalnolix.geonosis.admin_menu.DebugInfoRoute;
import com.dalnolix.geonosis.admin_menu.DebugPlansRoute;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugMenuClick implements Function0 {
    public final byte selector;
    public final Function1 onNavigate;

    public DebugMenuClick(Function1 onNavigate, byte selector) {
        // The selector is kept as given; values outside 0 to 28 are not rejected and reach the
        // default branch.
        this.selector = selector;
        this.onNavigate = onNavigate;
    }

    // One merged click handler; the selector picks what is passed to the callback.
    @Override
    public final Object invoke() {
        byte selector = this.selector;
        // Built on every call, though only the two dismiss cases use it.
        DismissSource source = DismissSource.CLOSE_BUTTON_TAPPED;
        Unit unit = Unit.INSTANCE;
        Function1 onNavigate = this.onNavigate;
        switch (selector) {
            case 0:
                onNavigate.invoke(DebugHomeRoute.INSTANCE);
                return unit;
            case 1:
                onNavigate.invoke(SubscriptionEvent.DEBUG_MENU);
                return unit;
            case 2:
                onNavigate.invoke(SubscriptionEvent.DEBUG_PRIORITIES);
                return unit;
            case 3:
                // Case 3 passes an empty string rather than a route or event object, so the
                // callback must accept a String as well.
                onNavigate.invoke("");
                return unit;
            case 4:
                // A new DismissEvent is created on each call, so repeated taps never share an
                // instance.
                onNavigate.invoke(new DismissEvent(source));
                return unit;
            case 5:
                onNavigate.invoke(SimpleUiEvent.DEFAULT);
                return unit;
            case 6:
                // Cases 6 and 7 send the two ToggleAction values, SECOND first and then FIRST.
                onNavigate.invoke(ToggleAction.SECOND);
                return unit;
            case 7:
                onNavigate.invoke(ToggleAction.FIRST);
                return unit;
            case 8:
                // Same payload as case 4.
                onNavigate.invoke(new DismissEvent(source));
                return unit;
            case 9:
                onNavigate.invoke(DebugResetRoute.INSTANCE);
                return unit;
            case 10:
                onNavigate.invoke(DebugInfoRoute.INSTANCE);
                return unit;
            case 11:
                onNavigate.invoke(SubscriptionEvent.DEBUG_SHOW_ALL_EXERCISES);
                return unit;
            case 12:
                onNavigate.invoke(SubscriptionEvent.DEBUG_STRESS_TEST);
                return unit;
            case 13:
                onNavigate.invoke(SubscriptionEvent.DEBUG_UNTRACKED_EVENT);
                return unit;
            case 14:
                onNavigate.invoke(SubscriptionEvent.DEBUG_NOTIFICATIONS);
                return unit;
            case 15:
                onNavigate.invoke(DebugPlansRoute.INSTANCE);
                return unit;
            case 16:
                onNavigate.invoke(DebugExperimentsRoute.INSTANCE);
                return unit;
            case 17:
                onNavigate.invoke(DebugAnalyticsRoute.INSTANCE);
                return unit;
            case 18:
                // Selector 18 sends a ToggleState value, not a ToggleAction.
                onNavigate.invoke(ToggleState.SECOND);
                return unit;
            case 19:
                onNavigate.invoke(SubscriptionEvent.ON_REFRESH_TAPPED);
                return unit;
            case 20:
                onNavigate.invoke(SubscriptionEvent.ON_RESTORE_TAPPED);
                return unit;
            case 21:
                onNavigate.invoke(SubscriptionEvent.ON_AUTHENTICATION_TAPPED);
                return unit;
            case 22:
                onNavigate.invoke(SubscriptionEvent.ON_DASHBOARD_TAPPED);
                return unit;
            case 23:
                onNavigate.invoke(SubscriptionEvent.ON_RELOAD_PURCHASES_TAPPED);
                return unit;
            case 24:
                onNavigate.invoke(DebugAnnualSaleRoute.INSTANCE);
                return unit;
            case 25:
                onNavigate.invoke(SubscriptionEvent.ON_PRODUCT_TAPPED);
                return unit;
            case 26:
                onNavigate.invoke(SubscriptionEvent.ON_SHOW_ALL_OFFERINGS_TOGGLE_TAPPED);
                return unit;
            case 27:
                onNavigate.invoke(SubscriptionEvent.ON_CONTENT_CENTERED_TOGGLE_TAPPED);
                return unit;
            case 28:
                onNavigate.invoke(SubscriptionEvent.ON_PLAN_TOGGLE_TAPPED);
                return unit;
            // Selector 29 and any unlisted value, including negatives, send the fallback offering
            // toggle event.
            default:
                onNavigate.invoke(SubscriptionEvent.ON_FALLBACK_OFFERING_TOGGLE_TAPPED);
                return unit;
        }
    }
}
