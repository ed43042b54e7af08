/*
 * Bundles several unrelated suspend bodies into one function object. The variant byte fixed at
 * construction picks a branch in invoke, and each branch casts the five nullable slots to the
 * types it needs. The secondary constructors fill the leading slots with null, and the SetLoader
 * constructor always selects variant 8. Variant 0 and the else branch use invoke's receiver as a
 * CoroutineScope, and variant 8 uses it as a SetHolder. Every branch returns Unit except 2, which
 * yields a StoreResult or null, and 7, which yields the pending operation's result.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupController
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.purchases.SaleInfo
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.paywall.presentation.PaywallPresentationHandler
import com.dornetia.sdk.paywall.presentation.register
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger

/**
 * Slot types depend on the variant, so a slot holding the wrong type for its variant makes the
 * matching cast in invoke throw ClassCastException.
 */
class PaywallCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val variant: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves first, second and third null, so it fits only variants that read just the fourth and
     * fifth slots, such as 6 and 8.
     */
    constructor(fourth: Any?, fifth: Any?, variant: Byte) : this(null, null, null, fourth, fifth, variant)

    /**
     * Leaves first null, which suits variants 0, 1, 2 and the else branch because none of them
     * reads that slot.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Byte) : this(null, second, third, fourth, fifth, variant)

    constructor(loader: SetLoader) : this(null, null, null, null, loader, 8)

    override suspend fun invoke(receiver: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val scope = receiver as CoroutineScope
                val session = second as InputSession
                val host = fourth as TextInputHost
                val imeController = ImeController(session.view)
                // The request wraps the owner in a callback and shares the same IME controller
                // with the support coroutine launched below.
                val request = TextInputRequest(session.view, TextInputOwnerCallback(fifth as TextInputOwner), imeController)
                // The support coroutine is launched only when the feature flag is set, and this
                // happens before the optional third-slot callback receives the request.
                if (InputFeatures.enabled) {
                    scope.launch(block = SupportCoroutine(host, imeController, 3))
                }
                (third as ((TextInputRequest) -> Unit)?)?.invoke(request)
                // The request is published to the host before startInput, and the catch clears it
                // again so a failed start leaves no stale request; the exception is then rethrown.
                host.currentRequest = request
                try {
                    session.startInput(request)
                } catch (e: Throwable) {
                    host.currentRequest = null
                    throw e
                }
                return Unit
            }
            1 -> {
                val channel = second as Channel<ActivityEvent>
                // Forwards lifecycle events until the plugin has been collected
                for (event in channel) {
                    // The plugin is held only weakly. Once it has been collected, the callbacks
                    // are unregistered from the Application and the channel is cancelled, which
                    // ends the loop.
                    val plugin = (third as WeakReference<AndroidLifecyclePlugin>).get()
                    if (plugin == null) {
                        (fourth as Application).unregisterActivityLifecycleCallbacks(fifth as ActivityEventCallbacks)
                        channel.cancel(null)
                        break
                    }
                    // Events whose activity reference has already been cleared are skipped.
                    val activity = event.activity.get() as Activity? ?: continue
                    // Only ordinals 0, 1, 2 and 5 are forwarded, and other event types are
                    // ignored. The created event passes the intent's extras, or null when there is
                    // no intent.
                    when (event.type.ordinal) {
                        0 -> {
                            val intent = activity.intent
                            plugin.onActivityCreated(activity, intent?.extras)
                        }
                        1 -> plugin.onActivityStarted(activity)
                        2 -> plugin.onActivityResumed(activity)
                        5 -> plugin.onActivityDestroyed(activity)
                    }
                }
                return Unit
            }
            2 -> {
                val block = fourth as (Any?) -> Any?
                val store = fifth as GuardedStore
                // The lock lives on GuardedStore itself, so updates from every store run one at a
                // time. The block fills id and flag through the update object, and a null id
                // afterwards yields null instead of a StoreResult.
                GuardedStore.lock.withLock {
                    val id = Ref.ObjectRef<Long?>()
                    val flag = ResultFlagRef()
                    block(GuardedStoreUpdate(store, id, flag, 2))
                    val value = id.element
                    return if (value != null) StoreResult(value, flag.element) else null
                }
            }
            3 -> {
                val editor = first as EditorState
                // endEditorSession runs in finally, so the session ends whether collection
                // completes, throws or is cancelled.
                try {
                    observe(StateReader(second as StateHolder, 3)).collect(
                        EditorCollector(editor, third as EditorInput, fourth as EditorOptions, fifth as EditorListener, 1)
                    )
                } finally {
                    endEditorSession(editor)
                }
                return Unit
            }
            4 -> {
                val requester = first as RectRequester
                val value = second as EditValue
                val spec = (third as EditorState).layoutSpec
                val layout = (fourth as LayoutResultHolder).layout
                val mapper = fifth as OffsetMapper
                // The selection end is mapped into layout offsets. With text of length 5, offset 3
                // uses box 3 and offset 5 falls back to box 4, while offset 0 on empty text uses
                // the default rect.
                val offset = mapper.map(rangeEnd(value.selection))
                val rect = if (offset < layout.input.text.value.length) {
                    layout.boundingBox(offset)
                } else if (offset != 0) {
                    layout.boundingBox(offset - 1)
                } else {
                    // Empty text: a one unit wide rect as tall as the default line
                    val size = measureDefaultSize(
                        spec.style as TextStyleSpec,
                        spec.density as DensitySpec,
                        spec.fonts as FontSpec,
                        spec.sampleText as SampleTextSpec
                    )
                    // The height is taken from the low 32 bits of the packed size value.
                    BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.request(rect)
                return Unit
            }
            5 -> {
                val controller = first as ExerciseSetupController
                // The call suspends for as long as the controller's event flow keeps running.
                controller.events.collect(
                    ExerciseSetupEventCollector(second as StateSlot, third as SetupContext, controller, fourth as StateSlot, fifth as StateHolder)
                )
                return Unit
            }
            6 -> {
                val fragment = fourth as PaywallFragment
                val manager = fragment.dornetiaManager
                val identifier = fragment.paywallViewModel.purchaseTrigger.getSourceProperty()
                // Only the post-sign-up trigger sets a paywall source, and every other trigger
                // stores null.
                val source = if (fragment.paywallViewModel.purchaseTrigger == PurchaseTrigger.PostSignUp) PaywallSources.POST_SIGN_UP_SCREEN else null
                val bottomBannerHelper = fragment.bottomBannerHelper
                // Sale info is awaited for at most 2000 ms. On timeout it is null, which also
                // makes user_has_sale false.
                val saleInfo = withTimeoutOrNull(2000L, SupportCoroutine(bottomBannerHelper, 5)) as SaleInfo?
                val presentationHandler = fifth as PaywallPresentationHandler?
                if (!Dornetia.initialized) {
                    // When the SDK is not initialized, nothing is written or registered and only
                    // this warning is logged.
                    Logger.warning("[Dornetia] presentPaywall called before configure()")
                } else {
                    val sourceDelegate = manager.analyticsDelegate
                    // Each delegate field is written under that delegate's own lock.
                    synchronized(sourceDelegate.lock) {
                        sourceDelegate.paywallSource = source
                    }
                    val saleDelegate = manager.analyticsDelegate
                    synchronized(saleDelegate.lock) {
                        saleDelegate.saleInfo = saleInfo
                    }
                    // prepare runs before the attributes are read and cleared.
                    manager.prepare()
                    val attributes = manager.attributes
                    // Clears previously set dornetia_ attributes
                    val dornetiaKeys = ArrayList<String>()
                    // Matching keys are gathered first and only cleared in the second loop, so
                    // storage is not written while the key set is being iterated. The prefix check
                    // is case-sensitive.
                    for (key in attributes.getAll().keys) {
                        if (key.startsWith("dornetia_", ignoreCase = false)) {
                            dornetiaKeys.add(key)
                        }
                    }
                    for (key in dornetiaKeys) {
                        // A null value is written for each key that matches the prefix.
                        attributes.storage.put(key, null)
                    }
                    val dornetia = Dornetia.instance
                    // The sale parameters are added after user_has_sale, so a key of the same name
                    // among them would replace it.
                    val params = mapOf<String, Any>("user_has_sale" to (saleInfo != null)) + saleParameters(saleInfo)
                    dornetia.register(identifier, params, presentationHandler)
                }
                return Unit
            }
            7 -> {
                val source = first as OperationSource
                // The source fills two constructor slots, and the last argument is true only when
                // a listener is present in the fifth slot.
                val operation = PendingOperation(
                    source,
                    (second as OperationConfig).settings.value,
                    0,
                    source,
                    third as OperationTarget,
                    fourth as OperationCallback,
                    (fifth as OperationListener?) != null
                )
                return operation.run()
            }
            8 -> {
                val holder = receiver as SetHolder
                // Loading happens only when the holder has no current value; otherwise the branch
                // returns at once.
                if (holder.current != null) {
                    return Unit
                }
                val loader = fifth as SetLoader
                // update retries its lambda if the state changes concurrently, so load can run
                // more than once.
                loader.state.update { loader.load() }
                return Unit
            }
            else -> {
                val scope = receiver as CoroutineScope
                // Runs the target with a coroutine that carries the scope, filter, transform block
                // and sink taken from the slots.
                runWithTarget(
                    second as EventTarget,
                    TargetCoroutine(scope, third as EventFilter, fourth as (Any?) -> Any?, fifth as EventSink)
                )
                return Unit
            }
        }
    }
}
