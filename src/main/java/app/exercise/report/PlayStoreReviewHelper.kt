package app.exercise.report

import android.app.Activity
import app.preferences.PreferencesProvider
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference

/**
 * The report's store review: the app's review flow (PreferencesProvider.launchReviewFlow opens the
 * app's store page) runs on subscription, and the Single succeeds once it has been handed over.
 */
class PlayStoreReviewHelper(private val preferencesProvider: PreferencesProvider) {
    fun requestReview(activity: WeakReference<Activity>): Single<Unit> =
        Single.fromCallable { preferencesProvider.launchReviewFlow(activity) }
}
