/*
 * Rx Consumer that drives three UI reactions on the plan selection fragment, chosen by
 * dispatchType. A session index opens a single-choice dialog of that session's supported
 * durations. A Skill navigates to skill details tagged with the plan id. Tutorial view information
 * wires the tutorial click handlers, places the text and shows the tutorial group.
 */
package app.navigation.actionplan

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.session2.RxErrorHandlers
import viewext.setOnClick
import app.exercise.setup.ComposeCallback
import com.dalnolix.geonosis.features.skills.skillDetail.PlanSource
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import io.reactivex.rxjava3.functions.Consumer

class PlanSelectUiConsumer(private val fragment: PlanSelectSessionFragment, private val dispatchType: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (dispatchType) {
            0 -> fragment.run {
                value as Int
                // Both the planLazy LiveData and sessionItems must already hold values. The same
                // index reads both lists, so they must line up, and an index out of range throws.
                val session = viewModel.planLazy.value.value!!.sessions[value]
                // Each supported minute count becomes one display string, in the same order. For
                // example, [10, 20] gives two choices, and choice 1 maps back to 20.
                val durationStringList = session.supportedDurationsInMinutes
                    .map { duration -> timeDisplayHelper.getDurationString(resources, duration) }
                    .toTypedArray()

                val currentDurationIndex = viewModel.sessionItems.value!![value].selectedDurationIndex
                // The dialog result goes to ComposeCallback with the session index and type 1. The
                // returned dialog is kept in sessionDialog so the exercise navigation can cancel
                // it.
                sessionDialog = RxErrorHandlers.showSingleChoiceDialog(
                    requireContext(),
                    getString(R.string.edit_duration),
                    durationStringList,
                    currentDurationIndex,
                    false,
                    ComposeCallback(value, 1, this)
                )
            }
            1 -> fragment.run {
                val skill = value as Skill
                findNavController()
                    .navigate(
                        ToSkillDetailArgs(skill, PlanSource(navArgs.plan.planId))
                    )
            }
            else -> fragment.run {
                value as DurationTutorialViewInformation
                // All three tutorial views get a handler that selects the same session position.
                binding.durationTutorialTextView.setOnClick(PlanSelectClickHandler(this, value, 0))
                binding.durationTutorialOverlayView.setOnClick(PlanSelectClickHandler(this, value, 1))
                binding.durationTutorialOptionsButton.setOnClick(PlanSelectClickHandler(this, value, 2))
                binding.durationTutorialTextView.text = value.durationText
                (binding.durationTutorialTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = value.top
                    leftMargin = value.left
                }
                // The group is made visible last, after its text and margins are set.
                binding.durationTutorialGroup.visibility = View.VISIBLE
            }
        }
    }
}
