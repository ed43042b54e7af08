/*
 * A two-argument function that takes a composer and an integer and forwards them to one of two
 * rendering routines, chosen by the kind byte fixed at construction. Kind 0 casts the target to
 * Function0 content and calls MathUtils.renderContent; any other kind casts it to ph1 and calls
 * TypeLookup.render. Both paths pass the stored flag, the stored param with its lowest bit set and
 * then run through ChangedFlags.updateChangedFlags, and extra as 1 or 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingInvoker implements Function2 {
    public final boolean flag;
    public final Target target;
    public final boolean extra;
    public final byte kind;
    public final byte param;

    public DispatchingInvoker(boolean flag, Target target,  int param, int extra, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        // The int is narrowed to a byte, so values above 127 wrap, for example 200 becomes -56.
        this.param = (byte)param;
        // Any non-zero int counts as true; 2 is stored as true and later passed on as 1.
        this.extra = extra != 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean extra = this.extra;
        // OR with 1 sets the lowest bit before the update, for example a param of 4 becomes 5.
        int changed = this.param | 1;
        Target target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                Function0 content = (Function0)target;
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                int var_extra = extra ? 1 : 0;
                int updatedChanged = ChangedFlags.updateChangedFlags(changed);
                MathUtils.renderContent(flag, content, composer, updatedChanged, var_extra);
                return unit;
            default:
                ph1 composable = (ph1)target;
                Composer composer2 = (Composer)p1;
                ((Integer)p2).getClass();
                int var_extra2 = extra ? 1 : 0;
                int updatedChanged2 = ChangedFlags.updateChangedFlags(changed);
                TypeLookup.render(flag, composable, composer2, updatedChanged2, var_extra2);
                return unit;
        }
    }
}
