/*
 * Backs the completed-session screen. It exposes LiveData and Rx subjects for the title, subtitle,
 * image and body, one-shot events for click and retry, and a composite disposable that onCleared
 * empties. calculateProgress needs weekData to be assigned first; it counts trained days on the
 * tatooine handler and publishes the title, image and subtitle on the ui-thread handler.
 * logFeedbackEvent reports the finished exercise through the event tracker.
 */
package app.zenremex

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import data.DataHelper as PlanRepository
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import events.SingleLiveEvent
import com.dalnolix.geonosis.R
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CompletedSessionViewModel(
    val planRepository: PlanRepository,
    val recommendationManager: IDailyRecommendationManager,
    val userManager: IUserManager,
    val resources: Resources,
    val exerciseStartModel: ExerciseStartModel,
    val eventTracker: EventTracker,
    val tatooineHandler: Handler,
    val uiThreadHandler: Handler
) : ViewModel() {

    /**
     * Each lazy returns one of the four fields below, in their order, on first access.
     */
    val headerState = lazy { titleState }
    /**
     * contentState yields subtitleState, as headerState yields titleState; both are evaluated on
     * first access, after the fields below have been set.
     */
    val contentState = lazy { subtitleState }
    val bodyState = MutableLiveData<String>()
    val imageState = BehaviorSubject.create<Int>()
    val titleState = MutableLiveData<String>()
    /**
     * Starts with the string resource that calculateProgress picks when today is trained and every
     * day is trained, so subscribers get a value before any progress is computed.
     */
    val subtitleState = BehaviorSubject.createDefault(resources.getString(2131886232))
    val clickSubject = SingleLiveEvent<Unit>()
    val retrySubject = SingleLiveEvent<Unit>()
    val compositeDisposable = CompositeDisposable()
    var exerciseResult: ExerciseResult? = null
    /**
     * Must be assigned before calculateProgress runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weekData: Array<DailySessionDay>

    /** Logs the completed screen for the finished exercise. */
    fun logFeedbackEvent() {
        val model = exerciseStartModel
        // A null exerciseResult or null planId is sent as an empty string, and the third argument
        // is always empty.
        eventTracker.log {
            eventTracker.eventManager.zenreMexCompletedScreen(
                exerciseResult?.exerciseId ?: "", model.planId ?: "", "",
                model.exerciseModel.exerciseId, model.selectedDurationInMinutes, model.selectedCoachId)
        }
    }

    /** Counts the trained days of the week on tatooine and shows the count on the ui thread. */
    fun calculateProgress() {
        // Read on the calling thread, so the posted task works on the array assigned at the time
        // of the call.
        val days = weekData
        tatooineHandler.post {
            val trained = days.count { it.didTrain }
            val today = days.firstOrNull { it.isCurrentDay }?.didTrain ?: false
            uiThreadHandler.post {
                titleState.value = resources.getString(2131886618, trained.toString())
                imageState.onNext(if (trained == days.size) R.drawable.week_checked_day else R.drawable.icon_circle_check)
                // Example: with 7 of 7 days trained and today trained, 2131886232 and the
                // checked-week image are used. With 5 of 7 and today trained, 2131886234 is used.
                // If today is untrained, 2131886233 is used whatever the count. An empty array
                // counts as all trained (0 == 0), with today false.
                val textId = if (today) (if (trained == days.size) 2131886232 else 2131886234) else 2131886233
                subtitleState.onNext(resources.getString(textId))
            }
        }
    }

    /** Tells the screen the next button was tapped. */
    fun onNextClicked() {
        clickSubject.emit(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the observers that CompletedSessionActions added once the view model is
        // cleared.
        compositeDisposable.clear()
    }

    companion object {
        @JvmField
        val dayIds: List<String> = listOf(
            "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"
        )
    }
}
