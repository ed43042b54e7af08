/*
 * Shows the user's favourite plans in a grid and navigates in response to the view model's
 * streams. onViewCreated binds the disposable holder to the lifecycle, starts the view model's
 * source subscription and builds the grid adapter, whose list follows favoritePlans. On each
 * start, the fragment subscribes to the plan, single and action streams. Plan and single emissions
 * launch PlanNavCoroutine or SingleNavCoroutine in lifecycleScope. openExerciseSetup fades in the
 * item overlay before navigating. onStart hides that overlay again unless a session screen is on
 * the back stack.
 */
package com.dalnolix.geonosis.features.favorites

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.fragments.HiltBaseFragment
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.FavoritesFragmentBinding
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import app.session2.DisposableLifecycleObserver
import app.session2.PlanItemBuilder
import app.session2.SingleRepository
import dagger.hilt.android.AndroidEntryPoint
import rxutil.addTo
import extensions.fadeIn
import favorites.ui.FavoritesToPaywallAction
import favorites.ui.FavoritesViewModel
import favorites.ui.PlanNavCoroutine
import favorites.ui.SingleNavCoroutine
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import favorites.ui.FavoritesViewType
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.PlanLottieFiles
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation2.SetupViewModel
import app.skilldetail.SkillListAdapter
import ui.setToolbarNavigationDefaults
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class FavoritesFragment : HiltBaseFragment(11) {
    private val binding by viewBinding(FavoritesFragmentBinding::bind)

    private val viewModel: FavoritesViewModel by viewModels()
    val favoritesViewModel: SetupViewModel by activityViewModels()

    @Inject
    lateinit var planItemBuilder: PlanItemBuilder

    @Inject
    lateinit var planLottieFiles: PlanLottieFiles

    @Inject
    lateinit var assetIcons: AssetIcons

    @Inject
    lateinit var singleRepository: SingleRepository

    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()

        // Evaluated on each start: true when any entry in the current back stack has
        // sessionFragment as its destination.
        val hasSessionInBackStack =
            findNavController().currentBackStack.value.any { it.destination.id == R.id.sessionFragment }

        viewModel.plansState
            .subscribe { lifecycleScope.launch(block = PlanNavCoroutine(this, it)) }
            .addTo(disposables)
        viewModel.singlesState
            .subscribe { lifecycleScope.launch(block = SingleNavCoroutine(this, it)) }
            .addTo(disposables)
        // Taps on locked items open the paywall.
        viewModel.actions
            .subscribe { findNavController().navigate(FavoritesToPaywallAction(PurchaseTrigger.FavoritesUpgradeButton)) }
            .addTo(disposables)

        // The overlay stays visible only when coming back from a session
        if (!hasSessionInBackStack) {
            // Alpha 0 hides the overlay but keeps it in the layout, and openExerciseSetup fades it
            // back in.
            binding.item.alpha = 0f
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here, before onStart adds any subscriptions to it.
        disposables.attachTo(lifecycle)

        viewModel.subscribeToSource()

        binding.toolbar.setText(R.string.favorites)

        setToolbarNavigationDefaults(binding.toolbarLayout)

        (binding.skillsRecyclerView.layoutManager as GridLayoutManager).apply {
            val skillAdapter =
                SkillListAdapter(
                    planLottieFiles,
                    assetIcons,
                    viewModel,
                )

            // Example: with spanCount 2, a header row gets 2 spans and each card gets 1, so the
            // cards sit two per row under each header.
            spanSizeLookup = SkillsSpanSizeLookup(skillAdapter, spanCount)

            binding.skillsRecyclerView.layoutManager = this
            binding.skillsRecyclerView.adapter = skillAdapter

            // distinctUntilChanged skips an emission equal to the previous one, so submitList is
            // not called again for the same list.
            viewModel.favoritePlans.distinctUntilChanged().observe(viewLifecycleOwner) {
                skillAdapter.submitList(it)
            }
        }
    }

    fun openExerciseSetup(data: ExerciseSetupNavData) {
        // The overlay is painted with the global background, so the fade-in covers the grid during
        // the transition.
        binding.item.setBackgroundColor(
            requireContext().getColor(
                R.color.global_background,
            ),
        )

        // The 233 ms fade runs while navigation starts straight away; nothing waits for endAction.
        binding.item.fadeIn(duration = 233L, endAction = {})

        // The setup data is put in the arguments bundle under the key navData.
        findNavController().navigate(
            R.id.action_favoritesFragment_to_exerciseSetups,
            bundleOf(
                "navData" to data,
            ),
        )
    }
}

/** Favourites grid: a header row spans the whole width, every card takes one column. */
internal class SkillsSpanSizeLookup(
    private val adapter: SkillListAdapter,
    private val spanCount: Int,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Example: with spanCount 3, a header at position 0 returns 3 and a card at position 1 returns
     * 1.
     */
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == FavoritesViewType.Header.viewTypeId) spanCount else 1
}
