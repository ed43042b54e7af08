/*
 * Stores the arguments of one card composable call and runs it again with a Composer on each
 * invoke. Kind selects the target. Kind 0 sends the item as an Episode to
 * AppUtils.renderCardContainer. Any other kind treats it as a PlayableItem and sends it to
 * UiHelpers.SleepCategoryCard. Both receive the modifier, the two booleans, both callbacks and two
 * flag values in the same order.
 */
package app.cards2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.firebase.core.AppUtils;
import app.paywall.ui2.UiHelpers;
import kotlin.jvm.functions.Function1;
import app.runtime.ChangedFlagsUtils;
import kotlin.Unit;

// Kind 0 renders an Episode, any other kind a PlayableItem.
public final class ItemContentComposable implements Function2 {
    public final int kind;
    /**
     * Typed as Object because it holds either item type. invoke casts it by kind, so a mismatched
     * pairing fails with ClassCastException.
     */
    public final Object item;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int flags;
    public final int flags2;

    public ItemContentComposable(Object obj, Modifier modifier, boolean z, boolean z2, Function1 onClick, Function1 onLongClick, int flags, int flags2, int kind) {
        this.kind = kind;
        this.item = obj;
        this.modifier = modifier;
        // The constructor's z and z2 arguments become enabled and selected, the third and fourth
        // arguments of either card call.
        this.enabled = z;
        this.selected = z2;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        switch (this.kind) {
            case 0:
                Episode paywallPlan = (Episode) this.item;
                // Only flags gets its low bit set and passes through ChangedFlagsUtils.update.
                // flags2 is forwarded unchanged, and the int given to invoke plays no part.
                int changed2 = ChangedFlagsUtils.update(this.flags | 1);
                AppUtils.renderCardContainer(paywallPlan, this.modifier, this.enabled, this.selected, this.onClick, this.onLongClick, composer, changed2, this.flags2);
                return Unit.INSTANCE;
            default:
                PlayableItem paywallPlan2 = (PlayableItem) this.item;
                int changed = ChangedFlagsUtils.update(this.flags | 1);
                UiHelpers.SleepCategoryCard(paywallPlan2, this.modifier, this.enabled, this.selected, this.onClick, this.onLongClick, composer, changed, this.flags2);
                return Unit.INSTANCE;
        }
    }
}
