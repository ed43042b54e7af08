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
}
