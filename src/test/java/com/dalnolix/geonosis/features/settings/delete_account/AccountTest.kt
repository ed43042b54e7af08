package com.dalnolix.geonosis.features.settings.delete_account

import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account rows of the settings list: "Log out" ends the session and leads back to onboarding;
 * "Delete account" deletes the user on the backend, logs out, and its last step leads to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private fun signedIn() = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.isUserLoggedIn()

    @Test
    fun logOutLeadsBackToOnboarding() {
        val activity = SettingsTest.openSettings()
        SettingsTest.tapRow(activity, "Log out")
        assertFalse(signedIn())
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity))
    }
}
