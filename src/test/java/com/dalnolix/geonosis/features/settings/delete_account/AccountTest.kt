package com.dalnolix.geonosis.features.settings.delete_account

import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import app.compose.screens.DeleteAccountEvent
import app.compose.screens.DeleteAccountStage
import app.compose.screens.DeleteAccountState
import app.compose.screens.DeleteAccountViewModel
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account rows of the settings list: "Log out" ends the session and leads back to onboarding;
 * "Delete account" deletes the user on the backend and logs out; its last step leads to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @After fun billingOff() { BackendServer.answerBilling(false) }

    private fun signedIn() = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.isUserLoggedIn()

    @Test
    fun logOutLeadsBackToOnboarding() {
        val activity = SettingsTest.openSettings()
        SettingsTest.tapRow(activity, "Log out")
        assertFalse(signedIn())
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity))
    }

    @Test
    fun deleteAccountRemovesTheUserAndGoesOnToOnboarding() {
        BackendServer.answerBilling(false)
        val activity = SettingsTest.openSettings()
        // RevenueCat's one instance outlives a test's application, so a customer info that the
        // earlier test cached would answer the read below without asking the billing stand-in.
        Purchases.sharedInstance.invalidateCustomerInfoCache()
        val email = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.userManager.email
        assertFalse(BackendServer.addUser(email, "secret-pass", "Ada"))
        SettingsTest.tapRow(activity, "Delete account")
        val viewModel = (SettingsTest.current(activity) as DeleteAccountFragment).viewModel as DeleteAccountViewModel
        // While RevenueCat cannot tell the subscription's store, nothing is deleted: back to the
        // question, with the error dialog.
        viewModel.onDeleteAccountTapped(DeleteAccountEvent.DeleteAccountTapped(activity))
        AppStart.settleUntil { viewModel.stateFlow.value.stage == DeleteAccountStage.ARE_YOU_SURE }
        assertEquals(DeleteAccountState(DeleteAccountStage.ARE_YOU_SURE, true), viewModel.stateFlow.value)
        assertTrue(signedIn())
        assertFalse(BackendServer.addUser(email, "secret-pass", "Ada"))

        BackendServer.answerBilling(true)
        viewModel.onDeleteAccountTapped(DeleteAccountEvent.DeleteAccountTapped(activity))
        AppStart.settleUntil { viewModel.stateFlow.value.stage == DeleteAccountStage.WE_WILL_MISS_YOU }
        assertEquals(DeleteAccountState(DeleteAccountStage.WE_WILL_MISS_YOU, false), viewModel.stateFlow.value)
        assertFalse(signedIn())
        // The backend no longer knows the address: it can be signed up again.
        assertTrue(BackendServer.addUser(email, "secret-pass", "Ada"))

        // The end stage's button goes on to onboarding.
        viewModel.emitEvent(DeleteAccountEvent.OpenLogin)
        AppStart.settleUntil { AppStart.destination(activity) == R.id.onboardingFragment }
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity))
    }
}
