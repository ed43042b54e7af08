/*
 * Shows a PaywallView on top of an Activity's content root, inside the Activity's own window,
 * wrapped in a full-size container that swallows taps and back keys. It lays the view out as a
 * fullscreen page, a bottom sheet or a popup, each with its own enter animation. The companion's
 * show runs on the main thread, checks the activity, supersedes the current host, then builds and
 * attaches a new one; attach saves a style-specific exit animation for later. Lifecycle callbacks,
 * filtered to the host activity, pass resume, pause and stop to the view, and close the host when
 * that activity finishes or is destroyed. Closing runs once, guarded by an atomic flag: it unhooks
 * checkout, permission, lifecycle and back handlers, waits for the exit animation or a fallback
 * delay, then destroys the view only if this host still owns it.
 */
package com.dornetia.sdk.paywall.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornetia.sdk.logger.LogLevel
import com.dornetia.sdk.logger.LogScope
import com.dornetia.sdk.logger.Logger
import com.dornetia.sdk.misc.MainScope
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.permissions.requestPermissionFrom
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * Shows a paywall inside the presenting Activity's own window instead of a separate paywall
 * Activity. The container is added over the Activity's content view and holds the [PaywallView]
 * in the chosen presentation style.
 *
 * A single in-window paywall is active at a time (a newly-presented one supersedes the previous).
 */
internal class InWindowPaywallHost private constructor(
    activity: Activity,
    private val view: PaywallView,
    val token: Long,
) {
    /**
     * Held weakly so the host does not keep the Activity alive. Each read checks for null and
     * treats a cleared reference as a gone host: attach fails, launchCheckout reports the sheet
     * not opened, and notification requests answer false.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Set by compareAndSet in close and set directly by detach. Once true, isHost rejects every
     * lifecycle event and the back, dismiss, focus and sheet-expand paths do nothing.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Created in the constructor. attach adds it to the content root, and removeContainer takes it
     * out again.
     */
    private val container = Container(activity)

    /** Handles notification permission requests for this paywall. */
    val notifications = PaywallNotifications(activity, ::requestNotificationPermission)
    /**
     * Cancel functions returned by requestPermissionFrom for requests still waiting on a result.
     * Each entry removes itself when its result arrives, and unregister calls any that remain.
     */
    private val permissionRequests = mutableSetOf<() -> Unit>()
    /**
     * Launcher for the checkout now in flight. It is replaced on each launch and cleared when its
     * own result arrives, when launching fails, or when the host closes.
     */
    private var checkoutLauncher: ActivityResultLauncher<String>? = null
    /**
     * Set only on the startActivityForResult path. No result callback reaches this host on that
     * path, so the next resume of the host reports checkout closed with result code 0.
     */
    private var checkoutAwaitingResume = false
    /**
     * Typed as Any so the field exists below API 33. It only ever holds an OnBackInvokedCallback,
     * and only on API 33 and above.
     */
    private var backCallback: Any? = null
    /**
     * Registered on the Application, so it hears about every Activity in the app. Each handler
     * first filters through isHost.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            if (!isHost(activity)) return
            // Runs the view's pre-creation step again each time the host activity is started.
            view.beforeViewCreated()
        }

        override fun onActivityResumed(activity: Activity) {
            if (!isHost(activity)) return

            // The flag is cleared before the view is told, so a later resume does not report the
            // same checkout a second time.
            if (checkoutAwaitingResume) {
                checkoutAwaitingResume = false
                view.onCheckoutClosed(0)
            }
            view.webView.onResume()
            view.onViewCreated()
            // Keeps the container as the topmost child of its parent each time the activity
            // resumes.
            container.bringToFront()
            requestFocus()
        }

        override fun onActivityPaused(activity: Activity) {
            if (!isHost(activity)) return
            // A finishing activity will not come back, so this pause is handled as the host going
            // away, not as a pause it can resume from.
            if (activity.isFinishing) {
                closeForHostGone()
                return
            }

            // A non-finishing pause pauses the WebView and runs the view's non-final pre-destroy
            // step, passing false.
            view.webView.onPause()
            view.beforeOnDestroy(false)
        }

        override fun onActivityStopped(activity: Activity) {
            if (!isHost(activity)) return
            if (activity.isFinishing) {
                closeForHostGone()
                return
            }
            // destroyed is a suspending call, so it is launched on the shared main scope. false
            // marks this stop as not the final teardown.
            mainScope.launch { view.destroyed(false) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (!isHost(activity)) return
            // Also covers an activity destroyed without having gone through a finishing pause or
            // stop first.
            closeForHostGone()
        }
    }
    /**
     * Set by attach to the function the style-specific attach method returns. Callers pass in a
     * completion callback to run when the exit finishes. If attach failed before assigning it, the
     * field stays null and close skips the animation.
     */
    private var exitAnimation: ((() -> Unit) -> Unit)? = null

    /**
     * NONE shows the view at once. RISE fades in while rising from 5% of the display height below.
     * PUSH slides in from one full display width to the right.
     */
    private enum class Transition { NONE, RISE, PUSH }

    /** Prevent taps/interactions from passing through the scrim to the view beneath. */
    private inner class Container(context: Context) : FrameLayout(context) {
        /**
         * Being clickable makes the container consume taps on empty areas. Being focusable in
         * touch mode lets it hold focus, so back key events reach dispatchKeyEvent.
         */
        init {
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            isDefaultFocusHighlightEnabled = false
        }

        /**
         * Consumes both the down and the up event of the back key, so neither reaches the
         * activity. Only an up event that was not canceled calls onBackPressed, so one press gives
         * one call.
         */
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    onBackPressed()
                }

                return true
            }

            return super.dispatchKeyEvent(event)
        }
    }

    val isClosed: Boolean get() = closed.get()

    /** Animates the paywall away and tears it down. */
    fun close() = close(animated = true)

    /**
     * Compares by identity with the weakly held activity. The result is false once the host has
     * closed or after the activity has been collected.
     */
    private fun isHost(activity: Activity) = !isClosed && activity === activityRef.get()

    private fun close(animated: Boolean) {
        // Only the first caller gets past this check; later calls to close, from any path, return
        // at once.
        if (!closed.compareAndSet(false, true)) {
            return
        }

        // The teardown is launched on the shared main scope, so it runs after close has returned.
        mainScope.launch {
            unregister()
            val exit = exitAnimation
            // The deferred completes on whichever comes first: the exit animation's end action, or
            // the 600 ms fallback that onceOnMain posts.
            if (animated && exit != null) {
                val finished = CompletableDeferred<Unit>()
                exit(onceOnMain { finished.complete(Unit) })
                finished.await()
            }
            // Runs after the exit animation, so the view stays visible while it animates away.
            tearDown()
        }
    }

    private fun closeForHostGone() {
        if (isClosed) return
        // If the view has no result yet, a Declined result with SystemLogic as the reason is
        // queued, reusing the view's existing completion block. A host that vanished without a
        // user choice is recorded this way. The close is not animated.
        if (view.state.paywallResult == null) {
            view.updateState(
                PaywallViewState.Updates.InitiateDismiss(
                    PaywallResult.Declined(),
                    PaywallCloseReason.SystemLogic,
                    view.state.dismissCompletionBlock,
                ),
            )
        }
        close(animated = false)
    }

    /**
     * Called on the current host when a new paywall is shown. If the same PaywallView is being
     * shown again, this host only detaches, so the view survives and the new host can take it
     * over. A different view is closed with animation.
     */
    private fun supersededBy(view: PaywallView) {
        if (view === this.view) {
            detach()
            return
        }
        close()
    }

    /**
     * Marks the host closed and unhooks it, but does not call tearDown, so the view is not
     * destroyed. The view's owner is cleared only if it still points here. show also calls this
     * when attach throws.
     */
    private fun detach() {
        closed.set(true)
        unregister()
        if (view.inWindowHost === this) {
            view.inWindowHost = null
        }
        removeContainer()
    }

    /** Destroys the paywall view if this host still owns it, then removes the container. */
    private suspend fun tearDown() {
        // Another host has since taken the view, so only this host's container is removed and the
        // view is left alone.
        if (view.inWindowHost !== this) {
            removeContainer()
            return
        }
        view.webView.onPause()
        view.beforeOnDestroy(true)
        view.destroyed(true)
        // Ownership is checked again after the suspending destroyed call, since another host may
        // have claimed the view while it was suspended.
        if (view.inWindowHost === this) {
            view.inWindowHost = null
            view.encapsulatingActivity = null
            view.cleanup()
        }
        removeContainer()
    }

    /** Runs [block] at most once: when the returned function is called, or after a fallback delay. */
    private fun onceOnMain(block: () -> Unit): () -> Unit {
        // Both the animation's end action and the delayed fallback can fire. The flag lets only
        // the first one run block. For example, a 300 ms exit completes first, and the fallback at
        // 600 ms finds the flag set and does nothing.
        val invoked = AtomicBoolean(false)
        val once: () -> Unit = {
            if (invoked.compareAndSet(false, true)) {
                block()
            }
        }
        // The fallback means close does not wait forever if an exit animation never reports its
        // end.
        container.postDelayed({ once() }, 600L)
        return once
    }

    /** Release checkout/permission state without destroying an instance owned by another host. */
    private fun unregister() {
        checkoutLauncher?.unregister()
        checkoutLauncher = null
        // Loops over a copy, so the set can change while the cancel functions run.
        permissionRequests.toList().forEach { it() }
        permissionRequests.clear()
        notifications.release()
        val activity = activityRef.get()
        // If the activity has been collected, neither the lifecycle callbacks nor the back
        // callback can be unregistered here.
        activity?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        // Unregisters the back callback only on API 33 and above, matching the version check used
        // when registering it.
        if (activity != null && Build.VERSION.SDK_INT >= 33) unregisterBackCallback(activity)
    }

    private fun removeContainer() {
        // The view is only pulled out while it is still this container's child; if a newer host
        // has already re-parented it, it stays where it is.
        if (view.parent === container) {
            container.removeView(view)
        }
        (container.parent as? ViewGroup)?.removeView(container)
        // Clears current only when it still points at this host, so a newer host's entry is left
        // in place.
        if (current === this) current = null
    }

    private fun dismissByUser() {
        // Taps outside a bottom sheet and a sheet dragged to hidden land here. Once closed, the
        // call does nothing, so the host is not dismissed twice.
        if (isClosed) return
        view.dismiss(PaywallResult.Declined(), PaywallCloseReason.ManualClose)
    }

    /** Launches checkout from the host activity. */
    fun launchCheckout(url: String) {
        // With no activity, or once closed, the view is told the payment sheet did not open, and
        // nothing is launched.
        val activity = activityRef.get()
        if (activity == null || isClosed) {
            view.paymentSheetNotOpened()
            return
        }
        try {
            if (activity is ComponentActivity) {
                // Any earlier launcher is unregistered first, so only one checkout registration
                // per host stays active.
                checkoutLauncher?.unregister()
                // The result callback is created before register returns its launcher. This
                // variable lets the callback reach its own launcher. The callback unregisters it
                // and clears checkoutLauncher only if no newer launch has replaced it.
                var registered: ActivityResultLauncher<String>? = null
                // The key joins this host's token with the next value of a shared counter. For
                // token 3 and counter value 7 it is dornetia_checkout_3_7, so no two launches
                // share a key.
                val launcher = activity.activityResultRegistry.register(
                    "dornetia_checkout_${token}_${checkoutKeys.incrementAndGet()}",
                    view.checkoutContract,
                ) { resultCode ->
                    registered?.unregister()
                    if (checkoutLauncher === registered) {
                        checkoutLauncher = null
                    }
                    view.onCheckoutClosed(resultCode)
                }
                registered = launcher
                checkoutLauncher = launcher
                launcher.launch(url)
            } else {
                // Activities that are not ComponentActivity use the deprecated request-code path.
                // Its result is handled by the resume check above, not by this host.
                @Suppress("DEPRECATION")
                activity.startActivityForResult(view.checkoutIntent(activity, url), CHECKOUT_REQUEST_CODE)
                checkoutAwaitingResume = true
            }
        } catch (error: Throwable) {
            // Any failure to launch is logged, the launcher is dropped, and the view is told the
            // payment sheet did not open.
            Logger.debug(
                logLevel = LogLevel.error,
                scope = LogScope.paywallView,
                message = "Unable to open checkout from an in-window paywall",
                error = error,
            )
            checkoutLauncher?.unregister()
            checkoutLauncher = null
            view.paymentSheetNotOpened()
        }
    }

    private fun requestFocus() {
        // Posted so it runs after pending layout. It tries the WebView first and falls back to the
        // container, so back key events still reach Container.dispatchKeyEvent.
        container.post {
            if (!isClosed) {
                view.webView.onView { it.requestFocus() }
                if (!container.hasFocus()) {
                    container.requestFocus()
                }
            }
        }
    }

    private fun onBackPressed() {
        if (isClosed) return
        // isBackPressConsumedByApp receives the paywall's rerouteBackButton setting and a lambda
        // that runs the app's onBackPressed handler. The lambda yields false when no handler is
        // set. If the press is not consumed, the view handles the back button.
        if (!isBackPressConsumedByApp(view.state.paywall.rerouteBackButton) {
                view.factory.makeDornetiaOptions().paywalls.onBackPressed?.invoke(view.info) ?: false
            }
        ) {
            view.backButtonPressed()
        }
    }

    @RequiresApi(33)
    private fun registerBackCallback(activity: Activity) {
        // PRIORITY_OVERLAY places this callback ahead of the activity's default-priority callbacks
        // while the paywall is shown.
        val callback = OnBackInvokedCallback { onBackPressed() }
        activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            callback,
        )
        backCallback = callback
    }

    @RequiresApi(33)
    private fun unregisterBackCallback(activity: Activity) {
        (backCallback as? OnBackInvokedCallback)?.let {
            activity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
        }
        backCallback = null
    }

    /**
     * Passed to PaywallNotifications as its way to ask for permission. The answer is false when
     * the activity is gone or the host has closed before the UI-thread block runs.
     */
    private fun requestNotificationPermission(callback: (Boolean) -> Unit) {
        val activity = activityRef.get()
        if (activity == null) {
            callback(false)
            return
        }
        activity.runOnUiThread {
            if (isClosed) {
                callback(false)
                return@runOnUiThread
            }
            // The cancel function is added to permissionRequests. The result callback removes it,
            // so only requests still waiting are cancelled by unregister.
            var cancelRequest: (() -> Unit)? = null
            val request = requestPermissionFrom(activity, "android.permission.POST_NOTIFICATIONS") { granted ->
                cancelRequest?.let { permissionRequests.remove(it) }
                callback(granted)
            }
            cancelRequest = request
            permissionRequests.add(request)
        }
    }

    // region attach

    private fun attach(contentRoot: ViewGroup, style: PaywallPresentationStyle?) {
        // This error is an IllegalStateException. show catches it as a RuntimeException and
        // detaches the host. The order below is: take the view, add the container, build the
        // style, request insets, register handlers, then run the view's create steps and focus.
        val activity = activityRef.get() ?: error("Host activity is gone")

        // Detach the view from any previous parent before taking it over.
        (view.parent as? ViewGroup)?.removeView(view)
        // These ownership fields are what detach, tearDown and removeContainer check before
        // touching the view.
        view.inWindowHost = this
        view.encapsulatingActivity = WeakReference(activity)
        view.webView.enableBackgroundRendering()
        view.webView.attach(view)
        // The container fills the content root, so it covers the activity's whole content.
        contentRoot.addView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )

        // Bottom-sheet and popup layouts are inflated with this themed context, so they use the
        // SDK's in-window theme.
        val themed = ContextThemeWrapper(
            activity,
            com.dornetia.sdk.R.style.Theme_Dornetia_InWindow,
        )

        // Modal reuses the sheet setup, expanded fully with square corners. Drawer uses a
        // half-expanded sheet. FullscreenNoAnimation, None and a missing style all show fullscreen
        // with no animation.
        exitAnimation = when (style) {
            is PaywallPresentationStyle.Drawer -> attachBottomSheet(
                themed,
                fullscreen = false,
                height = style.height,
                cornerRadiusPt = style.cornerRadius,
            )

            is PaywallPresentationStyle.Modal -> attachBottomSheet(
                themed,
                fullscreen = true,
                height = 0.0,
                cornerRadiusPt = 0.0,
            )

            is PaywallPresentationStyle.Popup -> attachPopup(
                themed,
                height = style.height,
                width = style.width,
                cornerRadiusPt = style.cornerRadius,
            )

            is PaywallPresentationStyle.Push -> attachFullscreen(Transition.PUSH)

            is PaywallPresentationStyle.Fullscreen -> attachFullscreen(Transition.RISE)

            is PaywallPresentationStyle.FullscreenNoAnimation,
            is PaywallPresentationStyle.None,
            null -> attachFullscreen(Transition.NONE)
        }

        // Asks for insets now, so the listeners just installed get applied without waiting for the
        // next inset change.
        ViewCompat.requestApplyInsets(container)

        // Below API 33 there is no back callback, and back presses arrive only through Container's
        // key handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerBackCallback(activity)
        }
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Runs the view's create steps after the lifecycle callbacks are in place; later start and
        // resume events repeat them.
        view.beforeViewCreated()
        view.webView.onResume()
        view.onViewCreated()
        requestFocus()
    }

    /** Returns the exit animation (runs the given completion when done). */
    private fun attachFullscreen(transition: Transition): (() -> Unit) -> Unit {
        // Fullscreen paints the container with the view's own background color instead of fading
        // in a scrim.
        container.setBackgroundColor(view.backgroundColor)
        container.addView(view, matchParent())

        // The container is padded by the insets so the view sits inside them. Returning CONSUMED
        // stops the children from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(container) { insetView, windowInsets ->
            // System bar insets.
            val bars = windowInsets.getInsets(519)
            insetView.setPadding(bars.left, bars.top, bars.right, bars.bottom)

            WindowInsetsCompat.CONSUMED
        }

        val display = container.resources.displayMetrics
        val width = display.widthPixels.toFloat()
        // The rise offset is 5% of the display height; on a 2400 px tall display the view starts
        // 120 px low. PUSH starts one full width to the right, for example at x 1080 on a 1080 px
        // wide display.
        val height = display.heightPixels * .05f

        when (transition) {
            // The exit for NONE just calls the completion right away.
            Transition.NONE -> return { done -> done() }

            Transition.RISE -> {
                container.alpha = 0f
                container.translationY = height
                container.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(ENTER_MS)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                return { done ->
                    container.animate()
                        .alpha(0f)
                        .translationY(height)
                        .setDuration(EXIT_MS)
                        .withEndAction { done() }
                        .start()
                }
            }

            Transition.PUSH -> {
                container.translationX = width
                container.animate()
                    .translationX(0f)
                    .setDuration(ENTER_MS)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
                return { done ->
                    container.animate()
                        .translationX(width)
                        .setDuration(EXIT_MS)
                        .withEndAction { done() }
                        .start()
                }
            }
        }
    }

    private fun attachBottomSheet(
        themed: Context,
        fullscreen: Boolean,
        height: Double,
        cornerRadiusPt: Double,
    ): (() -> Unit) -> Unit {
        // The layout is inflated with the container as its parent, so its layout params suit a
        // FrameLayout. It is not attached until the next line.
        val sheetView = LayoutInflater.from(themed)
            .inflate(com.dornetia.sdk.R.layout.activity_bottom_sheet, container, false)
                as CoordinatorLayout
        val frameLayout = sheetView.findViewById<FrameLayout>(com.dornetia.sdk.R.id.container)

        container.addView(sheetView)

        if (fullscreen) {
            val layoutParams = sheetView.layoutParams as FrameLayout.LayoutParams
            // Modal: leave a 5% strip at the top.
            layoutParams.topMargin = (container.resources.displayMetrics.heightPixels * 0.05).toInt()
            sheetView.layoutParams = layoutParams
        }

        frameLayout.addView(view, matchParent())

        // Round the corners of the WebView container.
        frameLayout.clipToOutline = true
        frameLayout.outlineProvider = roundedOutline(cornerRadiusPt)

        // Tapping the sheet body must not fall through to the dismiss-on-tap below.
        frameLayout.setOnClickListener {}
        // Tapping outside the sheet dismisses the paywall (manual close).
        sheetView.setOnClickListener { dismissByUser() }

        // Pad only the bottom of the sheet by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout) { insetView, windowInsets ->
            val bars = windowInsets.getInsets(519)
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                bars.bottom,
            )

            WindowInsetsCompat.CONSUMED
        }

        // The scrim fades in on the container behind the sheet while the sheet rises.
        val scrimAnimator = fadeInScrim()
        val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)

        if (!fullscreen) {
            // height can be a fraction or a percentage: 40 becomes 0.4, while 0.4 stays 0.4. The
            // result is clamped to 0.01 to 0.99, so 150 becomes 0.99.
            bottomSheetBehavior.halfExpandedRatio = height.let { if (it > 1.0) it / 100.0 else it }
                .toFloat()
                .coerceIn(.01f, .99f)
        }

        bottomSheetBehavior.isHideable = true
        // The sheet starts hidden, and the post below moves it to its target after layout, so it
        // animates up from the bottom.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        val targetState =
            if (!fullscreen) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED

        sheetView.post {
            // Skipped if the host closed before the post ran, so a sheet already being torn down
            // does not open.
            if (!closed.get()) {
                bottomSheetBehavior.state = targetState
            }
        }

        // Tracked only for the modal. It is true while the WebView is scrolled down from the top.
        var webViewScrolled = false
        if (fullscreen) {
            view.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                webViewScrolled = scrollY > 0
            }
        }

        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While the modal's content is scrolled, dragging scrolls the content instead of the sheet.
                if (fullscreen && newState == BottomSheetBehavior.STATE_DRAGGING && webViewScrolled) {
                    // Puts the modal back to expanded while its content is scrolled, so the drag
                    // does not pull the sheet down.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    return
                }
                // A sheet that reaches hidden while this callback is attached counts as a manual
                // close by the user.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissByUser()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        return { done ->
            bottomSheetBehavior.removeBottomSheetCallback(sheetCallback)
            scrimAnimator.cancel()
            fadeOutScrim()
            // A sheet that is already hidden completes at once. Otherwise a one-off callback waits
            // for hidden, and the hide is posted.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                done()
            } else {
                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) done()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
                sheetView.post { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
            }
        }
    }

    private fun attachPopup(
        themed: Context,
        height: Double,
        width: Double,
        cornerRadiusPt: Double,
    ): (() -> Unit) -> Unit {
        // Inflated with the container as parent for layout params, then added to it on the next
        // line.
        val popupView = LayoutInflater.from(themed)
            .inflate(com.dornetia.sdk.R.layout.activity_popup, container, false)
                as ConstraintLayout

        container.addView(popupView)

        // Keep the popup clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(popupView) { insetView, windowInsets ->
            val bars = windowInsets.getInsets(519)
            insetView.setPadding(bars.left, bars.top, bars.right, bars.bottom)

            WindowInsetsCompat.CONSUMED
        }

        val frameLayout: FrameLayout = popupView.findViewById(com.dornetia.sdk.R.id.container)
        val layoutParams = frameLayout.layoutParams as ConstraintLayout.LayoutParams

        // A size of 0 with percent defaults makes the popup a share of its parent. width 80 gives
        // 0.8. Values are clamped to 0.01 to 1, so 0 becomes 0.01 and 120 becomes 1.
        layoutParams.width = 0
        layoutParams.height = 0
        layoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        layoutParams.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        layoutParams.matchConstraintPercentWidth = (width.toFloat() / 100.0f).coerceIn(.01f, 1.0f)
        layoutParams.matchConstraintPercentHeight = (height.toFloat() / 100.0f).coerceIn(.01f, 1.0f)
        frameLayout.layoutParams = layoutParams

        frameLayout.clipToOutline = true
        frameLayout.outlineProvider = roundedOutline(cornerRadiusPt)
        // Unlike the sheet, the popup sets no outside-tap dismiss; taps outside it are absorbed by
        // the clickable container.
        frameLayout.setOnClickListener {}

        frameLayout.addView(view, matchParent())

        val scrimAnimator = fadeInScrim()
        // Grows from nothing to full size, with a slight overshoot, while fading in. The exit
        // shrinks it to 0.9 while fading it out.
        frameLayout.scaleX = 0f
        frameLayout.scaleY = 0f
        frameLayout.alpha = 0f
        frameLayout.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(ENTER_MS)
            .setInterpolator(OvershootInterpolator(1.1f))
            .start()

        return { done ->
            scrimAnimator.cancel()
            fadeOutScrim()
            frameLayout.animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .alpha(0f)
                .setDuration(EXIT_MS)
                .withEndAction { done() }
                .start()
        }
    }

    // endregion

    // region scrim

    private fun fadeInScrim(): Animator {
        // Returned so the exit can cancel it, otherwise an unfinished fade-in would keep
        // repainting over the fade-out.
        val animator = ValueAnimator
            .ofObject(ArgbEvaluator(), Color.TRANSPARENT, SCRIM_COLOR)
            .apply {
                duration = SCRIM_ENTER_MS
                addUpdateListener { container.setBackgroundColor(it.animatedValue as Int) }
            }
        animator.start()
        return animator
    }

    /** Fade the host scrim out; it should clear together with the sheet/popup closing. */
    private fun fadeOutScrim() {
        // Starts from the current background color, so an interrupted fade-in fades out from the
        // color it reached. If the background is not a ColorDrawable, it starts from SCRIM_COLOR.
        val currentColor = (container.background as? ColorDrawable)?.color ?: SCRIM_COLOR
        ValueAnimator.ofObject(ArgbEvaluator(), currentColor, Color.TRANSPARENT)
            .apply {
                duration = EXIT_MS
                addUpdateListener { container.setBackgroundColor(it.animatedValue as Int) }
            }
            .start()
    }

    //endregion

    // region helper

    /** A match_parent [FrameLayout.LayoutParams]. */
    private fun matchParent() =
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

    private fun roundedOutline(radiusDp: Double): ViewOutlineProvider {
        // The value is multiplied by display density: 16 at density 2.75 gives 44 px.
        val radiusPx = radiusDp.toFloat() * container.resources.displayMetrics.density

        return object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is rebuilt from the view's current size each time it is queried, so
                // it follows size changes.
                outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
    }

    // endregion

    companion object {
        private const val ENTER_MS = 300L
        private const val EXIT_MS = 300L
        /**
         * The scrim takes twice as long to fade in as the 300 ms view enter.
         */
        private const val SCRIM_ENTER_MS = 600L
        private const val SCRIM_COLOR = 0xC8000000.toInt()
        private const val CHECKOUT_REQUEST_CODE = 21335

        /**
         * Each host takes the next token, so tokens are unique and rising, and checkout keys use
         * them.
         */
        private val tokens = AtomicLong(0)
        /**
         * Shared by all hosts, so a checkout key never repeats even across hosts.
         */
        private val checkoutKeys = AtomicLong(0)
        /**
         * One main-thread scope shared by all hosts, used for close and the suspending destroy
         * calls.
         */
        private val mainScope = MainScope()

        /** The currently presented in-window paywall (single-active — see class doc). */
        @Volatile
        internal var current: InWindowPaywallHost? = null
            private set

        /**
         * Present [view] over [activity]'s current root content. Must run on the main thread. Returns
         * the new host, or a failure if the activity can't present the paywall right now.
         */
        internal fun show(
            activity: Activity,
            view: PaywallView,
            style: PaywallPresentationStyle?,
        ): Result<InWindowPaywallHost> {
            // Called off the main thread, this throws an IllegalStateException instead of
            // returning a failure.
            check(Looper.myLooper() == Looper.getMainLooper()) {
                "In-window paywalls must be presented on the main thread."
            }
            // When canPresentPaywall rejects the activity, the view's launch state is cleared and
            // a failure is returned. The current host is left untouched.
            if (!canPresentPaywall(activity)) {
                view.clearActivityLaunchState()
                return Result.failure(
                    PaywallActivityLaunchException("The presenter Activity is no longer started or is finishing."),
                )
            }

            // Uses the android.R.id.content view, or falls back to the window's decor view when
            // that is missing.
            val contentRoot = activity.findViewById<ViewGroup>(android.R.id.content)
                ?: (activity.window?.decorView as? ViewGroup)
            if (contentRoot == null) {
                view.clearActivityLaunchState()
                return Result.failure(
                    PaywallActivityLaunchException("The presenter Activity has no content view."),
                )
            }

            // The old host is superseded before the new one is built. Showing the same view again
            // detaches the old host without destroying the view.
            current?.supersededBy(view)

            val host = InWindowPaywallHost(
                activity = activity,
                view = view,
                token = tokens.incrementAndGet(),
            )
            // Only RuntimeException is caught. detach undoes any partial setup, and current keeps
            // no reference to the failed host.
            try {
                host.attach(contentRoot, style)
            } catch (cause: RuntimeException) {
                host.detach()
                view.clearActivityLaunchState()
                return Result.failure(
                    PaywallActivityLaunchException("Unable to show the paywall in-window.", cause),
                )
            }
            // Set only after attach succeeds, so current never points at a host that failed to
            // attach.
            current = host

            return Result.success(host)
        }
    }
}
