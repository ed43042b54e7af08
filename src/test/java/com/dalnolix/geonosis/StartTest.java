/*
 * Drives MainActivity under Robolectric against a backend started once for the class. The first
 * test builds the activity itself, drains the main looper, and checks that the nav host's current
 * child is a resumed splash screen. It then lets AppStart settle the app onward to onboarding. The
 * second test calls AppStart.signedInUser before AppStart.start and expects the home tab bar.
 */
package com.dalnolix.geonosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnolix.geonosis.backend.BackendServer;
import com.dalnolix.geonosis.features.splash.SplashFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: MainActivity from the real application, its splash screen, and where the splash leads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void theStartShowsTheSplashScreenThenOnboardingOnANewDevice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main thread during setup, so the navigation has placed its
        // start screen before it is looked up.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_fragment_container);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof SplashFragment);
        assertTrue(shown.isResumed());

        // The splash checks above must come before this settle, because settling lets the splash
        // move on to its destination.
        AppStart.settle();
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity));
    }

    @Test
    public void aSignedInUserGoesFromTheSplashToTheHomeTabBar() throws Exception {
        AppStart.signedInUser();
        MainActivity activity = AppStart.start();
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity));
    }
}
