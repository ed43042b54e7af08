/*
 * Routes one Function1 call to one of several screen-specific actions, chosen by the constructor's
 * kind and applied to the payload object it holds. invoke casts both payload and its argument to
 * the types each kind expects, so a mismatched pairing fails with ClassCastException when called.
 * Kinds 5 and 6 return a string for one collection element or map entry. Every other kind performs
 * a side effect and returns Unit. Any kind outside 0 through 7 falls to the last branch and is
 * handled as a skill list submission.
 */
package app.ui.skillinfo

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import app.animation.EasingInterpolator
import app.compose.util.AppUtils
import extensions.setClickHandler
import app.pelbevik.MoaiLauncherEventRunnable
import app.zenremex.CompletionContinuationState
import app.lazy.ComponentModule
import app.zenremex.LifetimeSaleContinuation
import app.zenremex.PlanTypeMulti
import app.predraw.PreDrawAction
import app.alvolor.PickerAdapter
import app.skilldetail.SkillListAdapter
import app.whatsnew.WhatsNewAdapter
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.skills.skillInfo.SkillInfoDialogFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

// One function object shared by several callers; [kind] selects which behaviour runs on [payload].
class DispatchingCallback(
    private val kind: Int,
    private val payload: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val fragment = payload as SkillInfoDialogFragment
                val p1 = p1 as View
                (fragment.viewModelLazy.value).submitExerciseResult()
                Unit
            }
            // Rebuilds the trial-extension screen for the plan state passed in. The three branches
            // below are exclusive, and any other state throws.
            1 -> {
                val fragment = payload as TrialExtensionFragment
                val planType = p1 as ComponentModule
                // Click handlers are reattached on every call, so after each state update both
                // buttons are wired to the fragment's current view model.
                fragment.binding.primaryButton.setClickHandler {
                    fragment.viewModel.onPrimaryClicked()
                }
                fragment.binding.secondaryButton.setClickHandler {
                    fragment.viewModel.onSecondaryClicked()
                }
                val context = fragment.requireContext()
                // Offer state: shows the included layout and fades the loading view out. Each
                // content view slides back to x offset 0 at full opacity, so content pushed aside
                // by the loading branch returns.
                if (planType is LifetimeSaleContinuation) {
                    fragment.binding.includedLayout.root.visibility = View.VISIBLE
                    fragment.binding.loadingView.animate().alpha(0f)
                    fragment.binding.titleTextView.run {
                        text = fragment.getString(app.core.R.string.join_us)
                        visibility = View.VISIBLE
                        animate().alpha(1f).translationX(0f)
                    }
                    fragment.binding.subtitleTextView.run {
                        text = fragment.getString(app.core.R.string.limited_time_trial_offer)
                        visibility = View.VISIBLE
                        animate().alpha(1f).translationX(0f)
                    }
                    fragment.binding.imageView.run {
                        setImageResource(app.core.R.drawable.trial_extension)
                        visibility = View.VISIBLE
                        animate().alpha(1f).translationX(0f)
                    }
                    fragment.binding.primaryButton.run {
                        text = fragment.getString(app.core.R.string.join)
                        visibility = View.VISIBLE
                        animate().alpha(1f).translationX(0f)
                    }
                    fragment.binding.secondaryButton.run {
                        text = fragment.getString(app.core.R.string.not_now)
                        visibility = View.VISIBLE
                        animate().alpha(1f).translationX(0f)
                    }
                } else if (planType == PlanTypeMulti) {
                    fragment.binding.includedLayout.root.visibility = View.GONE
                    // Runs only while the loading view is fully transparent, so a repeated loading
                    // state does not restart the swap. Content views move 24dp left while fading
                    // out. The loading view starts 24dp to the right and slides to 0 while fading
                    // in.
                    if (fragment.binding.loadingView.alpha == 0f) {
                        (listOf<View>(fragment.binding.imageView, fragment.binding.titleTextView, fragment.binding.subtitleTextView, fragment.binding.primaryButton, fragment.binding.secondaryButton)).forEach { view ->
                            view.animate()
                                .setInterpolator(EasingInterpolator(1))
                                .setDuration(300)
                                .translationX(AppUtils.dpToPx(context, -24).toFloat())
                                .alpha(0f)
                                .withEndAction {
                                    // GONE is set only once the fade ends, so the view stays on
                                    // screen for the whole animation.
                                    view.visibility = View.GONE
                                }
                        }
                        fragment.binding.loadingView.run {
                            visibility = View.VISIBLE
                            translationX = AppUtils.dpToPx(context, 24).toFloat()
                            alpha = 0f
                            animate().setInterpolator(EasingInterpolator(1)).translationX(0f).alpha(1f)
                        }
                    }
                } else if (planType is CompletionContinuationState) {
                    val lifetimePlanMigrationTarget = planType
                    fragment.binding.titleTextView.run {
                        text = fragment.getString(app.core.R.string.great_work)
                    }
                    fragment.binding.subtitleTextView.run {
                        text = SpannedString(SpannableStringBuilder().apply {
                            append(fragment.getString(app.core.R.string.you_completed))
                            append(' ')
                            // start is taken after the space, so the span covers only the name.
                            // For a name "Core", the subtitle ends in " Core.", with the span on
                            // those four letters and not on the period.
                            val start = length
                            append(lifetimePlanMigrationTarget.name)
                            setSpan(StyleSpan(1), start, length, 17)
                            append('.')
                        })
                    }
                    fragment.binding.imageView.setImageResource(app.core.R.drawable.dutch_flag)
                    fragment.binding.primaryButton.run {
                        text = fragment.getString(app.core.R.string.join_now)
                    }
                    fragment.binding.secondaryButton.visibility = View.GONE
                    (listOf<View>(fragment.binding.imageView, fragment.binding.titleTextView, fragment.binding.subtitleTextView, fragment.binding.primaryButton)).forEach { view ->
                        view.visibility = View.VISIBLE
                        view.alpha = 0f
                    }
                    val root = fragment.binding.root
                    // The views stay at alpha 0 until this PreDrawAction runs, once, just before
                    // the root's next draw.
                    OneShotPreDrawListener.add(root, PreDrawAction(5, root, fragment, context, false))
                } else {
                    // Any plan state other than the three handled above ends the call with this
                    // exception.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            2 -> {
                val adapter = payload as PickerAdapter
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                // Passes the received list to the picker adapter's subtitle binding rather than to
                // a list submission.
                adapter.bindSubtitle(list)
                Unit
            }
            3 -> {
                val adapter = payload as WhatsNewAdapter
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                adapter.submitList(list)
                Unit
            }
            4 -> {
                val fragment = payload as ExerciseFragment
                val callback = p1 as OnBackPressedCallback
                // Only when the fragment should save a result is an event runnable queued on the
                // moai view. Otherwise the back press does nothing here.
                if (fragment.shouldSaveResult) {
                    val moaiView = fragment.binding.moaiView
                    moaiView.queueEvent(MoaiLauncherEventRunnable(moaiView, 0))
                }
                Unit
            }
            5 -> {
                // Identity check, as in standard collection toString: a collection that contains
                // itself prints a placeholder instead of recursing forever.
                if (p1 === payload) "(this Collection)" else p1.toString()
            }
            6 -> {
                val map = payload as Map<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Formats one entry as key=value. A key or value that is the map itself is
                // replaced with "(this Map)" to avoid endless recursion, and a null key or value
                // prints as "null".
                StringBuilder().append(if (entry.key === map) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value === map) "(this Map)" else entry.value.toString()).toString()
            }
            7 -> {
                val fragment = payload as FavoritesFragment
                val exerciseFilterType = p1 as Boolean
                // INVISIBLE rather than GONE keeps the empty view's space in the layout while it
                // is hidden.
                fragment.binding.emptyView.visibility = if (exerciseFilterType) View.VISIBLE else View.INVISIBLE
                Unit
            }
            else -> {
                // Every kind not matched above, including negative values, lands here.
                val adapter = payload as SkillListAdapter
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                adapter.submitList(list)
                Unit
            }
        }
    }
}
