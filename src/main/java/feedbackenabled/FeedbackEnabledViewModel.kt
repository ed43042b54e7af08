package feedbackenabled

import app.analytics4.AnalyticsEventLogger
import android.os.Handler
import androidx.lifecycle.G_2
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import events.CompletionSignal
import app.mivovia.subtitle.ExerciseStartModelProvider

class FeedbackEnabledViewModel constructor(
    val exerciseStartModel: ExerciseStartModelProvider,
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

    // Values created on first use; the initializer's index picks what each one builds.
    val firstLazyValue = lazy(FeedbackEnabledInitializer(this, 0))

    /**
     * lazy without a mode is synchronized, so each value is built at most once even when first
     * read from several threads.
     */
    val secondLazyValue = lazy(FeedbackEnabledInitializer(this, 1))

    val thirdLazyValue = lazy(FeedbackEnabledInitializer(this, 2))

    val fourthLazyValue = lazy(FeedbackEnabledInitializer(this, 3))

    val liveData = G_2<Any>()

    val firstSignal = CompletionSignal<Unit>()

    val secondSignal = CompletionSignal<Unit>()

    /**
     * Emitted by the click handler only after the feedback event has been enqueued.
     */
    val thirdSignal = CompletionSignal<Unit>()
}
