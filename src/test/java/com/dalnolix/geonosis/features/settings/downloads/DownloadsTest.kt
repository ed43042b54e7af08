/*
 * Puts a bundle on the backend and writes a manifest that maps its name to the bundle's URL. It
 * downloads the bundle through the app's DownloadManager, then clears the cache from the Downloads
 * screen. Afterwards it checks the file, the stored-versions JSON, a preference flag, and the
 * dialog that a second clear shows. The manifest is written before settings open and the download
 * finishes before the screen is shown, so the screen starts with something to clear.
 */
package com.dalnolix.geonosis.features.settings.downloads

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import app.bundle.DownloadError
import app.bundle.DownloadManager
import app.bundle.FetchPriority
import app.bundle.IdleProgressState
import app.core.AppModule
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * Downloads from the settings list: "Clear cache" removes a downloaded exercise bundle and its stored
 * version (the kept files stay out of the count) and records it; with nothing downloaded it says so instead.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun clearCacheRemovesTheDownloads() {
        // An exercise's bundle, downloaded as an exercise start does it.
        val module = (RuntimeEnvironment.getApplication() as GeonosisApplication).generatedComponent() as AppModule
        // addBundle returns the URL under which the backend serves these 4096 bytes.
        val url = BackendServer.addBundle("breathe_audio_female", ByteArray(4096) { 3 })
        // mkdirs creates the manifest's directory in case it does not exist yet, since writeText
        // would fail without it.
        module.getManifestFile().apply { parentFile!!.mkdirs() }.writeText(JSONObject(mapOf("breathe_audio_female" to url)).toString())
        val activity = SettingsTest.openSettings()
        val manager = module.downloadManagerProvider.get() as DownloadManager
        runBlocking {
            withTimeout(20_000) {
                // Collects progress until the idle empty state (compared by identity) or a
                // DownloadError. The 20-second timeout throws and fails the test. An error also
                // ends the wait, so the assertions below catch it.
                manager.startDownload("breathe", CoachId.FEMALE, FetchPriority.IMMEDIATE).first { it === IdleProgressState.empty || it is DownloadError }
            }
        }
        val download = File(module.getDownloadedAssetsDir(), "breathe_audio_female")
        val versions = File(module.getDownloadedAssetsDir(), "stored_versions_file.json")
        assertTrue(download.exists())
        assertTrue(JSONObject(versions.readText()).has("breathe_audio_female"))

        SettingsTest.tapRow(activity, "Downloads")
        val screen = SettingsTest.current(activity) as DownloadsFragment
        val viewModel = screen.viewModels<DownloadsViewModel>().value
        // rowTexts comma-joins each row's texts, so this checks that no row shows "Balance"
        // followed by a text beginning with 0.
        assertFalse(SettingsTest.rowTexts(activity).any { it.startsWith("Balance,0") })

        // The button is the last row, below the fold.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // tapRow only searches attached children, so the list is scrolled and laid out before
        // looking for the bottom row.
        list.scrollToPosition(3)
        AppStart.settle()
        SettingsTest.tapRow(activity, "Clear cache")
        assertFalse(download.exists())
        // Its stored version is dropped too.
        assertFalse(JSONObject(versions.readText()).has("breathe_audio_female"))
        // Clearing also records a preference flag.
        assertTrue(viewModel.sharedPreferences.getBoolean("has_cleared_downloads", false))

        SettingsTest.tapRow(activity, "Clear cache")
        // With nothing left to clear, the second tap shows a dialog and stays on the Downloads
        // screen.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(R.id.downloadsFragment, AppStart.destination(activity))
    }
}
