/*
 * Opens the settings' first-name row and checks that the name field starts with the current name.
 * A blank name disables Save, and the Done key does not leave the screen either. A new name is
 * then saved, which returns to the settings list showing it. The test finally reads the user back
 * from the backend with a separate OkHttp client and the app's auth token, confirming the change
 * was stored on the server.
 */
package com.dalnolix.geonosis.features.updateFirstName

import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The first-name row of the settings list: the screen opens on the current name, an empty name
 * cannot be saved, and a new one is sent to the backend and shown on the list.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateFirstNameTest {
    companion object {
        /**
         * The backend starts once for the class, before the signed-in user the settings helper
         * relies on.
         */
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aNewFirstNameReachesTheBackendAndAnEmptyOneCannotBeSaved() {
        val activity = SettingsTest.openRow("First name", R.id.updateFirstNameFragment)
        val view = SettingsTest.current(activity)!!.requireView()
        val field = view.findViewById<EditText>(R.id.first_name_edit_text)!!
        val save = view.findViewById<Button>(R.id.action_button)!!
        assertEquals("Ada", field.text.toString())

        // A whitespace-only name counts as empty for the Save button.
        field.setText("  ")
        assertFalse(save.isEnabled)
        // Nor can it be saved with the keyboard's Done key.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppStart.settle()
        // Staying on the update destination shows that Done did not save the blank name.
        assertEquals(R.id.updateFirstNameFragment, AppStart.destination(activity))
        field.setText("Grace")
        assertTrue(save.isEnabled)
        save.performClick()
        AppStart.settle()

        assertEquals(R.id.settingsFragment, AppStart.destination(activity))
        // Each row's text is its title and value joined by a comma.
        assertTrue(SettingsTest.rowTexts(activity).contains("First name,Grace"))
        val token = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.userManager.authenticationToken
        // This request goes around the app through a separate client and uses the app's own token
        // with the "Token" scheme.
        val me = OkHttpClient().newCall(Request.Builder().url(BackendServer.baseUrl() + "v1/users/me").header("Authorization", "Token $token").build()).execute()
        assertEquals("Grace", JSONObject(me.body!!.string()).getJSONObject("user").getString("first_name"))
    }
}
