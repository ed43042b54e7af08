/*
 * Puts many unrelated no-argument actions behind one Function0, where switchId picks the branch
 * and the captured target is cast to the type that branch needs. Some branches navigate, leave or
 * update screens and return Unit. Others return a field of the target, and two load manifest data
 * as a map. A target whose type does not fit the chosen switchId fails with ClassCastException
 * only when invoke runs.
 */
package app.signup

import app.analytics4.AnalyticsEventLogger
import android.content.res.AssetManager
import app.bundle.ManifestBundleResolver
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment
import common.SearchEvent
import ld.G_2
import ld.r0_2
import manifest.ManifestSource
import md.s_2
import navargs.BundleHelper
import org.json.JSONObject
import app.ui.skillinfo.SkillInfoViewModel
import app.subscription.SubscriptionEventViewModel
import theme.ThemeHelper
import views.ViewFinder
import app.whatsnew.WhatsNewViewModel
import kotlin.jvm.functions.Function0

internal class FragmentActionLambda(
    private val switchId: Int,
    private val target: Any?,
) : Function0<Any?> {

    /**
     * The result type depends on the branch: Unit for actions, a field value for the getter
     * branches, a map or null for the manifest branches, and an iterator for any unlisted
     * switchId.
     */
    override fun invoke(): Any? = when (switchId) {
        0 -> run {
            val fragment = target as SignupWithEmailFragment
            BundleHelper.navigate(R.id.action_signupWithEmailFragment_to_onboardingTourFragment, fragment.navController)
            Unit
        }
        1 -> run {
            val fragment = target as CancelSubscriptionFragment
            val viewModel = fragment.viewModel.value
            // The flag is written with apply, so it is visible in memory at once and saved to disk
            // later, before Unit is emitted on disposables.
            viewModel.sharedPreferences.edit().putBoolean("should_invalidate_purchases_cache_and_reload", true).apply()
            viewModel.disposables.i(Unit)
            Unit
        }
        2 -> (target as SubscriptionEventViewModel).disposables
        3 -> {
            c5.e_2.o(target as AreYouSureFragment).p()
            Unit
        }
        4 -> (target as SkillInfoViewModel).completionQueue
        5 -> {
            c5.e_2.o(target as CancellationReasonFragment).p()
            Unit
        }
        6 -> {
            c5.e_2.o(target as RaffleFragment).p()
            Unit
        }
        7 -> {
            c5.e_2.o(target as StripeCancellationInstructionsFragment).p()
            Unit
        }
        8 -> {
            c5.e_2.o(target as ThanksForStayingFragment).p()
            Unit
        }
        9 -> run {
            val fragment = target as DaldaZoFragment
            val context = fragment.requireContext()
            // The fragment's shouldForceDarkMode argument decides which theme the returned context
            // gets.
            val shouldForceDarkMode = fragment.args.value.shouldForceDarkMode
            ThemeHelper.themedContext(context, shouldForceDarkMode)
        }
        10 -> run {
            val fragment = target as UpdateFirstNameFragment
            // While a save is in progress the back action is ignored. Otherwise the keyboard is
            // hidden using the first-name field's window token before the activity handles back.
            if (!fragment.isSaving) {
                val editText = fragment.binding.firstNameEditText
                val token = editText.windowToken
                fragment.inputMethodManager.hideSoftInputFromWindow(token, 0)
                fragment.requireActivity().onBackPressed()
            }
            Unit
        }
        11 -> (target as WhatsNewViewModel).items
        12 -> {
            c5.e_2.o(target as DailyMeditationDownloadFragment).p()
            Unit
        }
        13 -> (target as SearchEvent).source
        14 -> run {
            val fragment = target as SurveyFragment
            val eventTracker = fragment.viewModel.value.eventTracker
            eventTracker.logEvent(Event("MeditationFeedbackDismissed", AnalyticsEventLogger.toPropertyMap(JSONObject())))
            c5.e_2.o(fragment).p()
            Unit
        }
        15 -> run {
            val manifestSource = target as ManifestSource
            try {
                // Any exception while casting the source, opening the bundled asset, reading it or
                // casting the result is swallowed, and the branch returns null instead of
                // throwing.
                val inputStream = (manifestSource.value as AssetManager).open("endor/assets/fullManifest.json")
                M7.h_2.w(
                    manifestSource.extra as s_2,
                    ViewFinder.nullable(G_2(r0_2.a, r0_2.a, 1)),
                    inputStream,
                ) as Map<*, *>?
            } catch (ignored: Exception) {
                null
            }
        }
        16 -> run {
            val resolver = target as ManifestBundleResolver
            // A downloaded manifest takes priority and the embedded one is the fallback. Whichever
            // is chosen is logged with its key count and keys. With neither, the call throws
            // IllegalStateException.
            val downloadedManifest = resolver.remoteConfig.loadDownloadedManifest()
            if (downloadedManifest != null) {
                Kd.c_2.a.e("[DOWNLOAD_DEBUG] using downloaded manifest data. [${downloadedManifest.keys.size}] [${yc.m.E0(downloadedManifest.keys)}]")
                downloadedManifest
            } else {
                val embedded = resolver.storage.embeddedManifest.value
                if (embedded != null) {
                    Kd.c_2.a.e("[DOWNLOAD_DEBUG] using embedded manifest data. [${embedded.keys.size}] [${yc.m.E0(embedded.keys)}]")
                    embedded
                } else {
                    throw IllegalStateException("This installation doesn't have an embedded manifest file")
                }
            }
        }
        else -> (target as Array<*>).iterator()
    }
}
