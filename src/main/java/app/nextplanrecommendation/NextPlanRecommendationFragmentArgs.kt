/*
 * Carries the next-plan screen's one argument through a navigation Bundle. toBundle writes it
 * under "exerciseStartModel" and fromBundle reads it back under the same key.
 */
package app.nextplanrecommendation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/** Arguments of the next-plan screen: the start model of the exercise just finished (required). */
data class NextPlanRecommendationFragmentArgs(
    val exerciseStartModel: ExerciseStartModel,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("exerciseStartModel", exerciseStartModel) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NextPlanRecommendationFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel
            // ExerciseStartModel.
            bundle.setClassLoader(NextPlanRecommendationFragmentArgs::class.java.classLoader)
            // A missing or null value throws IllegalArgumentException instead of building args
            // without a model.
            @Suppress("DEPRECATION")
            val exerciseStartModel = bundle.getParcelable<ExerciseStartModel>("exerciseStartModel")
                ?: throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing or null")
            return NextPlanRecommendationFragmentArgs(exerciseStartModel)
        }
    }
}
