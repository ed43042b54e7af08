/*
 * Shows three fixed title-and-text items in a full-width dialog. It logs a skill-info analytics
 * event when it starts, and it closes on the close button or when the view model's completionQueue
 * emits. onViewCreated stores the exerciseStartModel and exerciseResult args before onStart, which
 * runs next, builds the event from the provider and the view model. Every dismissal goes through
 * the dialog's dismiss listener, which pops the navigation back stack.
 */
package com.dalnolix.geonosis.features.skills.skillInfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ThreeItemsBinding
import app.analytics4.ExerciseSkillInfoEventProvider
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.session2.DisposableLifecycleObserver
import app.ui.skillinfo.SkillInfoDialogFragmentArgs
import app.ui.skillinfo.SkillInfoViewModel
import rxutil.addTo
import extensions.setClickHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkillInfoDialogFragment : DialogFragment() {

    val args: SkillInfoDialogFragmentArgs by navArgs()

    @Inject
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider

    val viewModel: SkillInfoViewModel by viewModels()
    val disposables = DisposableLifecycleObserver()

    /**
     * The dialog has no title bar. Its window spans the full width but is only as tall as its
     * content, and it uses its own window animations. If the window is null, the window calls are
     * skipped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Make the dialog take full screen width
        return android.app.Dialog(requireActivity(), 2131951618).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.attributes?.windowAnimations = 2131952089
        }
    }


    var _binding: ThreeItemsBinding? = null
    /**
     * Binding is only valid between onCreateView and onDestroyView. Outside that window,
     * requireNotNull throws.
     */
    val binding: ThreeItemsBinding get() = requireNotNull(_binding)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ThreeItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the reference to the destroyed view hierarchy, so any later
        // access to binding fails fast.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val eventTracker = viewModel.eventTracker
        val startModelProvider = exerciseStartModelProvider
        // Each field calls startModelProvider.get() separately. sourceId uses the exerciseResult
        // that was assigned in onViewCreated.
        eventTracker.post(ExerciseSkillInfoEventProvider(
            kind = 2,
            context = eventTracker,
            exerciseId = startModelProvider.get().exerciseModel.exerciseId,
            planId = startModelProvider.get().planId,
            singleId = startModelProvider.get().singleId,
            sourceId = viewModel.exerciseResult.uuid,
            durationMinutes = startModelProvider.get().selectedDurationInMinutes,
            coachId = startModelProvider.get().selectedCoachId
        ))

        // Each completion emission dismisses the dialog, which in turn triggers the dismiss
        // listener that pops the back stack.
        viewModel.completionQueue.subscribe {
            dismiss()
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        disposables.attachTo(lifecycle)
        // These are assigned here so that onStart, which follows onViewCreated, finds them set
        // when it builds the analytics event.
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
        viewModel.exerciseResult = args.exerciseResult

        binding.imageButton.setClickHandler { dismiss() }
        // The close button, a completion signal or any other dismissal of the dialog all run this
        // listener, so the dialog's navigation entry is removed along with it.
        dialog?.setOnDismissListener {
            findNavController().popBackStack()
        }
        binding.secondItem.firstText.setText(2131886685)
        binding.secondItem.secondText.setText(2131886686)
        binding.thirdItem.firstText.setText(2131886687)
        binding.thirdItem.secondText.setText(2131886688)
        binding.firstItem.firstText.setText(2131886683)
        binding.firstItem.secondText.setText(2131886684)
    }

}
