/*
 * Stores one EpisodeSummary with its modifier, click and long-click callbacks and two flag values.
 * On each invoke it forwards them to PaywallUtils.ProductCard together with the Composer.
 */
package app.cards2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.paywall.PaywallUtils;
import kotlin.jvm.functions.Function1;
import app.runtime.ChangedFlagsUtils;
import kotlin.Unit;

public final class ItemRowComposable implements Function2 {
    public final Modifier modifier;
    public final EpisodeSummary item;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int flags;
    public final int flags2;

    public ItemRowComposable(Modifier modifier, EpisodeSummary item, Function1 onClick, Function1 onLongClick, int flags, int flags2) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags, with its low bit set, goes through ChangedFlagsUtils.update, while flags2 is
        // passed on as is. The int handed to invoke is only unboxed.
        int changed1 = ChangedFlagsUtils.update(this.flags | 1);
        ((Number)obj2).intValue();

        PaywallUtils.ProductCard(this.modifier, this.item, this.onClick, this.onLongClick, composer, changed1, this.flags2);
        return Unit.INSTANCE;
    }
}
