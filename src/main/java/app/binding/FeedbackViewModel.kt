package app.binding

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import com.jakewharton.rxrelay3.PublishRelay
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

class FeedbackViewModel(val exerciseStartModel: ExerciseStartModel, val eventTracker:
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
}
