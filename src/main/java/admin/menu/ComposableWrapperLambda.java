/*
 * Captures the arguments for one of two composables and replays them when it is invoked with a
 * composer. The constructor used sets the index: the first stores a string, a modifier, an enabled
 * flag, a no-argument action and changed flags for ApiSourcesSection, and the second stores
 * paywall state, a product row, an enabled flag, an int and an event callback for SessionRow. The
 * fields are typed loosely so that both shapes fit, and invoke casts them back according to the
 * index.
 */
package admin.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import callbacks.EventCallback;

import paywall.AnchoringPaywallState;
import paywall.ProductRowState;

import app.util2.AppUtilsKt;

import app.screens.ComposeScreensKt;

import runtime.ChangedFlagsUtils;

import kotlin.Unit;

public final class ComposableWrapperLambda implements Function2 {
    public final int index;
    public final Object state;
    public final Object modifier;
    public final boolean enabled;
    public final Function onAction;
    public final int intValue;

    /**
     * The intValue stored here is later used as the changed flags of ApiSourcesSection.
     */
    public ComposableWrapperLambda(final int intValue, final Modifier modifier, final String s, final Function0 onAction, final boolean enabled) {
        this.index = 0;
        this.state = s;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.intValue = intValue;
    }

    /**
     * Here intValue is an ordinary argument to SessionRow, not a set of flags, and the trailing n
     * is not kept.
     */
    public ComposableWrapperLambda(final AnchoringPaywallState state, final ProductRowState modifier, final boolean enabled, final int intValue, final EventCallback onAction, final int n) {
        this.index = 1;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.intValue = intValue;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.index) {
            case 0: {
                final String s = (String)this.state;
                final Modifier modifier = (Modifier)this.modifier;
                final Function0 onAction = (Function0)this.onAction;
                final Composer composer = (Composer)o;
                // The caller's flags argument o2 is ignored; the stored flags, with bit 1 forced
                // on, are updated before the call.
                final int n = ChangedFlagsUtils.updateChangedFlags(this.intValue | 0x1);
                ComposeScreensKt.ApiSourcesSection(s, modifier, this.enabled, onAction, composer, n);
                break;
            }
            default: {
                final AnchoringPaywallState state = (AnchoringPaywallState)this.state;
                final ProductRowState row = (ProductRowState)this.modifier;
                final EventCallback onAction = (EventCallback)this.onAction;
                final Composer composer = (Composer)o;
                // This branch always passes a constant 1 as the flags, whatever intValue holds.
                final int n = ChangedFlagsUtils.updateChangedFlags(1);
                AppUtilsKt.SessionRow(state, row, this.enabled, this.intValue, onAction, composer, n);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
