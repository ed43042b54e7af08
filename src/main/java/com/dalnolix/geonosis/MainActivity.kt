/*
 * Main screen host that makes the window draw edge to edge, keeps the splash screen up while the
 * view model asks for it, and starts the view model's setup coroutines in onCreate. Launch and new
 * intents go through the same steps: record notification opens, record widget taps, then route any
 * deep link. handleDeepLink clears the intent's data after use, so it runs at most once per
 * intent. Background link lookups are added to a disposable container that is bound to the
 * lifecycle in onCreate. Activity results are passed on to both sign-in helpers.
 */
package com.dalnolix.geonosis

import android.app.ActivityManager
import android.content.Intent
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics4.AnalyticsEventLogger
import app.analytics4.AnalyticsIntegration
import app.core.MainViewModel
import app.core.ShakeDetector
import app.core.WindowInsetsListener
import app.deeplink.DeepLinkHandler
import rxutil.addTo
import app.session2.DisposableLifecycleObserver
import app.session2.FacebookLoginHelper
import app.session2.OnboardingState
import com.dalnolix.geonosis.djinni_interfaces.Event
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import Kd.c_2

/**
 * Hosts the [MainViewModel] and forwards sign-in results to the platform helpers
 * (e.g. [googleSignInHelper], [facebookSignInHelper]).
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

	@Inject
	lateinit var deepLinkNavigator: DeepLinkHandler

	@Inject
	lateinit var googleSignInHelper: OnboardingState

	@Inject
	lateinit var facebookSignInHelper: FacebookLoginHelper

	@Inject
	lateinit var analyticsIntegration: AnalyticsIntegration

	@Inject
	lateinit var eventTracker: AnalyticsEventLogger

	@IoScheduler
	@Inject
	lateinit var ioScheduler: Scheduler

	@MainThreadScheduler
	@Inject
	lateinit var mainThreadScheduler: Scheduler

	private lateinit var statusTextView: TextView

	private var sensorListener: ShakeDetector? = null

	private val viewModel: MainViewModel by viewModels()

	private val compositeDisposable = DisposableLifecycleObserver()

	/**
	 * Up to two events can be logged for one intent. One fires when the source extra equals a
	 * fixed value and logs channelId, or "unknown" when it is null. The other fires when the
	 * opened-from-notification flag is true and logs the deep link and text extras, each
	 * defaulting to "unknown".
	 */
	fun trackNotificationOpen(intent: Intent, channelId: String?)  {
		if ("Appboy" == intent.extras?.getString("source")) {
			eventTracker.trackNotificationOpened(channelId ?: "unknown", "braze")
		}
		val extras = intent.extras
		if (extras != null && extras.getBoolean("opened_from_notification_key", false)) {
			val notificationText: String = intent.extras?.getString("notification_text_key") ?: "unknown"
			val deepLink:String = intent.extras?.getString("notification_deeplink_key") ?: "unknown"
			eventTracker.trackNotificationOpened(deepLink, notificationText)
		}
	}

	/**
	 * A missing extra counts as false, so ordinary launches log nothing.
	 */
	fun trackWidgetTap(intent: Intent) {
		if (intent.getBooleanExtra(
				"opened_from_widget_key",
				false
			)
		) {
			eventTracker.track(
				Event("WidgetTapped", AnalyticsEventLogger.serializeProperties(JSONObject()))
			)
		}
	}

	/**
	 * Navigation is tried first. Only when the handler returns false and the intent is a VIEW
	 * action is the link resolved in the background. The lookup works on a copy because the
	 * original intent's data is cleared below before the lookup finishes. The nav host lookup uses
	 * !!, so it throws if R.id.nav_host_fragment is absent from the layout.
	 */
	fun handleDeepLink(intent: Intent) {
		val data = intent.data
		if (data != null) {
			c_2.a.e("Navigating to deep link: $data")
			val handled = deepLinkNavigator.handleDeepLink(
				data,
				supportFragmentManager.findFragmentById(
					R.id.nav_host_fragment
				)!!.findNavController()
			)
			if (!handled) {
				val integration = analyticsIntegration
				if (intent.data != null && Intent.ACTION_VIEW == intent.action) {
					// Resolve the link in the background and track the result on the main thread
					val intentCopy = Intent(intent)
					integration.deeplinkResolver.resolve(intentCopy)
						.subscribeOn(ioScheduler)
						.observeOn(mainThreadScheduler)
						.subscribe(
							{ resolved -> trackNotificationOpen(intentCopy, resolved) },
							{ error -> c_2.a.e("Deep link resolve failed: $error") }
						)
						.addTo(compositeDisposable)
				}
			}
			// Clearing the data turns later calls with this same intent into no-ops, for example
			// the call in onStart after each return to the foreground.
			intent.data = null
			viewModel.resumeCheckPending = false
		}
	}

	/**
	 * Every result goes to both helpers whatever the requestCode; each helper decides whether the
	 * result is its own.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		googleSignInHelper.onActivityResult(requestCode, resultCode, data)
		facebookSignInHelper.onCallbackResult(requestCode, resultCode, data)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate so the theme is in place before any view is inflated.
		setTheme(R.style.Theme_Puzzle)

		super.onCreate(savedInstanceState)
		getIntent()
		WindowCompat.setDecorFitsSystemWindows(window, false)
		val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
		// A null package and zero arguments mean this app, any process and no limit. The first
		// entry is the most recent exit.
		if (Build.VERSION.SDK_INT >= 30) {
			val exitInfo = activityManager.getHistoricalProcessExitReasons(null, 0, 0)
				.firstOrNull()
			c_2.a.e("MainActivity onCreate. last exit reason: ${exitInfo?.reason} (${exitInfo?.description})")
		} else
			c_2.a.e("MainActivity onCreate")

		// Bound before any subscription is added, so lookups started from handleDeepLink are
		// disposed with the lifecycle.
		compositeDisposable.attachTo(lifecycle)

		val splashScreen = installSplashScreen()
		// The condition is checked repeatedly, and the splash screen stays until
		// viewModel.keepSplashScreenOn becomes false.
		splashScreen.setKeepOnScreenCondition { viewModel.keepSplashScreenOn }

		val intent = getIntent()

		if (Build.VERSION.SDK_INT >= 28) {
			window.attributes.layoutInDisplayCutoutMode =
				WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
		}

		// Together with setDecorFitsSystemWindows(false), content draws under the system bars, and
		// the listener set further down handles the insets.
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		setContentView(R.layout.activity_main)
		statusTextView = findViewById(R.id.status_text)
		val containerView = findViewById<View>(R.id.main_container)

		val sweetcoinsSummary = findViewById<TextView>(R.id.sweetcoins_amount)

		// Handle notification opens and widget taps
		trackNotificationOpen(intent, null)
		trackWidgetTap(intent)

		// Five separate coroutines with no order among them. Each is cancelled when the activity
		// is destroyed.
		lifecycleScope.launch {
			viewModel.setupDynamicContent()
		}

		lifecycleScope.launch {
			viewModel.setupConfigurations()
		}

		lifecycleScope.launch {
			viewModel.setupNavigation(containerView)
		}

		lifecycleScope.launch {
			viewModel.setupAuthentication()
		}

		lifecycleScope.launch {
			viewModel.setupSweetcoinsAmount(sweetcoinsSummary)
		}

		containerView.setOnApplyWindowInsetsListener(WindowInsetsListener())

		// Screen size in dp, for logging
		var deviceScreenWidthDp = 0f
		var deviceScreenHeightDp = 0f
		// dp equals pixels divided by density, so 1080 px at density 2.625 gives about 411.4 dp.
		// On API 30 and up the current window bounds are used, which can be smaller than the
		// display in multi-window mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		{
			val windowMetrics: WindowMetrics = this.windowManager.currentWindowMetrics
			val bounds = windowMetrics.bounds

			val displayMetrics = getResources().getDisplayMetrics()
			deviceScreenWidthDp = bounds.width() / displayMetrics.density
			deviceScreenHeightDp = bounds.height() / displayMetrics.density
		}
		else
		{
			val displayMetrics = DisplayMetrics()
			this.windowManager.defaultDisplay.getMetrics(displayMetrics)
			deviceScreenWidthDp = (displayMetrics.widthPixels / displayMetrics.density)
			deviceScreenHeightDp = (displayMetrics.heightPixels / displayMetrics.density)
		}

		c_2.a.a("[Device Screen] ${deviceScreenWidthDp}w x ${deviceScreenHeightDp}h")
	}

	/**
	 * The new intent is handled directly here. getIntent(), which onStart reads, still returns the
	 * intent the activity was started with.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		// Handle notification opens
		trackNotificationOpen(intent, null)

		// Handle widget Taps
		trackWidgetTap(intent)

		// Handle incoming deep link
		handleDeepLink(intent)
	}

	override fun onPause() {
		super.onPause()
		// The field is set to null after unregistering, so a second pause does not unregister
		// again.
		sensorListener?.let { listener ->
			(getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(listener)
			sensorListener = null
		}
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start. Once the launch intent's data has been cleared, later starts do
		// nothing here.
		handleDeepLink(getIntent())
	}
}
