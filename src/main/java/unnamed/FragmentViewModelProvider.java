/*
 * Gives a fragment view-model parts taken from its host activity, so view models created with them
 * are scoped to that activity. Kind 0 returns the activity's ViewModelStore, kind 1 its default
 * creation extras, and any other value its default factory. Each call goes through
 * requireActivity, so the fragment must be attached when invoke runs. Each getClass call throws if
 * the activity returns null.
 */
package unnamed;

import com.dalnolix.geonosis.BaseFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider implements Function0 {
    public final byte kind;
    public final BaseFragment fragment;

    public FragmentViewModelProvider(BaseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        androidx.fragment.app.q fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    hpa viewModelStore = fragment.requireActivity().getViewModelStore();
                    viewModelStore.getClass();
                    return viewModelStore;
                }
            case 1:
                {
                    vy1 defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                    defaultViewModelCreationExtras.getClass();
                    return defaultViewModelCreationExtras;
                }
            // Kind 2, and any other unmatched value, gets the activity's default view-model
            // factory.
            default:
                {
                    cpa defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                    defaultViewModelProviderFactory.getClass();
                    return defaultViewModelProviderFactory;
                }
        }
    }
}
