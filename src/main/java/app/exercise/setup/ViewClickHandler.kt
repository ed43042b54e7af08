/*
 * Holds the click handling for several screens in one function object. kind picks the branch, and
 * captured and extra hold that branch's scope, adapter, button list, fragment or holder, each cast
 * to the type the branch expects. Most branches read the row's data from the holder's root view
 * tag and pass it to a view model or fragment reached through the adapter's listener. The creator
 * must pair each kind with matching objects, or a cast fails with a ClassCastException.
 */
package app.exercise.setup

import android.widget.ImageButton
import androidx.lifecycle.viewModelScope
import app.daldazo.DaldaZoItem
import app.daldazo.DaldaZoHolder as CoachViewHolder
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import app.fenvivo.ImageTextHolder as CheckboxViewHolder
import app.fenvivo.ButtonHolder as ContinueViewHolder
import app.fenvivo.Checkbox as FenviVoCheckbox
import app.fenvivo.FeedbackItem as FenviVoItem
import app.fenvivo.Text as FenviVoText
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewEvent
import app.fenvivo.SingleTextHolder as TextViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.alvolor.PickerAdapter as ListenerAdapter
import app.alvolor.AlvoLorHolder as SessionViewHolder

class ViewClickHandler(
    private val captured: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0, 1, 3, 5, 6, 7 and 15 have their own branch; any other kind does nothing. (The
        // kinds of other versions' screens, which no file creates, are left out: README.)
        when (kind) {
            0 -> {
                val scope = captured as CoroutineScope
                val onSessionClick = extra as Function1<Int, Unit>
                val index = p1 as Int
                // The session index reaches onSessionClick inside a coroutine launched in scope,
                // not through a direct call.
                scope.launch { onSessionClick(index) }
            }

            1 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as SessionViewHolder
                val fragment = adapter.listener as AlvoLorFragment
                // The row's root tag must hold its session index as an Int.
                val sessionIndex = holder.binding.root.tag as Int
                // The index is published before the picker is closed (closeEvent), so whatever
                // reacts to the close sees the new index.
                fragment.planSetupViewModel.selectedSessionIndex.accept(sessionIndex)
                fragment.alvoLorViewModel.closeEvent.accept(Unit)
            }

            3 -> {
                val ratingButtons = captured as List<ImageButton>
                val fragment = extra as FeedbackFragment
                val rating = p1 as Int?
                // -1 leaves the buttons untouched; otherwise tint every button below the rating
                if (rating != -1) {
                    ratingButtons.forEachIndexed { index, button ->
                        if (index < rating!!) {
                            button.setColorFilter(fragment.requireContext().getColor(R.color.white))
                        } else {
                            button.clearColorFilter()
                        }
                    }
                }
            }

            5 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as CheckboxViewHolder
                val viewModel = adapter.listener as FenviVoViewModel
                // The root view's tag must hold the FenviVoCheckbox bound to this row.
                val checkbox = holder.binding.root.tag as FenviVoCheckbox
                val items = viewModel.items
                // toggle the tapped checkbox, keep every other item as it is
                items.setValue(
                    (items.value as List<FenviVoItem>?)?.map { item ->
                        if ((item as? FenviVoCheckbox)?.id == checkbox.id) {
                            val current = item as FenviVoCheckbox
                            // The new state is the opposite of the tagged checkbox's isChecked,
                            // not of the list item's own state.
                            FenviVoCheckbox(current.id, current.text, !checkbox.isChecked)
                        } else {
                            item
                        }
                    }
                )
                // refresh runs only after the new list has been set.
                viewModel.refresh()
            }

            6 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as TextViewHolder
                val viewModel = adapter.listener as FenviVoViewModel
                // The tapped text item comes from the row tag, and only its text is passed on.
                val textItem = holder.binding.root.tag as FenviVoText
                viewModel.textItemClicked.accept(textItem.text)
            }

            7 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as ContinueViewHolder
                val viewModel = adapter.listener as FenviVoViewModel
                // The survey is sent once (saveFeedback), then the flow closes: the view model's
                // done handling does both.
                viewModel.handle(FenviVoViewEvent.ExitFlowComplete)
            }

            15 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as CoachViewHolder
                val fragment = adapter.listener as DaldaZoFragment
                // The coach id from the row tag is stored in selectedCoachId and passed to
                // selectCoach before tracking is launched in the view model's scope.
                val coachItem = holder.binding.root.tag as DaldaZoItem
                val viewModel = fragment.viewModel
                val coachId = coachItem.coachId
                viewModel.selectedCoachId = coachId
                viewModel.selectCoach(coachId)
                viewModel.viewModelScope.launch { viewModel.trackSelectedCoach() }
            }

        }
        // Every kind, including kinds with no branch, returns Unit.
        return Unit
    }
}
