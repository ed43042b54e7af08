/*
 * Supplies the hosting activity's ViewModel pieces to a fragment when asked. The byte given at
 * construction decides what invoke returns: 0 gives the activity's ViewModelStore, 1 gives its
 * default CreationExtras, and any other value gives its default ViewModelProvider.Factory. Every
 * branch goes through requireActivity, so invoke must only run while the fragment is attached to
 * an activity, or it throws.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0 {
    public final byte classId;
    public final NativeWelcomeCardFragment fragment;

    public ActivityViewModelSource(NativeWelcomeCardFragment fragment, byte i) {
        classId = i;
        this.fragment = fragment;
        }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
