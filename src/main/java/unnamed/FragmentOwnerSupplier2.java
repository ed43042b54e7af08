/*
 * Supplies a value chosen by kind. Kinds 0, 1 and 2 return the view model store, the default
 * creation extras and the default factory of the fragment's activity; any other kind returns the
 * fragment itself.
 */
package unnamed;

import com.dalnolix.geonosis.features.splash.SplashFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerSupplier2 implements Function0 {
    public final byte kind;
    public final SplashFragment fragment;

    public FragmentOwnerSupplier2(SplashFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so kinds 0 to 2 must be invoked only while the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
