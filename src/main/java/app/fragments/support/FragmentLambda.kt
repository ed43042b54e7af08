/*
 * Packs many small deferred actions into one zero-argument function type, selected by an integer
 * kind fixed at construction. Most kinds resolve a ViewModelProvider.Factory for one specific
 * fragment class. The other kinds forward a back-stack entry to navigation state, build a
 * push-notification error message, mark pending transitions complete, or store a computed value in
 * a shared reference. invoke casts subject and argument to the types its kind expects, so a
 * mismatched pair throws ClassCastException only when it runs.
 */
package app.fragments.support

import G0.b0_2
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment
import com.dalnolix.geonosis.features.whats_new.WhatsNewFragment
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function0

// One deferred action per [kind]; [subject] and [argument] hold what that action works on.
class FragmentLambda : Lambda<Any>, Function0<Any> {
    /**
     * Chooses the branch in invoke. Values 0 to 15 have their own branches, and any other value
     * falls through to the FavoritesFragment factory.
     */
    val kind: Int
    val subject: Any?
    val argument: Any?

    constructor(subject: Any?, kind: Int, argument: Any?) : super(0) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    /**
     * Fixes kind 11, so invoke will mark every in-progress transition in state complete, with the
     * fragment used only in the log text.
     */
    constructor(entry: NavBackStackEntry, state: NavigatorState, navigator: x3.e_2, fragment: Fragment) : super(0) {
        kind = 11
        subject = state
        argument = fragment
    }

    /**
     * Fixes kind 5, which hands the entry to state when invoked.
     */
    constructor(state: NavigatorState, entry: NavBackStackEntry, flag: Boolean) : super(0) {
        kind = 5
        subject = state
        argument = entry
    }

    // Prefers the factory of the lazily created store owner, else the fragment's own.
    private fun providerFactory(fragment: Fragment): ViewModelProvider.Factory {
        // For factory kinds, argument must be a Lazy whose value is a ViewModelStoreOwner. Reading
        // value here forces that lazy owner to be created.
        val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
        // Falls back to the fragment's factory when the owner does not provide a default one.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> providerFactory(subject as ThanksForStayingFragment)
            1 -> providerFactory(subject as TrialExtensionFragment)
            2 -> providerFactory(subject as DaldaZoFragment)
            3 -> providerFactory(subject as UpdateFirstNameFragment)
            4 -> providerFactory(subject as WhatsNewFragment)
            5 -> {
                (subject as NavigatorState).e(argument as NavBackStackEntry)
                Unit
            }
            6 -> providerFactory(subject as ExerciseFragment)
            7 -> providerFactory(subject as RecommendationWidgetPromptFragment)
            8 -> {
                (subject as w3.o_2).i(argument as NavBackStackEntry, false)
                Unit
            }
            // String concatenation turns a null action or intent into the text "null" instead of
            // throwing.
            9 -> "Caught exception while performing the push notification handling work. Action: " +
                (subject as String?) + " Intent: " + (argument as Intent?)
            10 -> providerFactory(subject as DailyMeditationDownloadFragment)
            11 -> {
                val state = subject as NavigatorState
                val fragment = argument as Fragment
                // transitionsInProgress.value is read once when the loop starts, so the loop walks
                // that set even while markTransitionComplete changes the state.
                for (entry in state.transitionsInProgress.value) {
                    // Verbose logging happens only when this check returns true; entries are
                    // marked complete either way.
                    if (x3.e_2.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                                " viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                Unit
            }
            12 -> providerFactory(subject as SurveyFragment)
            13 -> {
                (subject as Xc.n_2).u(argument)
                Unit
            }
            14 -> providerFactory(subject as ExploreAppFragment)
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (subject as Ref.ObjectRef<Any?>).element = I0.f_2.i(argument as app.draw.M_2, b0_2.a)
                Unit
            }
            else -> providerFactory(subject as FavoritesFragment)
        }
    }
}
