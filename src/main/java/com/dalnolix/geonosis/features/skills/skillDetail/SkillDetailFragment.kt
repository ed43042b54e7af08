package com.dalnolix.geonosis.features.skills.skillDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.assets.DrawableIdProvider
import com.dalnolix.geonosis.assets.ExerciseCoverFileIdProvider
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
    lateinit var drawableIdProvider: DrawableIdProvider

    @Inject
    lateinit var exerciseCoverFileIdProvider: ExerciseCoverFileIdProvider

    val args: SkillDetailFragmentArgs by navArgs()
    val binding by viewBinding(ListScreenLayout::bind)
    val viewModel: SkillDetailViewModel by viewModels()
    val disposables = DisposableLifecycleObserver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through a session-themed context, so its views follow the session
        // theme and are forced dark when the arguments ask for it.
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
        // requireNotNull throws if the selection was never set. onViewCreated assigns it and runs
        // before onStart.
        val skillId = requireNotNull(viewModel.selectedSkill).skillId
        val source = requireNotNull(viewModel.selectedSource)
        eventTracker.trackSkillDetailViewed(skillId, source)

        // Purchases, favorites and single exercises each emit navigation targets that are followed
        // directly.
        viewModel.purchases.subscribe {
            findNavController().navigate(it)
        }.addTo(disposables)
        viewModel.favorites.subscribe {
            findNavController().navigate(it)
        }.addTo(disposables)
        viewModel.singleExercises.subscribe {
            findNavController().navigate(it)
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)
        // The skill and source must be assigned before submitSelection runs, and onStart later
        // reads them again.
        viewModel.selectedSkill = args.skill
        viewModel.selectedSource = args.source

        viewModel.submitSelection()

        binding.backButton.setClickHandler { findNavController().navigateUp() }
        val adapter = SkillListAdapter(drawableIdProvider, exerciseCoverFileIdProvider, viewModel)
        binding.recyclerList.setAdapter(adapter)
        // distinctUntilChanged skips resubmitting a list equal to the previous one.
        viewModel.definitions.distinctUntilChanged().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * The background is transparent only in forced dark mode.
     */
    override fun usesTransparentBackground(): Boolean {
        return args.shouldForceDarkMode
    }
}
