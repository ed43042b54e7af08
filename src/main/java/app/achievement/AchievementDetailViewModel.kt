/*
 * Holds the achievement being shown and turns dialog actions into analytics posts through the
 * injected logger; a tap is also emitted on eventFlow.
 */
package app.achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.analytics4.PlanEventFactoryTask
import io.reactivex.rxjava3.subjects.PublishSubject
import com.dalnolix.geonosis.djinni_interfaces.Achievement

class AchievementDetailViewModel(private val eventTracker: AnalyticsEventLogger) :
    ViewModel() {
    /**
     * Must be assigned before any log or track call, since each one reads achievementId from it.
     */
    lateinit var achievement: Achievement
    /**
     * The lambda runs on first access, after construction, so it sees stateLiveData even though
     * that field is declared below.
     */
    val primaryLazy = lazy { stateLiveData }

val secondaryLazy = lazy { eventFlow }

val stateLiveData = MutableLiveData<Unit>()

    val eventFlow: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Logs the badge screen (PlanEventFactoryTask's variant 2) for the achievement shown.
     */
    fun logPageViewed() {
        eventTracker.post(PlanEventFactoryTask(eventTracker, achievement.achievementId, 2))
    }

    /** Logs the badge dismissal (PlanEventFactoryTask's variant 1) when the dialog goes away. */
    fun logCollapsePressed() {
        eventTracker.post(PlanEventFactoryTask(eventTracker, achievement.achievementId, 1))
    }

    fun trackAchievementTapped() {
        eventTracker.post(
            PlanEventFactoryTask(
                eventTracker,
                achievement.achievementId,
                1
            )
        )
        // A PublishSubject delivers this only to observers that are subscribed at the moment of
        // the tap.
        eventFlow.onNext(Unit)
    }
}
