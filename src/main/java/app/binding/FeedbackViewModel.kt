package app.binding

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.event.CompletionSignal
import app.exercise.ExerciseStartModel2
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

class FeedbackViewModel(val exerciseStartModel: ExerciseStartModel2, val eventTracker:
    AnalyticsEventLogger, val sharedPreferences: SharedPreferences): ViewModel() {
    
    /**
     * Null until assigned. A star tap while it is still null throws IllegalStateException.
     */
    var exerciseResult: ExerciseResult? = null
    
    /**
     * All four text values are computed on first access, each by the same initializer type with
     * its own mode from 0 to 3.
     */
    val feedbackTitle by lazy(FeedbackViewModelInitializer(this, 0))
    
    val feedbackSubtitle by lazy(FeedbackViewModelInitializer(this, 1))
    
    val ratingLabels by lazy(FeedbackViewModelInitializer(this, 2))
    
    val saveButtonText by lazy(FeedbackViewModelInitializer(this, 3))
    
    // -1 until a star has been tapped
    val ratingLiveData: MutableLiveData<Int> = MutableLiveData(-1)
        
    val navigateToLoadingEvent = CompletionSignal<Unit>()
    
    val navigateToBackEvent = CompletionSignal<Unit>()
    
    /**
     * Unlike the other two events, this one carries the tapped rating.
     */
    val navigateToSurveyEvent = CompletionSignal<Int>()
}
