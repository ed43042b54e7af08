/*
 * Builds MainActivity directly, without AppStart.start, and checks that the application's
 * generated component is an AppModule. Its view model checks use assertSame, so a
 * ViewModelProvider lookup must return the very instance the activity or fragment already holds.
 * After a settle, the same check is made for the onboarding screen that follows the splash.
 */
package com.dalnolix.geonosis;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppModule;
import app.core.MainViewModel;
import app.splash.SplashViewModel;

import com.dalnolix.geonosis.backend.BackendServer;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.splash.SplashFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The program's own component: the start creates it, and the screens it reaches get their view models from it. */
@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * The navigation host's primary navigation fragment is the screen on show.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theStartCreatesTheComponentAndItsScreensGetTheirViewModelsFromIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without arguments, idleMainLooper runs only the tasks due now and leaves the clock
        // alone, so the splash is still shown for the cast below.
        ShadowLooper.idleMainLooper();
        assertTrue(((GeonosisApplication) activity.getApplication()).generatedComponent() instanceof AppModule);
        assertSame(activity.getViewModel(), new ViewModelProvider(activity).get(MainViewModel.class));

        SplashFragment splash = (SplashFragment) shown(activity);
        // getSplashViewModel$geonosis is the JVM name Kotlin gives an internal member, and
        // getValue() yields the view model it holds.
        assertSame(splash.getSplashViewModel$geonosis().getValue(), new ViewModelProvider(splash).get(SplashViewModel.class));
        // The splash's session view model must be the activity's own instance, shared at activity
        // scope.
        assertSame(activity.getViewModel(), splash.getSessionViewModel().getValue());

        // About three seconds of looper clock let the splash's time-outs pass, so the start moves
        // on to onboarding.
        AppStart.settle();
        OnboardingFragment onboarding = (OnboardingFragment) shown(activity);
        // The class is taken from the instance, so the check holds for whatever concrete view
        // model the fragment uses.
        assertSame(onboarding.getOnboardingViewModel(),
                new ViewModelProvider(onboarding).get(onboarding.getOnboardingViewModel().getClass()));
    }
}
