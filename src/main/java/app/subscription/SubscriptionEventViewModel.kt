package app.subscription

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.signals.CompletionSignal

/**
 * Both dependencies come only through the constructor, so whatever creates this view model must
 * supply them.
 */
class SubscriptionEventViewModel(
    private val eventTracker: AnalyticsEventLogger,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    val uiState by lazy {
    }

    private val disposables = CompletionSignal()
}
