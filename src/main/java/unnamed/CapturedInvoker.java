/*
 * Records the arguments of one of four composable calls when it is constructed, and replays that
 * call when it is invoked with a composer. Each constructor fixes variant and fills the shared
 * first, second, third, callback, flag and changed slots with values of different types. invoke
 * then casts the slots back to the types that variant's constructor stored. All fields are final,
 * so every invocation of one instance repeats the same call with the same captured arguments.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.BottomNavItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedInvoker implements Function2 {
    /**
     * Only the constructors set this. 0 selects qk.q, 1 selects ko4.k, 2 selects HomeContent and 3
     * reaches the default branch, BottomNavigationItem.
     */
    public final byte variant;
    /**
     * Untyped slots whose meaning depends on variant. For example, first holds a Modifier for
     * variants 0, 1 and 3, but an il6 for variant 2.
     */
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object first;
    /**
     * Holds a Function0 for variants 0, 1 and 3, and a Function1 for variant 2. invoke casts it
     * back to match.
     */
    public final a24 callback;
    public final int changed;

    /**
     * Variant 0: the parameter order matches qk.q's argument order, which is Modifier, flag, rg0,
     * Function0, ph1.
     */
    public CapturedInvoker(Modifier first, boolean flag, rg0 second, Function0 callback, ph1 third, int changed) {
        variant = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.changed = changed;
    }

    // Calls the captured composable selected by variant, passing the composer and updated change flags.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        a24 callback = this.callback;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Each branch casts a slot to the type its constructor received. Because the constructors
        // pair variant with those types, the casts agree.
        switch (variant) {
            case 0:
                {
                    Modifier target = (Modifier) first;
                    rg0 options = (rg0) second;
                    Function0 action = (Function0) callback;
                    ph1 extra = (ph1) third;
                    Composer composer = (Composer) composerArg;
                    // Sets the lowest bit of the captured change flags before passing them to
                    // yqb.Y. For example, changed 6 becomes 7 and changed 7 stays 7.
                    int flags = yqb.Y(changed | 1);
                    qk.q(target, flag, options, action, extra, composer, flags);
                    return unit;
                }
            case 1:
                {
                    l4a state = (l4a) second;
                    Function0 action = (Function0) callback;
                    Modifier target = (Modifier) first;
                    xd2 extra = (xd2) third;
                    Composer composer = (Composer) composerArg;
                    int flags = yqb.Y(changed | 1);
                    ko4.k(state, action, target, flag, extra, composer, flags);
                    return unit;
                }
            case 2:
                {
                    il6 target = (il6) first;
                    uo5 state = (uo5) second;
                    Function1 action = (Function1) callback;
                    mp0 extra = (mp0) third;
                    Composer composer = (Composer) composerArg;
                    int flags = yqb.Y(changed | 1);
                    // Here flag is passed fifth, after extra, which is HomeContent's order and not
                    // the slot order.
                    HomeScreenKt.HomeContent(target, state, action, extra, flag, composer, flags);
                    return unit;
                }
            // Reached only by variant 3, because no constructor sets any other value.
            default:
                {
                    db8 state = (db8) second;
                    BottomNavItem item = (BottomNavItem) third;
                    Modifier target = (Modifier) first;
                    Function0 action = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    int flags = yqb.Y(changed | 1);
                    HomeScreenKt.BottomNavigationItem(state, item, flag, target, action, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Variant 2: the parameter order matches HomeContent's argument order.
     */
    public CapturedInvoker(il6 first, uo5 second, Function1 callback, mp0 third, boolean flag, int changed) {
        variant = 2;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Variant 3: the parameter order matches BottomNavigationItem's argument order, which is db8,
     * item, flag, Modifier, Function0.
     */
    public CapturedInvoker(db8 second, BottomNavItem third, boolean flag, Modifier first, Function0 callback, int changed) {
        variant = 3;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Variant 1: the parameter order matches ko4.k's argument order.
     */
    public CapturedInvoker(l4a second, Function0 callback, Modifier first, boolean flag, xd2 third, int changed) {
        variant = 1;
        this.second = second;
        this.callback = callback;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
    }
}
