/*
 * Turns taps on the subscription screen into Intents that open the store's subscription management
 * page. The Intents are emitted through a PublishSubject that the screen subscribes to and starts.
 * Both the manage and continue actions emit the same ACTION_VIEW Intent. A PublishSubject keeps no
 * history, so an Intent emitted before the screen subscribes is lost.
 */
package app.subscription

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import com.jakewharton.rxrelay3.PublishRelay

class SubscriptionEventViewModel(
    val eventTracker: AnalyticsEventLogger,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    val uiState by lazy {
    }

    private val disposables = PublishRelay.create<Any>()

    /** The intents the screen starts: the store's page where the user manages subscriptions. */
    val manageSubscriptionIntent: PublishSubject<Intent> = PublishSubject.create()

    fun onManageSubscriptionClicked() {
        // Builds a fresh ACTION_VIEW Intent for the fixed web address on each tap, leaving the
        // system to pick the app that handles it.
        manageSubscriptionIntent.onNext(Intent(Intent.ACTION_VIEW, Uri.parse(MANAGE_SUBSCRIPTIONS_URL)))
    }

    /**
     * Continue gives the same result as manage: it emits the identical Intent.
     */
    fun onContinueClicked() = onManageSubscriptionClicked()

    companion object {
        const val MANAGE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
