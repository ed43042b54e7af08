/*
 * Turns two captured no-argument functions and a boolean into a callback that takes a composer and
 * an Integer of change flags, and passes them to one of three sheet-rendering calls. The
 * constructor used to build an instance fixes kind, so each instance always takes the same branch
 * of invoke. Every branch returns the shared UnitResult instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanSwitchLambda implements Function2 {

    /**
     * Only the constructors set this, to 0, 1 or 2; invoke's default branch is the one that
     * handles 2.
     */
    public final byte kind;
    public final Function0 first;
    public final Function0 second;
    public final boolean enabled;

    public BooleanSwitchLambda(Function0 first, Function0 second, boolean enabled) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public BooleanSwitchLambda(boolean enabled, Function0 first, Function0 second, int dummy) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * The trailing int is never read; it only sets this signature apart from the three-argument
     * constructor with the same leading parameters.
     */
    public BooleanSwitchLambda(Function0 first, Function0 second, boolean enabled, int dummy) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        boolean enabled = this.enabled;
        Function0 second = this.second;
        Function0 first = this.first;
        switch (kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) p0;
                ((Integer) p1).intValue();
                // p1 is unboxed only for its type check, so a non-Integer throws
                // ClassCastException; the callee gets ChangedFlags.update(1), not p1.
                int arg0 = ChangedFlags.update(1);
                PremiumBenefitsComposablesKt.showBottomSheet(arg0, composer, first, second, enabled);
                return unit;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) p0;
                int k = ((Integer) p1).intValue();
                // This is false only when the low two bits equal 2, e.g. k = 2 or 6; k = 0, 1 or 3
                // give true. Bit 0 is passed to shouldExecute as well.
                boolean skip = (k & 3) != 2;
                int i2 = k & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
                if (composerImpl.shouldExecute(i2, skip)) {
                    // The sheet's background comes from the palette, and three content lambdas are
                    // each wrapped by rememberLambda under its own fixed key.
                    SheetLayouts.showSheet(null, ((ColorPalette) composerImpl.readLocal(ThemeLocals.palette)).background(), 0.0F, null,
                            ReminderRepository.rememberLambda(-802431163, new SingleFunctionLambda(first, (byte) 7), composerImpl),
                            ReminderRepository.rememberLambda(-144048284, new FunctionPairLambda(second, first, (byte) 0), composerImpl),
                            ReminderRepository.rememberLambda(792281356, new FlagLambda((byte) 0, enabled), composerImpl),
                            composerImpl, 1794048, 13);
                } else {
                    // When shouldExecute returns false, nothing is drawn and the rest of the group
                    // is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) p0;
                ((Integer) p1).intValue();
                int arg0 = ChangedFlags.update(1);
                PremiumSheetComposables.showContent(arg0, composer, first, second, enabled);
                return unit;
            }
        }
    }
}
