package app.core

import admin.menu.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bundle.DownloadManager
import app.bundle.ManifestBundleResolver
import app.deeplink.DeepLinkHandler
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import app.session2.SessionUpdaters
import debugmenu.DebugMenuState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import search.SearchStageFlow

class MainViewModel(
    val backendSynchronizer: SessionUpdaters,
    adminMenuHelper: DebugMenuState,
    val manifestManager: ManifestBundleResolver,
    val bundleManager: DownloadManager,
    analyticsLoggerHelper: AnalyticsLogger,
    deepLinkNavigator: DeepLinkHandler
) : ViewModel() {
    /**
     * Startup sync launches only when this property is first read, and viewModelScope cancels it
     * along with the view model.
     */
    private val lazyStartup by lazy {
        viewModelScope.launch {
            StartupSyncCoroutine(this@MainViewModel)
        }
    }
    /**
     * Both channels are exposed through receiveAsFlow, so each element reaches only one collector
     * rather than all of them.
     */
    private val _event = Channel<Any?>()
    val event = _event.receiveAsFlow()
    private val _action = Channel<Any?>()
    val action = _action.receiveAsFlow()
    val pendingActions = PublishRelay.create<Any>()
    /** The session index picked in a plan's session list (AlvoLorFragment); the session pager turns to it. */
    val selectedSessionIndex = PublishRelay.create<Int>()
    val events: Observable<Int> get() = selectedSessionIndex.hide()
    val adminMenuState = bundleManager.tasksFlow.transformLatest(
        FooterBinding(3, 0, null)
    )
    val adminMenuItems = adminMenuHelper.showDownloadsOverlayState
    private val _showAdminMenu = MutableStateFlow(false)
    val showAdminMenu = _showAdminMenu.asStateFlow()
    val deepLinkState = deepLinkNavigator.busyState
    val analyticsLogger = SearchStageFlow(analyticsLoggerHelper.eventsFlow, 3)
    /**
     * BaseFragment.onResume clears this whenever the resumed fragment uses default insets.
     */
    var resumeCheckPending = true

    /**
     * Whether the debug menu is on for this run: null until MainActivity seeds it (after a debug
     * deep link) from whether this build may open the menu; enableDebugMenu turns it on.
     */
    @JvmField
    val debugMenuEnabled = MutableStateFlow<Boolean?>(null)

    /** The debug menu's access rule (whether this build may open it). */
    @JvmField
    val featureFlags: DebugMenuState = adminMenuHelper

    /** MainActivity keeps the system splash screen on until the start's load has run. */
    var keepSplashScreenOn = true

    fun enableDebugMenu() {
        debugMenuEnabled.value = true
    }

    /**
     * initialize is cancelled with viewModelScope, while the admin-menu flag is set before the
     * constructor returns.
     */
    init {
        viewModelScope.launch {
            initialize(this@MainViewModel)
            keepSplashScreenOn = false
        }
        _showAdminMenu.value = adminMenuHelper.hasDebugMenuAccess()
    }

    fun reloadState() {
        viewModelScope.launch { searchEvent(this@MainViewModel) }
    }

    companion object {
        /**
         * Before the splash screen opens onboarding: the onboarding screen keeps the default-insets
         * check pending (BaseFragment.onResume skips it there) until its own state handler clears it.
         */
        @JvmStatic
        fun prepareOnboarding(viewModel: MainViewModel) {
            viewModel.resumeCheckPending = true
        }
    }
}
