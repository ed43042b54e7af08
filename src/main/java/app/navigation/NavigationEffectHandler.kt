/*
 * Receives each home navigation event through a and turns it into at most one navigation call.
 * Invite friends, URLs and exercise starts use navController, while both category kinds and search
 * use searchNavController. NoNavigation does nothing. Any other event throws
 * NoWhenBranchMatchedException, and every handled event ends by returning Unit.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import homescreen.HomeNavigationEvent
import homescreen.NoNavigation
import homescreen.OpenCategory
import homescreen.OpenInviteFriends
import homescreen.OpenMeditationCategory
import homescreen.OpenSearch
import homescreen.OpenUrl
import app.navigation.StartExercise
import navigation.NavControllerExtensions
import java.io.Serializable
import androidx.navigation.NavController
import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * Collects home navigation events and opens the matching destination.
 */
class NavigationEffectHandler(
    val viewModel: MainViewModel,
    val navController: NavController,
    val searchNavController: NavController,
) : Yc.h_2 {
    /**
     * value is cast to HomeNavigationEvent without a check, so another type throws
     * ClassCastException here; the continuation is never used.
     */
    override fun a(
        value: Any?,
        continuation: Continuation<*>
    ): Any? {

        val event = value as HomeNavigationEvent

        when (event) {
            NoNavigation -> Unit
            is OpenInviteFriends -> {
                val source: SharingSources = event.source
                Timber.i("Navigating to invite friends screen")
                NavControllerExtensions.navigateSafely(navController, InviteFriendsDirections(source))
            }
            is OpenUrl -> {
                NavControllerExtensions.openUrl(navController, event.url)
            }
            is StartExercise -> {
                val a1 = event.exercise
                Timber.d("Navigating to exercise fragment: ${a1.exerciseModel.exerciseId}")
                val bundle = Bundle()
                // The model is stored under the key "exerciseStartModel", and Parcelable is tried
                // before Serializable. A class that implements neither makes this branch throw
                // UnsupportedOperationException naming the class, before any navigation happens.
                if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                    bundle.putParcelable("exerciseStartModel", a1 as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                    bundle.putSerializable("exerciseStartModel", (a1 as Serializable))
                } else {
                    val simpleName: String = ExerciseStartModel::class.java.name.plus(
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                    throw UnsupportedOperationException(simpleName)
                }
                // The exercise opens the bottomTabGraphFragment destination with that bundle and
                // null as the third argument, through k rather than navigateSafely as the invite
                // screen uses.
                navController.k(R.id.bottomTabGraphFragment, bundle, null)
            }
            is OpenMeditationCategory -> {
                // Both category events call openCategory on searchNavController with viewModel;
                // only the first argument differs, a meditation category here and a slug below.
                NavControllerExtensions.openCategory(searchNavController, event.meditationCategory, viewModel)
            }
            is OpenCategory -> {
                NavControllerExtensions.openCategory(searchNavController, event.categorySlug, viewModel)
            }
            OpenSearch -> {
                v3.D_2.o(searchNavController, "search", null, 6)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
