/*
 * Turns clicks on the feedback screen into events on the fragment's FeedbackViewModel relays,
 * which that view model maps to navigation directions. A star tap parses the rating, logs an
 * analytics rating event, and keeps the lowest rating ever given in SharedPreferences. It then
 * publishes the rating to ratingLiveData, which drives the filled stars, and routes to the survey
 * or to loading. The view model's exerciseResult must be set before any star is tapped.
 */
package app.binding

import android.view.View
import app.analytics4.AnalyticsEventLogger
import app.analytics4.ExerciseRatingLogEvent
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import kotlin.jvm.functions.Function1

// mode 0: back, mode 1: continue, any other mode: a rating star was tapped
class FeedbackClickListener(val fragment: FeedbackFragment, val mode: Int): Function1<View, Unit> {
    
    override fun invoke(view: View): Unit {
        when (mode) {
            0 ->
                fragment.viewModel.navigateToBackEvent.accept(Unit)
            
            1 ->
                fragment.viewModel.navigateToLoadingEvent.accept(Unit)
            
            else -> {
                val vm = fragment.viewModel
                // the star's tag holds its rating
                val rating = view.getTag() as String
                // A tag that is not a String fails the cast, and a non-numeric one makes toInt
                // throw NumberFormatException.
                val ratingInt = rating.toInt()
                
                val startModel = vm.exerciseStartModel
                // This throws before anything is logged or stored, so an early tap changes no
                // state.
                val result = vm.exerciseResult
                    ?: throw IllegalStateException("Exercise result should have been set before tapping on star")
                
                AnalyticsEventLogger.post(
                    vm.eventTracker,
                    ExerciseRatingLogEvent(ratingInt,
                        startModel.getCurrent().selectedDurationInMinutes,
                        vm.eventTracker,
                        startModel.getCurrent().selectedCoachId,
                        startModel.getCurrent().exerciseModel.exerciseId,
                        startModel.getCurrent().planId,
                        startModel.getCurrent().singleId,
                        result.uuid))
                
                val sharedPrefs = vm.sharedPreferences
                
                // The contains check is what tells "nothing stored" (null) apart from a stored
                // value; the -1 default is never returned.
                val lowestExerciseRating =
                if (sharedPrefs.contains("lowest_exercise_rating")) {
                    sharedPrefs.getInt("lowest_exercise_rating", -1)
                }
                else {
                    null
                }
                if (lowestExerciseRating == null) {
                    sharedPrefs.edit().putInt("lowest_exercise_rating", ratingInt).apply()
                }
                else {
                    // Only a lower rating replaces the stored one: stored 4, tap 2 stores 2; a
                    // later tap of 5 leaves 2.
                    if (lowestExerciseRating.compareTo(ratingInt) > 0) {
                        sharedPrefs.edit().putInt("lowest_exercise_rating", ratingInt).apply()
                    }
                }
                
                // The rating is set before the relays fire, so exerciseReviewEvent already sees a
                // value other than -1 and picks the loading directions, not the feedback-enabled
                // ones.
                vm.ratingLiveData.setValue(ratingInt)
                
                // A rating of 3 goes to the survey with rating 3; a rating of 4 goes to loading.
                if (ratingInt.compareTo(3) <= 0) {
                    vm.navigateToSurveyEvent.accept(ratingInt)
                }
                else {
                    vm.navigateToLoadingEvent.accept(Unit)
                }
            }
        }
    }
    
}
