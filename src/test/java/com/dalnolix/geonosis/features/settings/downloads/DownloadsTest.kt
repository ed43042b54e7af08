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

/**
 * Downloads from the settings list: "Clear cache" removes the downloaded content (the kept files
 * stay out of the count) and records it; with nothing downloaded it says so instead.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun clearCacheRemovesTheDownloads() {
        val activity = SettingsTest.openSettings()
        SettingsTest.tapRow(activity, "Downloads")
        val screen = SettingsTest.current(activity) as DownloadsFragment
        val viewModel = screen.viewModels<DownloadsViewModel>().value
        val download = File(viewModel.downloadsDirectory, "bundle-1/audio.mp3")
        download.parentFile!!.mkdirs()
        download.writeBytes(ByteArray(4096))
        viewModel.loadItems()
        AppStart.settle()
        assertFalse(SettingsTest.rowTexts(activity).any { it.startsWith("Balance,0") })

        // The button is the last row, below the fold.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.scrollToPosition(3)
        AppStart.settle()
        SettingsTest.tapRow(activity, "Clear cache")
        assertFalse(download.exists())
        assertTrue(viewModel.sharedPreferences.getBoolean("has_cleared_downloads", false))

        SettingsTest.tapRow(activity, "Clear cache")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(R.id.downloadsFragment, AppStart.destination(activity))
    }
}
