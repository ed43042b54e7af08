package app.billing

import android.content.Context
import android.os.Looper
import com.revenuecat.purchases.google.c_2
import device.DeviceResource
import platform.SystemResource
import setup.Callback
import tasks.GuardedUpdateRunnable
import androidx.media3.common.util.HandlerWrapper
import util.SearchResult
import app.zenremex.UiUpdateRunnable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds either handlers for a given [Looper] and for the main looper, or a context, a name and a
 * callback, depending on the constructor used.
 *
 * State changes passed to [setActive] are handed to [handler]; when an update is not applied
 * directly, a task sharing an [AtomicBoolean] token is also posted to [mainHandler] with a delay
 * of one second.
 */
class DeferredToggle {
    @JvmField
    val contextHolder: Any?
    @JvmField
    val handler: Any?
    @JvmField
    val mainHandler: Any?
    @JvmField
    var autoApply: Boolean = false
    @JvmField
    var active: Boolean = false
    @JvmField
    val type: Int

    /**
     * This form sets type to 0, and handler and mainHandler hold the name and callback rather than
     * HandlerWrappers.
     */
    constructor(context: Context?, name: String?, callback: Callback, autoApply: Boolean, active: Boolean) {
        type = 0
        this.contextHolder = context
        this.handler = name
        this.mainHandler = callback
        this.autoApply = autoApply
        this.active = active
    }

    constructor(context: Context, looper: Looper, providerOne: SearchResult, type: Int) {
        this.type = type

        // Type 2 wraps the application context in DeviceResource and every other type uses
        // SystemResource. In both branches, handler runs on the given looper and mainHandler on
        // the main looper.
        when (type) {
            2 -> {
                this.contextHolder = DeviceResource(context.applicationContext, 14)
                this.handler = providerOne.createHandler(looper, null)
                this.mainHandler = providerOne.createHandler(Looper.getMainLooper(), null)
            }
            else -> {
                this.contextHolder = SystemResource(context.applicationContext, 14)
                this.handler = providerOne.createHandler(looper, null)
                this.mainHandler = providerOne.createHandler(Looper.getMainLooper(), null)
            }
        }
    }

    /**
     * Posts the update to [handler]. Unless both flags are set, a task sharing a fresh token is
     * first posted to [mainHandler] with a delay of one second.
     */
    fun scheduleEnable(wasVisible: Boolean, isVisible: Boolean) {
        val delayedHandler = handler as HandlerWrapper
        when {
            wasVisible && isVisible -> delayedHandler.post(UiUpdateRunnable(0, this, wasVisible, isVisible))
            else -> {
                // The delayed task and the posted update share this token.
                val token = AtomicBoolean(true)
                val main = mainHandler as HandlerWrapper
                val delayedTask = c_2(this, 26, token)
                // The delayed task is queued on the main handler for 1000 ms before the update is
                // posted to handler.
                main.handler.postDelayed(delayedTask, 1000L)
                delayedHandler.post(GuardedUpdateRunnable(this, token, wasVisible, isVisible, 1))
            }
        }
    }

    /**
     * Posts the update to [handler]. Unless both flags are set, a task sharing a fresh token is
     * first posted to [mainHandler] with a delay of one second.
     */
    fun scheduleDisable(wasVisible: Boolean, isVisible: Boolean) {
        val delayedHandler = handler as HandlerWrapper
        when {
            wasVisible && isVisible -> delayedHandler.post(UiUpdateRunnable(1, this, wasVisible, isVisible))
            else -> {
                val token = AtomicBoolean(true)
                val main = mainHandler as HandlerWrapper
                val delayedTask = c_2(this, 28, token)
                main.handler.postDelayed(delayedTask, 1000L)
                delayedHandler.post(GuardedUpdateRunnable(this, token, wasVisible, isVisible, 2))
            }
        }
    }

    /**
     * Only a change of state has an effect, so repeating the current value does nothing. When
     * autoApply is false, the new state is stored but nothing is scheduled.
     */
    fun setActive(shouldBeActive: Boolean) {
        when (type) {
            // Type 1 schedules enable and every other type, including 0, schedules disable when it
            // holds handlers; an instance holding a name and callback only stores the state.
            1 -> {
                if (active != shouldBeActive) {
                    active = shouldBeActive
                    if (autoApply) {
                        // wasVisible is always true here. Turning active on therefore posts the
                        // update directly, while turning it off also posts the delayed token task.
                        scheduleEnable(true, shouldBeActive)
                    }
                }
            }
            else -> {
                if (active != shouldBeActive) {
                    active = shouldBeActive
                    if (autoApply && handler is HandlerWrapper) {
                        scheduleDisable(true, shouldBeActive)
                    }
                }
            }
        }
    }
}
