/*
 * A two-argument function that captures the arguments of one of two composable render calls and
 * replays them when invoked with a Composer. The constructor chosen fixes the mode: the text
 * constructor stores 0, whose invoke path calls AnimationUtils.renderText, and the provider
 * constructor stores 1, whose path calls FragmentHelper.render. The untyped slots first, second
 * and third hold different types in each mode and are cast back in invoke, so mode and slot
 * contents must stay in step or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Forwarding function - delegates to another lambda with partial binding
 */
public final class ForwardingFunction2 implements Function2 {
    public final byte flags;
    public final byte mode;

    public final boolean isEnabled;
    public final Function0 owner;
    public final int index;
    public final Modifier provider;
    public final Object first;
    public final Object second;
    public final Object third;

    public ForwardingFunction2(String text, Modifier modifier, boolean enabled, ToggleColors toggleColors, TextStyle textStyle,
                           Function0 owner, final int index, final int flags) {
        this.mode = 0;
        this.first = text;
        this.provider = modifier;
        this.isEnabled = enabled;
        this.second = toggleColors;
        this.third = textStyle;
        this.owner = owner;
        this.index = index;
        // The int flags is narrowed to a byte, so values outside -128..127 wrap.
        this.flags = (byte) flags;
    }

    public ForwardingFunction2(Function0 owner, Modifier modifier, boolean enabled,
                           ProviderScope providerScope, ProviderBinding providerBinding,
                           KeyedLambda keyedLambda, final int index, final int flags) {
        this.mode = 1;
        this.first = providerScope;
        this.second = providerBinding;
        this.third = keyedLambda;
        this.owner = owner;
        this.provider = modifier;
        this.isEnabled = enabled;
        this.index = index;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 1 takes the provider path; any other mode, 0 included, falls to the text path.
        switch (mode) {
            case 1:
                // The index is passed with its low bit set through updateChangedFlags; for
                // example, index 4 becomes 5 before the call.
                FragmentHelper.render(
                        this.owner, provider, this.isEnabled,
                        (ProviderScope) this.first,
                        (ProviderBinding) this.second,
                        (KeyedLambda) this.third,
                        (Composer) obj, RuntimeHelpers.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;

            default:
                AnimationUtils.renderText(
                        (String) this.first, this.provider, this.isEnabled,
                        (ToggleColors) this.second,
                        (TextStyle) this.third,
                        this.owner,
                        (Composer) obj, RuntimeHelpers.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
