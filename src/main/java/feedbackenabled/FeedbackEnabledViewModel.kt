package feedbackenabled

import app.analytics4.AnalyticsEventLogger
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.jakewharton.rxrelay3.PublishRelay
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import androidx.navigation.NavDirections
import app.mivovia.subtitle.ExerciseStartModelProvider
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledViewEvent

class FeedbackEnabledViewModel constructor(
    val exerciseStartModel: ExerciseStartModel,
    val eventTracker: AnalyticsEventLogger,
    val userPreferences: IUserPreferencesManager,
    val exerciseFeedbackManager: IExerciseFeedbackManager,
    val tatooineHandler: Handler,
    val mainHandler: Handler

) : ViewModel() {

    /**
     * Must be assigned before the click handler's selector 1 reads it. An unassigned read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exerciseResult: ExerciseResult

    // Values created on first use; each returns one of the four fields below.
    val firstLazyValue = lazy { liveData }

    /**
     * lazy without a mode is synchronized, so each value is built at most once even when first
     * read from several threads.
     */
    val secondLazyValue = lazy { firstSignal }

    val thirdLazyValue = lazy { secondSignal }

    val fourthLazyValue = lazy { thirdSignal }

    val liveData = MutableLiveData<Any>()

    /** Leaving the screen: the settings dismissal posts to it, the screen pops itself when it changes. */
    val navigationEvents: MutableLiveData<Any> get() = liveData
    val exitEvents: LiveData<Any> get() = liveData

    val firstSignal = PublishRelay.create<Unit>()

    val secondSignal = PublishRelay.create<Unit>()

    /**
     * Emitted by the click handler only after the feedback event has been enqueued.
     */
    val thirdSignal = PublishRelay.create<Unit>()

    // What the built FeedbackEnabledFragment reads and calls.
    val exerciseStartModelProvider = ExerciseStartModelProvider().apply { this.exerciseStartModel = this@FeedbackEnabledViewModel.exerciseStartModel }

    /** The id of the plan or single, as the fragment shows it. */
    val exerciseId = MutableLiveData<String>()
    val feedbackEnabledEvent: PublishRelay<NavDirections> = PublishRelay.create()
    val exitEvent: PublishRelay<Unit> get() = firstSignal
    val feedbackNotEnabledEvent: PublishRelay<Unit> get() = secondSignal

    /**
     * Keeping the survey goes on to the loading screen. Turning it off disables it for this plan
     * or single on the core's thread, logs that, and leaves.
     */
    fun handle(event: FeedbackEnabledViewEvent) {
        when (event) {
            FeedbackEnabledViewEvent.FeedbackEnabled ->
                feedbackEnabledEvent.accept(ActionFeedbackEnabledToZenreMexLoading(exerciseStartModel, exerciseResult))
            FeedbackEnabledViewEvent.FeedbackDisabled -> {
                val model = exerciseStartModel
                tatooineHandler.post {
                    val planId = model.planId
                    if (planId != null) {
                        exerciseFeedbackManager.setPlanFeedbackEnabled(planId, false)
                    } else {
                        exerciseFeedbackManager.setSingleFeedbackEnabled(model.singleId ?: "", false)
                    }
                }
                eventTracker.trackFeedbackDisabled(model, exerciseResult)
                feedbackNotEnabledEvent.accept(Unit)
            }
        }
    }
}
