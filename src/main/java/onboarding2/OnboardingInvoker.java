/*
 * Runs when onboarding ends, with $key picking the exit. 0 tears down the Moai context and
 * navigates to the home tab bar; any other value tears it down, starts the startup sync, and opens
 * the first goal and path screen with an empty Bundle. Both return Unit.
 */
package onboarding2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.core.MainViewModel;
import app.core.StartupSyncCoroutineKt;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;

import kotlinx.coroutines.Dispatchers;
import androidx.navigation.fragment.FragmentKt;
import unnamed.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingInvoker implements Function0 {

    public final int $key;
    public final OnboardingFragment fragment;

    public OnboardingInvoker(OnboardingFragment onboardingFragment, int i) {
        this.$key = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$key) {
            case 0:
                OnboardingFragment this$0 = this.fragment;
                // The Moai context is destroyed before navigation in both branches.
                OnboardingFragment.destroyMoaiContext(this$0);
                FragmentKt.findNavController(this$0).navigate(new ActionOnboardingToHomeTabBar());
                break;
            default:
                OnboardingFragment this$02 = this.fragment;
                OnboardingFragment.destroyMoaiContext(this$02);
                MainViewModel viewModel = this$02.getMainViewModel();
                // The sync is launched on the IO dispatcher in the main view model's
                // viewModelScope, so it belongs to the view model and not to this fragment.
                // Navigation proceeds right after launch returns, without waiting for the sync.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                        (scope, continuation) -> StartupSyncCoroutineKt.StartupSyncCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation), 2);
                FragmentKt.findNavController(this$02).navigate(R.id.navigation_first_goal_and_path, new Bundle(), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
