/*
 * Turns view clicks into events on the fragment's view model. invoke receives the clicked View,
 * checks that it is non-null, and pushes Unit into either the primary or the secondary click
 * stream. The type byte decides the stream, and returning Unit meets the Kotlin function contract.
 */
package unnamed;

import android.view.View;

import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class BelvoRioClickHandler implements Function1 {
    public final BelvoRioFragment fragment;
    public final byte type;

    public BelvoRioClickHandler(BelvoRioFragment belvoRioFragment, byte b) {
        this.type = b;
        this.fragment = belvoRioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        BelvoRioFragment belvoRioFragment = this.fragment;
        View view = (View) obj;
        // Types 0 and 2 both feed primaryClicks, while 1 and any other value feed secondaryClicks.
        // Within each pair the branches differ only in the order of the null check and the
        // bindingProperties read.
        switch (b) {
            case 0:
                KProperty[] composeArrayArr = BelvoRioFragment.bindingProperties;
                // getClass() throws NullPointerException on a null view, so a null argument fails
                // before any event is emitted.
                view.getClass();
                belvoRioFragment.getViewModel().primaryClicks.onNext(unit);
                return unit;
            case 1:
                KProperty[] composeArrayArr2 = BelvoRioFragment.bindingProperties;
                view.getClass();
                belvoRioFragment.getViewModel().secondaryClicks.onNext(unit);
                return unit;
            case 2:
                view.getClass();
                KProperty[] composeArrayArr3 = BelvoRioFragment.bindingProperties;
                belvoRioFragment.getViewModel().primaryClicks.onNext(unit);
                return unit;
            default:
                view.getClass();
                KProperty[] composeArrayArr4 = BelvoRioFragment.bindingProperties;
                belvoRioFragment.getViewModel().secondaryClicks.onNext(unit);
                return unit;
        }
    }
}
