/*
 * Dispatches one callback by kind to update the setup screen or to forward taps to the view model.
 * invoke, onChanged and accept all route to the same code, so one instance can serve as a plain
 * function, a LiveData Observer or an Rx Consumer. Click kinds raise view-model events for the
 * coach picker, skill description, single description, duration picker, close and start. Value
 * kinds bind text, animation, skill buttons, download status, the menu icon, the coach voice
 * options and the time display.
 */
package app.navargs

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import app.bundle.CompletedState
import app.bundle.DownloadStatus2 as DownloadStatus
import app.bundle.DownloadStatusNone
import app.bundle.FailedState
import app.bundle.StepProgress
import app.profile.ui.ComposeHelpers.getTrainerNameRes
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class SingleSetupViewUpdater(
    private val fragment: SingleSetupFragment,
    private val kind: Int,
) : (Any?) -> Unit, Observer<Any?>, Consumer<Any> {
    // As a LiveData observer or an Rx consumer it does what invoke does.
    override fun onChanged(value: Any?) = invoke(value)
    override fun accept(p: Any) = invoke(p)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only a male or female coach opens the coach picker
                val viewModel = fragment.viewModel
                // The tap is ignored while currentSessionInfo is set. Other coach ids, including
                // NONE, never open the picker.
                if (viewModel.currentSessionInfo == null) {
                    val coachId = viewModel.coachId.value
                    if (coachId == CoachId.MALE || coachId == CoachId.FEMALE) {
                        viewModel.openDaldaZoEvent.accept(viewModel.daldaZoArguments())
                    }
                }
            }
            1 -> {
                // Skill click
                val viewModel = fragment.viewModel
                val view = p1 as View
                // The Skill was stored in the button's tag by kind 5, so this works only on
                // buttons that kind has bound.
                val ref = view.tag as Skill
                Timber.d("Tapped on skill: ${ref.skillId}")
                viewModel.showSkillDescriptionEvent.accept(ref)
            }
            2 -> {
                // Setup hint
                val text = p1 as String?
                fragment.binding.hintText.text = text
            }
            3 -> {
                // Setup label
                val text = p1 as String?
                fragment.binding.labelText.text = text
            }
            4 -> {
                // Setup animation
                val animation = p1 as Int?
                fragment.binding.animationView.setAnimation(animation!!)
            }
            5 -> {
                // Setup skills
                val pairList = p1 as List<Pair<Skill, Int>>?
                pairList!!
                val btnControls = fragment.binding.exerciseOptionsContainer
                val buttons = listOf(btnControls.skillOneButton, btnControls.skillTwoButton, btnControls.skillThreeButton)

                // More than three skills throws IllegalStateException, since only three buttons
                // exist.
                if (pairList.size > 3) {
                    error("Should have up to 3 skills per single")
                }

                // Buttons past the end of the list are hidden but keep their layout space. For
                // example, two skills fill buttons 0 and 1, and button 2 becomes invisible and
                // unclickable.
                for (i in 0..2) {
                    val b = buttons[i]
                    if (i > pairList.size - 1) {
                        b.isClickable = false
                        b.visibility = View.INVISIBLE
                    } else {
                        val currentSkillPair = pairList[i]
                        b.setImageResource(currentSkillPair.second)
                        b.tag = currentSkillPair.first
                        b.isClickable = true
                        b.visibility = View.VISIBLE
                    }
                }
            }
            6 -> {
                val viewModel = fragment.viewModel
                // startSessionIfReady decides on its own whether to start; this kind ignores its
                // argument.
                viewModel.startSessionIfReady()
            }
            7 -> {
                val downloadStatus = p1 as DownloadStatus
                val binding = fragment.binding
                val btnControls = binding.exerciseOptionsContainer
                // The duration and voice buttons are dimmed to half opacity only while a
                // StepProgress download is running.
                btnControls.durationOptionsButton.alpha = if (downloadStatus is StepProgress) 0.5f else 1f
                btnControls.voiceOptionsButton.alpha = if (downloadStatus is StepProgress) 0.5f else 1f
                when (downloadStatus) {
                    is StepProgress -> {
                        val downloadProgress = downloadStatus.progress
                        // The progress value fills a format string resource, so the button text
                        // follows the download progress.
                        binding.primaryButton.text = String.format(fragment.getString(2131886285), downloadProgress)
                    }
                    is FailedState -> {
                        // On failure the button text changes to another resource and the content
                        // group is made visible again.
                        binding.primaryButton.text = fragment.getString(2131886668)
                        binding.contentGroup.visibility = View.VISIBLE
                    }
                    is DownloadStatusNone -> {
                        binding.primaryButton.text = fragment.getString(2131886137)
                    }
                    is CompletedState -> { }
                }
            }
            8 -> {
                // toggle menu button icon
                val isStarted = p1 as Boolean
                val viewModel = fragment.viewModel
                // The four icons cover the combinations of started and isRefreshing. For example,
                // started and refreshing picks 2131231325, while not started and not refreshing
                // falls through to the last icon.
                val iconRes = when {
                    isStarted && viewModel.isRefreshing -> 2131231325
                    isStarted && !viewModel.isRefreshing -> 2131231324
                    !isStarted && viewModel.isRefreshing -> 2131231327
                    else -> 2131231326
                }
                fragment.binding.menuButton.setImageResource(iconRes)
            }
            9 -> {
                val coachId = p1 as CoachId?
                val btnControls = fragment.binding.exerciseOptionsContainer
                // NONE makes the voice label and button gone but the separator only invisible, so
                // the separator keeps its space. A null id counts as not NONE, so the controls
                // show but the button text is left unchanged.
                val coachIsNone = coachId == CoachId.NONE
                btnControls.separator2.isInvisible = coachIsNone
                btnControls.voiceLabel.isGone = coachIsNone
                btnControls.voiceOptionsButton.isGone = coachIsNone
                coachId?.let {
                    btnControls.voiceOptionsButton.setText(it.getTrainerNameRes())
                }
            }
            10 -> {
                // Kinds 10 and 11 both call updateTimeDisplay and ignore the value they receive.
                fragment.updateTimeDisplay()
            }
            11 -> {
                fragment.updateTimeDisplay()
            }
            12 -> {
                val viewModel = fragment.viewModel
                // Asks the view model to show the single's description; the argument is ignored.
                viewModel.showSingleDescriptionEvent.accept(Unit)
            }
            13 -> {
                // The duration's tap opens the session-length dialog (SingleSetupDialogHandler kind 0).
                fragment.viewModel.showDurationPickerEvent.accept(Unit)
            }
            else -> {
                // A close is requested only when no currentSessionInfo exists; otherwise the tap
                // does nothing.
                val viewModel = fragment.viewModel
                if (viewModel.currentSessionInfo == null) {
                    viewModel.closeEvent.accept(Unit)
                }
            }
        }
    }
}
