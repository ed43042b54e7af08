/*
 * Shows a survey list after a rating and collects optional free text. The navigation argument's
 * model is written into the shared exercise holder, obtained in onAttach. Rating and result go to
 * the view model, and a list adapter backed by the view model is filled from surveyItems. Button
 * taps, text-dialog results and the view model's own handle events all end up in viewModel.handle,
 * while Rx events from the view model navigate onward, pop the screen or open the text dialog.
 * Tracking in onStart reads the rating and result that onViewCreated set just before.
 */
package com.dalnolix.geonosis.features.post_exercise.fenviVo

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.core.ExcludedClassesModule
import unnamed.BaseHiltActivity
import com.dalnolix.geonosis.R
import app.alvolor.PickerAdapter as SurveyAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.core.os.bundleOf
import com.dalnolix.geonosis.features.inputText.InputTextSetup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.BaseFragment
import com.dalnolix.geonosis.databinding.FenviVoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.session2.DisposableLifecycleObserver
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.fenvivo.FenviVoFragmentArgs
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel
import rxutil.addTo
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler as setOnSingleClickListener
import javax.inject.Inject

@AndroidEntryPoint
class FenviVoFragment : BaseFragment(R.layout.fenvi_vo_fragment) {
    @Inject
    lateinit var exerciseStartModelProvider: ExerciseStartModelProvider

    val viewModel: FenviVoViewModel by viewModels()
    private val binding: FenviVoFragmentBinding by viewBinding(FenviVoFragmentBinding::bind)
    private val args by navArgs<FenviVoFragmentArgs>()
    private val disposables = DisposableLifecycleObserver()

    /**
     * No generated base injects this screen: its fields come from the activity's component
     * (the exercise holder (key 76)), as HiltFragmentBase fills the other screens'.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the activity is a BaseHiltActivity whose
        // generated component is an ExcludedClassesModule.
        val module = ((requireActivity() as BaseHiltActivity).generatedComponent() as ExcludedClassesModule).module
        // Set before onCreate, so the write to the holder there finds the lateinit field
        // initialised.
        exerciseStartModelProvider = module.channelProvider.get() as ExerciseStartModelProvider
    }

    /** The view model comes from the activity's injecting factory (ServiceProvider2 case 18). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Update ExerciseStartModel reference from arguments
        exerciseStartModelProvider.exerciseStartModel = args.exerciseStartModel
    }

    override fun onStart() {
        super.onStart()

        // Track the survey screen with the exercise, its result and the given rating
        viewModel.eventTracker.trackFenviVoScreen(
            viewModel.exerciseStartModelProvider.exerciseStartModel,
            viewModel.exerciseResult,
            viewModel.rating
        )

        viewModel.feedbackEvent.subscribe { directions -> findNavController().navigate(directions) }
            .addTo(disposables)

        // The view model emits events that the fragment feeds straight back into handle, so those
        // events are handled on the main flow of this screen's subscriptions.
        viewModel.handleEvent.subscribe { event -> viewModel.handle(event) }
            .addTo(disposables)

        viewModel.exitEvent.subscribe { findNavController().popBackStack() }
            .addTo(disposables)

        // A tapped text row opens the free-text dialog with the text so far, as the other
        // version's handler (DispatchAdapter kind 20) does; its result comes back below.
        viewModel.textItemClicked.subscribe { text ->
            findNavController().navigate(
                R.id.action_fenviVoFragment_to_inputTextDialogFragment,
                bundleOf("inputTextSetup" to InputTextSetup(R.string.feedback_text_title, R.string.feedback_text_hint, text)),
            )
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        viewModel.rating = args.feedbackRating
        viewModel.exerciseResult = args.exerciseResult

        // Back and done send different exit events, and the view model decides what each one leads
        // to.
        binding.back.setOnSingleClickListener { viewModel.handle(FenviVoViewEvent.ExitFlow) }
        binding.done.setOnSingleClickListener { viewModel.handle(FenviVoViewEvent.ExitFlowComplete) }

        // The adapter receives the view model itself, so row interactions reach it without passing
        // through this fragment.
        val adapter = SurveyAdapter(viewModel)
        binding.list.adapter = adapter

        // distinctUntilChanged drops an emission equal to the previous one, so submitList is not
        // called again with an equal list.
        viewModel.surveyItems.distinctUntilChanged()
            .observe(viewLifecycleOwner) { items -> adapter.submitList(items) }

        // The key has to match the one under which the text dialog sets its result; the whole
        // bundle is passed on for the view model to unpack.
        setFragmentResultListener("INPUT_TEXT_RESULT_KEY") { _, bundle ->
            viewModel.handle(FenviVoViewEvent.InputText(bundle))
        }
    }
}
