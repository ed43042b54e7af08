/*
 * Base view model for a Moai launcher, holding the main and second handlers, the frame-rate
 * provider and the application handle it runs with. Subclasses supply the launcher, the session
 * object and the attachment check. startMoai pushes the current frame rate, detects the graphics
 * context, then initializes the Lua environment and starts the launcher. Beside a set of lazy
 * session values sit PublishRelays that other code feeds events into. The paused and moaiStarted
 * flags gate frame-rate updates and repeated starts.
 */
package app.pelbevik

import android.os.Handler
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import logging.Logger
import assets.AssetStore
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Provider

abstract class BaseMoaiViewModel(
    val instanceId: Int,
    val mainHandler: Handler,
    val tatooineHandler: Handler,
    val framesPerSecond: Provider<Float>,
    val tatooineApplication: IApplication,
    val assetStore: AssetStore?,
    val settings: DisplayRefreshRateListener
) : ViewModel() {

    abstract fun getMoaiLauncher(): MoaiLauncher

    abstract fun getSingleOrSession(): SingleOrSession

    abstract fun isAttached(): Boolean

    var paused = false
    var moaiStarted = false
    /**
     * Resolved once, on first read. startMoai and updateFramesPerSecond call getMoaiLauncher
     * directly instead of going through this value.
     */
    val moaiLaunchersLazy = kotlin.lazy { getMoaiLauncher() }

    /**
     * Every one of these lazies calls getSingleOrSession, and each keeps its own result after its
     * first read.
     */
    val daldaZoLazy = kotlin.lazy { getSingleOrSession() }
    val daldaZoEvents = PublishRelay.create<Any>()

    val keyboardLazy = kotlin.lazy { getSingleOrSession() }
    val keyboardEvents = PublishRelay.create<Any>()
    val keyboardTypeEvents = PublishRelay.create<Any>()

    val timePickerLazy = kotlin.lazy { getSingleOrSession() }
    val timePickerEvents = PublishRelay.create<Any>()
    val hideTimePickerEvents = PublishRelay.create<Any>()

    val reminderLazy = kotlin.lazy { getSingleOrSession() }
    val reminderEvents = PublishRelay.create<Any>()

    val audioClipsLazy = kotlin.lazy { getSingleOrSession() }
    val audioEvents = PublishRelay.create<Any>()

    val sessionLoaderLazy = kotlin.lazy { getSingleOrSession() }
    val sessionEvents = PublishRelay.create<Any>()

    val exerciseAssetsLazy = kotlin.lazy { getSingleOrSession() }
    val clipVolumesLazy = kotlin.lazy { getSingleOrSession() }
    val volumeEvents = PublishRelay.create<Any>()

    fun updateFramesPerSecond(fps: Float) {
        // A frame rate requested while detached or paused is dropped, not queued, so callers must
        // push it again after resuming.
        if (!isAttached() || paused) return
        Logger.tree.info("update fps $fps")
        getMoaiLauncher().setFramesPerSecond(fps)
    }

    abstract fun onExperimentExposed(experiment: String)

    fun startMoai(isPortrait: Boolean) {
        Logger.tree.info("Starting BaseMoaiViewModel")
        // Frame rate and graphics context are refreshed on every call because they run above the
        // started check.
        updateFramesPerSecond(this.framesPerSecond.get())
        getMoaiLauncher().detectGraphicsContext()

        // Only the first call gets past here. Later calls return unless isPortrait is true, and in
        // that case the Lua environment is initialized and the launcher started again.
        if (moaiStarted && !isPortrait) return
        moaiStarted = true

        getMoaiLauncher().initializeLuaEnvironment()
        getMoaiLauncher().start()
    }

    abstract fun handleReminder(reminder: ReminderResult)
}
