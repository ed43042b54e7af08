package app.exercise.setup

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.viewModelScope
import app.daldazo.DaldaZoItem
import app.daldazo.DaldaZoHolder as CoachViewHolder
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.fenvivo.ImageTextHolder as CheckboxViewHolder
import app.fenvivo.ButtonHolder as ContinueViewHolder
import app.fenvivo.Checkbox as FenviVoCheckbox
import app.fenvivo.FeedbackItem as FenviVoItem
import app.fenvivo.Text as FenviVoText
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewEvent
import app.fenvivo.SingleTextHolder as TextViewHolder
import kotlinx.coroutines.launch
import lambdas.ListContentType
import lists.ItemListContent
import lists.ItemListState
import plans.PlanViewHolder
import com.dalnolix.geonosis.features.home.plans.PlansViewModel
import plans.SingleViewHolder
import purchase.PurchaseOption
import app.exercise.report.ReportAdapter
import report.ReportButtonClick
import app.alvolor.PickerAdapter as ListenerAdapter
import app.alvolor.AlvoLorHolder as SessionViewHolder
import settings.LinkViewHolder
import app.ui.settings.SettingsAdapter
import app.ui.settings.TealTextSetting
import settings.TealTextViewHolder
import settings.ValueViewHolder
import app.skilldetail.SkillDetailViewModel
import app.skilldetail.SkillItem
import skill.SkillSingleItem
import skill.ViewModelAdapter

/**
 * Each kind expects specific types in captured, extra and p1. A mismatch is not caught here: it
 * throws ClassCastException when the handler is invoked, not when it is built.
 */
class ViewClickHandler(
    private val captured: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 16 have their own branch. Any other kind falls through to the else branch,
        // which handles a SingleViewHolder.
        when (kind) {
            0 -> {
                val scope = captured as ad.e_2
                val onSessionClick = extra as Function1<Int, Unit>
                val index = p1 as Int
                // The callback runs inside a coroutine launched on scope, so it need not have run
                // by the time this returns.
                scope.launch { onSessionClick(index) }
            }

            1 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as SessionViewHolder
                val fragment = adapter.listener as AlvoLorFragment
                // The root view's tag must hold the session index as an Int; any other tag fails
                // this cast.
                val sessionIndex = holder.binding.root.tag as Int
                // The index is published before sessionSelected fires, so whatever reacts to the
                // event sees the new index.
                fragment.planSetupViewModel.selectedSessionIndex.i(sessionIndex)
                fragment.alvoLorViewModel.sessionSelected.i(Unit)
            }

            3 -> {
                val ratingButtons = captured as List<ImageButton>
                val fragment = extra as FeedbackFragment
                // A null rating is not -1, so it passes the check and throws at rating!! below.
                val rating = p1 as Int?
                // -1 leaves the buttons untouched; otherwise tint every button below the rating
                if (rating != -1) {
                    // For example, a rating of 3 with five buttons tints indices 0 to 2 white and
                    // clears indices 3 and 4.
                    ratingButtons.forEachIndexed { index, button ->
                        if (index < rating!!) {
                            button.setColorFilter(fragment.requireContext().getColor(R.color.white))
                        } else {
                            button.clearColorFilter()
                        }
                    }
                }
            }

            4 -> {
                val listState = captured as ItemListState
                val onItemClick = extra as Function1<Any?, Any?>
                val lazyListScope = p1 as F.i_2
                val items = listState.items
                // The entry count and both lambdas are built from the same items list, so they
                // stay in step for this pass.
                lazyListScope.e0(
                    items.size,
                    null,
                    ListContentType(8, items),
                    e0.b(ItemListContent(onItemClick, items), true, -1091073711),
                )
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
                            FenviVoCheckbox(current.id, current.text, !checkbox.isChecked)
                        } else {
                            item
                        }
                    }
                )
                // Runs only after the new list has been set.
                viewModel.refresh()
            }

            6 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as TextViewHolder
                val viewModel = adapter.listener as FenviVoViewModel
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

            8 -> {
                val fragment = captured as ZenreMexReportFragment
                val adapter = extra as ReportAdapter
                val reportItems = p1 as List<Any?>?
                fragment.binding.continueButton.visibility = View.VISIBLE
                fragment.binding.progressBar.visibility = View.GONE
                xd.d_2.B(fragment.binding.closeButton, ReportButtonClick(fragment, 0))
                xd.d_2.B(fragment.binding.continueButton, ReportButtonClick(fragment, 1))
                // A null list throws here, after the buttons have already been shown.
                adapter.items = reportItems!!
                adapter.notifyDataSetChanged()
                // This is scheduled after the data change, so the animation plays on the new rows.
                fragment.binding.recyclerView.scheduleLayoutAnimation()
            }

            9 -> {
                val adapter = captured as SettingsAdapter
                val holder = extra as TealTextViewHolder
                val listener = adapter.listener
                // The root view's tag must hold a TealTextSetting.
                listener.onTealTextClicked(holder.binding.root.tag as TealTextSetting)
            }

            10 -> {
                val adapter = captured as SettingsAdapter
                val holder = extra as LinkViewHolder
                val listener = adapter.listener
                // The root view's tag must hold the link as a String.
                listener.onLinkClicked(holder.binding.root.tag as String)
            }

            11 -> {
                val adapter = captured as SettingsAdapter
                val holder = extra as ValueViewHolder
                val listener = adapter.listener
                // The root view's tag must hold the item key as a String.
                listener.onItemClicked(holder.binding.root.tag as String, adapter.settingsState)
            }

            12 -> {
                val fragment = captured as SignupWithEmailFragment
                val account = extra as GoogleSignInAccount
                val viewModel = fragment.viewModel
                val firstName = fragment.binding.firstNameEditText.text.toString()
                viewModel.signupStarted.i(Unit)
                val repository = viewModel.authRepository
                // signupStarted has already fired, so a null account.d throws
                // IllegalArgumentException after the start was signalled.
                val token = requireNotNull(account.d)
                // A null from ia.b.B is passed on as an empty string.
                repository.signUpWithGoogle(token, ia.b.B(viewModel.attributionData) ?: "", firstName)
            }

            13 -> {
                val adapter = captured as ViewModelAdapter
                val item = extra as SkillItem
                val viewModel = adapter.viewModel as SkillDetailViewModel
                // Only SkillSingleItem is handled; any other SkillItem throws here.
                val singleItem = item as SkillSingleItem
                val single: Single = singleItem.single
                val isLocked = singleItem.isLocked
                if (isLocked) {
                    viewModel.paywallEvent.i(PaywallSources.SKILL_DETAIL_SCREEN)
                } else {
                    // The work runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch { viewModel.startSingle(single) }
                }
            }

            14 -> {
                val fragment = captured as SubscriptionFragment
                val option = extra as PurchaseOption
                fragment.onPurchaseOptionClicked(option)
            }

            15 -> {
                val adapter = captured as ListenerAdapter
                val holder = extra as CoachViewHolder
                val fragment = adapter.listener as DaldaZoFragment
                val coachItem = holder.binding.root.tag as DaldaZoItem
                val viewModel = fragment.viewModel
                val coachId = coachItem.coachId
                // Selection state changes synchronously. The save runs afterwards in a coroutine,
                // so the UI shows the choice before it is persisted.
                viewModel.selectedCoachId = coachId
                viewModel.selectCoach(coachId)
                viewModel.viewModelScope.launch { viewModel.trackSelectedCoach() }
            }

            16 -> {
                val adapter = captured as ViewModelAdapter
                val holder = extra as PlanViewHolder
                val viewModel = adapter.viewModel as PlansViewModel
                val plan = holder.binding.planCard.tag as Plan
                // Locked plans only emit lockedItemClicked and never reach planClicked. Singles in
                // the else branch follow the same rule.
                if (plan.isLocked) {
                    viewModel.lockedItemClicked.i(Unit)
                } else {
                    viewModel.planClicked.i(plan)
                }
            }

            else -> {
                val adapter = captured as ViewModelAdapter
                val holder = extra as SingleViewHolder
                val viewModel = adapter.viewModel as PlansViewModel
                val single = holder.binding.singleCard.tag as Single
                if (single.isLocked) {
                    viewModel.lockedItemClicked.i(Unit)
                } else {
                    viewModel.singleClicked.i(single)
                }
            }
        }
        return Unit
    }
}
