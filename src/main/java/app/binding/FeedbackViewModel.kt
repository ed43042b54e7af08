package app.binding

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import com.jakewharton.rxrelay3.PublishRelay
import app.mivovia.subtitle.ExerciseStartModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Observable
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

class FeedbackViewModel(val exerciseStartModel: ExerciseStartModelProvider, val eventTracker:
    AnalyticsEventLogger, val sharedPreferences: SharedPreferences): ViewModel() {
    
    /**
     * Null until assigned. A star tap while it is still null throws IllegalStateException.
     */
    var exerciseResult: ExerciseResult? = null
    
    /**
     * Computed on first access; each returns one of the four fields below, in their order.
     */
    val feedbackTitle by lazy { ratingLiveData }
    
    val feedbackSubtitle by lazy { navigateToLoadingEvent }
    
    val ratingLabels by lazy { navigateToBackEvent }
    
    val saveButtonText by lazy { navigateToSurveyEvent }
    
    // -1 until a star has been tapped
    val ratingLiveData: MutableLiveData<Int> = MutableLiveData(-1)
        
    val navigateToLoadingEvent = PublishRelay.create<Unit>()
    
    val navigateToBackEvent = PublishRelay.create<Unit>()
    
    /**
     * Unlike the other two events, this one carries the tapped rating.
     */
    val navigateToSurveyEvent = PublishRelay.create<Int>()

    /** Back: the flow is left. */
    val exitEvent: Observable<Unit> get() = navigateToBackEvent

    /** A rating of 3 or less: the survey, with the rating. */
    val startSurveyEvent: Observable<NavDirections>
        get() = navigateToSurveyEvent.map { rating ->
            ActionFeedbackFragmentToFenviVoFragment(exerciseStartModel.get(), exerciseResult!!, rating)
        }

    /**
     * A higher rating: the results are loaded. Continue with no star tapped: the feedback-enabled
     * screen first, which keeps this exercise's feedback on (then loads) or turns it off.
     */
    val exerciseReviewEvent: Observable<NavDirections>
        get() = navigateToLoadingEvent.map {
            if (ratingLiveData.value == -1) ActionFeedbackFragmentToFeedbackEnabledFragment(exerciseStartModel.get(), exerciseResult!!)
            else ActionFeedbackFragmentToZenreMexLoadingFragment(exerciseStartModel.get(), exerciseResult!!)
        }

    /** The stars to fill: a rating of 3 fills the first three (indexes 0 to 2); -1 fills none. */
    val starRatingContent: LiveData<StarRatingContent>
        get() = ratingLiveData.map { StarRatingContent(0 until it) }
}

data class StarRatingContent(val fillIndexes: IntRange)
