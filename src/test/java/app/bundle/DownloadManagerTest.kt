package app.bundle

import app.core.AppModule
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bundle download queue as the start runs it: the bundles a downloaded manifest names for an
 * exercise are fetched from their urls and their versions stored, so the next start of the same
 * exercise fetches nothing; a bundle the server does not have ends the download with DownloadError.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theManifestsBundlesAreFetchedOnceAndAMissingOneFails() {
        val module = (RuntimeEnvironment.getApplication() as GeonosisApplication).generatedComponent() as AppModule
        val audio = ByteArray(100_000) { (it % 251).toByte() }
        val visual = ByteArray(40_000) { 7 }
        val manifest = mapOf(
            "breathe_audio_female" to BackendServer.addBundle("breathe_audio_female", audio),
            "breathe_visual_1x" to BackendServer.addBundle("breathe_visual_1x", visual),
            "gone_audio_female" to BackendServer.baseUrl() + "v1/bundles/gone_audio_female",
        )
        module.getManifestFile().apply { parentFile!!.mkdirs() }.writeText(JSONObject(manifest).toString())
        AppStart.start()
        val manager = module.downloadManagerProvider.get() as DownloadManager
        fun download(exerciseId: String) = runBlocking {
            withTimeout(20_000) {
                manager.startDownload(exerciseId, CoachId.FEMALE, FetchPriority.IMMEDIATE)
                    .first { it === IdleProgressState.empty || it is DownloadError }
            }
        }

        assertTrue(download("breathe") === IdleProgressState.empty)
        val assets = module.getDownloadedAssetsDir()
        assertArrayEquals(audio, File(assets, "breathe_audio_female").readBytes())
        assertArrayEquals(visual, File(assets, "breathe_visual_1x").readBytes())
        assertEquals(manifest["breathe_audio_female"], JSONObject(File(assets, "stored_versions_file.json").readText()).getString("breathe_audio_female"))

        // Stored at the manifest's url: the second start fetches nothing.
        BackendServer.addBundle("breathe_audio_female", ByteArray(10))
        assertTrue(download("breathe") === IdleProgressState.empty)
        assertArrayEquals(audio, File(assets, "breathe_audio_female").readBytes())

        assertTrue(download("gone") is DownloadError)
        assertTrue(manager.tasksFlow.value.isEmpty())
    }
}
