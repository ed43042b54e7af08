package com.dalnolix.geonosis;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.core.AppModule;
import app.core.MainViewModel;

import com.dalnolix.geonosis.backend.BackendServer;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's own component: the start creates it, and the screens it reaches get their view models from it. */
@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void theStartCreatesTheComponentAndItsScreensGetTheirViewModelsFromIt() {
        MainActivity activity = AppStart.start();
        assertTrue(((GeonosisApplication) activity.getApplication()).generatedComponent() instanceof AppModule);

        assertSame(activity.getViewModel(), new ViewModelProvider(activity).get(MainViewModel.class));
        OnboardingFragment onboarding = (OnboardingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertSame(onboarding.getOnboardingViewModel(),
                new ViewModelProvider(onboarding).get(onboarding.getOnboardingViewModel().getClass()));
    }
}
