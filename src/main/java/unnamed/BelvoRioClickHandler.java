package unnamed;

import android.view.View;

import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;

/**
 * Types 0 and 2 both emit to primaryClicks. Type 1 and every other value emit to secondaryClicks.
 */
public final class BelvoRioClickHandler implements UnaryFunction {
    public final BelvoRioFragment fragment;
    public final byte type;

    public BelvoRioClickHandler(BelvoRioFragment belvoRioFragment, byte b) {
        this.type = b;
        this.fragment = belvoRioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        BelvoRioFragment belvoRioFragment = this.fragment;
        // The argument must be a View. view.getClass() throws on null before any click is emitted.
        View view = (View) obj;
        switch (b) {
            case 0:
                ComposeArray[] composeArrayArr = BelvoRioFragment.bindingProperties;
                view.getClass();
                belvoRioFragment.getViewModel().primaryClicks.onNext(unit);
                // Each branch returns the unit value, so the caller always gets a non-null result.
                return unit;
            case 1:
                ComposeArray[] composeArrayArr2 = BelvoRioFragment.bindingProperties;
                view.getClass();
                belvoRioFragment.getViewModel().secondaryClicks.onNext(unit);
                return unit;
            case 2:
                view.getClass();
                ComposeArray[] composeArrayArr3 = BelvoRioFragment.bindingProperties;
                belvoRioFragment.getViewModel().primaryClicks.onNext(unit);
                return unit;
            default:
                view.getClass();
                ComposeArray[] composeArrayArr4 = BelvoRioFragment.bindingProperties;
                belvoRioFragment.getViewModel().secondaryClicks.onNext(unit);
                return unit;
        }
    }
}
