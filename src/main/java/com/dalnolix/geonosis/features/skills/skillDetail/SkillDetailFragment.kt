/*
 * Shows a skill's detail list for the skill and source passed in navigation args, under a forced
 * dark theme when the args ask for it. It routes view model events to the paywall, back navigation
 * or exercise setup. onViewCreated copies the args into the view model, calls submitSelection and
 * binds the list. onStart, which runs afterwards, reads those same view model fields to build the
 * analytics event and opens the navigation subscriptions. All subscriptions go into a
 * DisposableLifecycleObserver that is attached to the lifecycle in onViewCreated.
 */
package com.dalnolix.geonosis.features.skills.skillDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import app.analytics4.SkillDetailEventProvider
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.session2.SingleWrapper
import app.skilldetail.SkillDetailViewModel
import app.skilldetail.SkillListAdapter
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import paywall.PaywallFragmentArgs
import app.exercise.setup.HiltFragmentBase
import app.databinding.ListScreenLayout
import app.skilldetail.SkillDetailFragmentArgs
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import app.theme.themedContext
import com.garranor.viewbindingdelegate.viewBinding
import extensions.setClickHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkillDetailFragment : HiltFragmentBase(26) {

    @Inject
    lateinit var drawableIdProvider: ExerciseStartModelProvider

    @Inject
    lateinit var exerciseCoverFileIdProvider: AssetIcons

    val args: SkillDetailFragmentArgs by navArgs()
    val binding by viewBinding(ListScreenLayout::bind)
    val viewModel: SkillDetailViewModel by viewModels()
    val disposables = DisposableLifecycleObserver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView gets the cloned inflater, so the views it inflates use the context
        // from themedContext. That context follows args.shouldForceDarkMode.
        val themedInflater = inflater.cloneInContext(
            themedContext(
                requireContext(),
                args.shouldForceDarkMode
            )
        )
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val eventTracker = viewModel.eventTracker
        // requireNotNull throws IllegalArgumentException if onViewCreated has not yet assigned
        // selectedSkill or selectedSource.
        val skillId = requireNotNull(viewModel.selectedSkill).skillId
        val source = requireNotNull(viewModel.selectedSource)
        eventTracker.track(null, SkillDetailEventProvider(eventTracker, skillId, source, 0))

        // A locked single opens the paywall, dismissal goes back, an open single goes to its setup.
        viewModel.skillObservable.subscribe {
            findNavController().navigate(R.id.paywallFragment, PaywallFragmentArgs(PurchaseTrigger.SkillDetailScreen).toBundle())
        }.addTo(disposables)
        // When the view model signals a dismiss, this pops back to the previous destination, the
        // same as the back button.
        viewModel.dismissObservable.subscribe {
            findNavController().navigateUp()
        }.addTo(disposables)
        viewModel.singleObservable.subscribe {
            // The unchecked cast throws ClassCastException if singleObservable emits anything
            // other than a SingleWrapper.
            val navData = ExerciseSetupNavData.OfSingle(it as SingleWrapper, false, false, FallbackTransition)
            findNavController().navigate(R.id.exerciseSetupFragment, bundleOf("navData" to navData))
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        // These must be set before submitSelection below, and before onStart reads them for
        // tracking.
        viewModel.selectedSkill = args.skill
        viewModel.selectedSource = args.source

        viewModel.submitSelection()

        binding.backButton.setClickHandler { findNavController().navigateUp() }
        val adapter = SkillListAdapter(drawableIdProvider, exerciseCoverFileIdProvider, viewModel)
        binding.recyclerList.setAdapter(adapter)
        // distinctUntilChanged drops an emission that equals the previous one, so an unchanged
        // list is not submitted to the adapter again.
        viewModel.skillDetailItems.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * The same flag drives both the forced dark theme and the transparent background, so the two
     * always change together.
     */
    override fun usesTransparentBackground(): Boolean {
        return args.shouldForceDarkMode
    }
}
