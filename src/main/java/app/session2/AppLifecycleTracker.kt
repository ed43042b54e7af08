/*
 * Turns activity start and stop callbacks into app-level analytics, using a running count of
 * started activities to spot when the app comes to the foreground or leaves it. Going from 0 to 1
 * sends AppOpened, plus a FirstAppOpenWithEmptyLocalStorage event that a preferences flag lets
 * through only once. Going from 1 to 0 enqueues a task on the event logger. Every start also
 * checks a preferences flag that, when set, clears the purchases cache and resyncs purchase status
 * in the background.
 */
package app.session2

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import app.purchases.PurchaseManager
import com.dalnolix.geonosis.djinni_interfaces.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import logging.Logger

class AppLifecycleTracker(
  private val eventTracker: AnalyticsEventLogger,
  private val sharedPreferences: SharedPreferences,
  private val purchaseManager: PurchaseManager,
) : Application.ActivityLifecycleCallbacks {

  /**
   * Counts started minus stopped activities. A new activity starts before the one below it stops,
   * so moving between screens never drops the count to zero. Example: A starts (1, AppOpened), B
   * starts (2), A stops (1), B stops (0, task enqueued).
   */
  private var startedActivityCount = 0
  /**
   * Stays false until the first start finishes, so the first AppOpened of the process reports
   * false and every later one reports true.
   */
  private var openedFromBackground: Boolean = false

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
    startedActivityCount++
    if (startedActivityCount == 1) {
      val openedFromNotification = activity.intent.getBooleanExtra("opened_from_notification_key", false)
      // Read before the field is set to true below, so this open reports the state from before
      // this start.
      val openedFromBackground = this.openedFromBackground
      if (!sharedPreferences.getBoolean("sent_first_app_opened", false)) {
        eventTracker.trackEvent(Event("FirstAppOpenWithEmptyLocalStorage", AnalyticsEventLogger.jsonToProperties(JSONObject())))
        sharedPreferences.edit().putBoolean("sent_first_app_opened", true).apply()
      }

      eventTracker.trackEvent(Event("AppOpened", AnalyticsEventLogger.jsonToProperties(org.json.JSONObject().apply {
        put("app_opened_from_notification", openedFromNotification)
        put("app_opened_from_background", openedFromBackground)
        put("app_is_beta", false)
      })))
    }

    openedFromBackground = true

    val shouldInvalidate = sharedPreferences.getBoolean("should_invalidate_purchases_cache_and_reload", false)
    if (shouldInvalidate) {
      // The flag is cleared before the work starts, so one request causes one invalidation. Sync
      // failures are swallowed and not retried.
      sharedPreferences.edit().putBoolean("should_invalidate_purchases_cache_and_reload", false).apply()
      Logger.instance.error("invalidating purchaser info cache")
      purchaseManager.rcHelper.purchases.invalidateCustomerInfoCache()
      purchaseManager.scope.launch(Dispatchers.IO) {
        try {
          purchaseManager.syncPurchaseStatus()
        } catch (e: Throwable) {
          // ignore
        }
      }
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStopped(activity: Activity) {
    startedActivityCount--
    if (startedActivityCount == 0) {
      AnalyticsEventLogger.enqueueEvent(eventTracker, SimpleEventFactoryTask(eventTracker, 20))
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }
}
