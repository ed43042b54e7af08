/*
 * Shows the plan list in a grid and slides a new-plan view in or out depending on whether any new
 * plans sit below the first completely visible item. onViewCreated wires the adapter, span lookup
 * and uiState observer, then restores the scroll position kept in the view model. onStart adds a
 * scroll listener and onStop saves the scroll state and removes the listener, so each start has
 * exactly one listener. refreshPlanSelection runs on resume and on every scroll, and compares its
 * result with planPositions from the previous call so that animations run only on change.
 */
package com.dalnolix.geonosis.features.home.plans

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.animateNewPlanIn
import animation.animateNewPlanOut
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.PlansFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.garranor.viewbindingdelegate.viewBinding
import javax.inject.Inject
import lottie.LottieAnimationFileIdProvider
import org.json.JSONObject
import planlist.PlanClickListener
import planlist.PlanListItem
import planlist.PlanSpanSizeLookup
import planlist.PlansAdapter
import planlist.PlansBaseFragment
import planlist.PlansUiStateHandler
import threading.MainThreadPosterRunnable

class PlansFragment : PlansBaseFragment(R.layout.plans_fragment) {

    private val binding by viewBinding(PlansFragmentBinding::bind)

    /**
     * Scoped to the fragment two levels up, so the view model and its savedState outlive
     * this fragment's view.
     */
    private val viewModel: PlansViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )

    @Inject
    lateinit var lottieFileIdProvider: LottieAnimationFileIdProvider

    /**
     * Lazy so the dimension is read on first use, when a context is attached.
     */
    private val newContentTranslationY by lazy {
        requireContext().resources.getDimension(R.dimen.new_content_view_translation_y)
    }

    private val newContentTranslationYAdditional by lazy {
        requireContext().resources.getDimension(R.dimen.new_content_view_translation_y_additional)
    }

    /**
     * Adapter indexes of new plans found by the last refreshPlanSelection call; empty until the
     * first call.
     */
    private var planPositions = listOf<Int>()

    override fun onResume() {
        super.onResume()
        refreshPlanSelection()
    }

    override fun onStart() {
        super.onStart()
        val mainThreadPoster = viewModel.planSelection.mainThreadPoster
        // Handler.post queues the runnable to run on a later pass of the handler's looper, not
        // inside onStart.
        mainThreadPoster.handler.post(MainThreadPosterRunnable(mainThreadPoster))
        viewModel.eventTracker.track(Event("PlanTabSeen", EventTracker.toEventProperties(JSONObject())))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                refreshPlanSelection()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // save state of scroll position
        viewModel.savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        // clear OnScrollListener
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Starts at the same default offset that both animations receive.
        binding.newPlanView.translationY = newContentTranslationY
        // The cast requires the layout to declare a GridLayoutManager for this RecyclerView.
        val layoutManager = (binding.recyclerView.layoutManager as GridLayoutManager)
        val spanCount = layoutManager.spanCount

        val adapter = PlansAdapter(lottieFileIdProvider, viewModel)
        layoutManager.spanSizeLookup = PlanSpanSizeLookup(adapter, spanCount)
        binding.recyclerView.adapter = adapter

        viewModel.uiState.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer(PlansUiStateHandler(adapter, this)))

        // Restored only after the adapter is attached, so the saved position has items to apply
        // to.
        viewModel.savedState?.let {
            layoutManager.onRestoreInstanceState(it)
        }
    }

    private fun refreshPlanSelection() {
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager set up
        // in onViewCreated.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Throws IllegalArgumentException if uiState has no value yet.
        val uiState = requireNotNull(viewModel.uiState.value)
        val previousPlanPositions = planPositions

        // positions of new plans below the first completely visible item
        planPositions =
            if (firstCompletelyVisiblePosition == RecyclerView.NO_POSITION) {
                listOf()
            } else {
                // Example: new plans at indexes 2 and 5 with the first completely visible item at
                // 3 give [5]; items that are not PlanItem yield a null plan.
                uiState.items.mapIndexedNotNull { index, item ->
                    val plan = (item as? PlanListItem.PlanItem)?.plan
                    index.takeIf { uiState.newPlans.any { it.planId == plan?.planId } }
                }.filter { it > firstCompletelyVisiblePosition }
            }

        if (planPositions != previousPlanPositions) {
            // True only when the list switches between empty and non-empty: [] to [5] animates in,
            // while [5] to [7] only rebinds the click target.
            val visibilityChanged = planPositions.isNotEmpty() != previousPlanPositions.isNotEmpty()
            val firstPosition = planPositions.firstOrNull()
            if (firstPosition != null) {
                if (visibilityChanged) {
                    animateNewPlanIn(
                        view = binding.newPlanView,
                        translationYDefault = newContentTranslationY,
                        translationYAdditional = newContentTranslationYAdditional,
                    )
                }
                // Rebound on every change so a click targets the current first new plan.
                binding.newPlanView.setOnClickListener(PlanClickListener(this, firstPosition, layoutManager))
            } else if (visibilityChanged) {
                // Reached when new plans scroll out of range: the selection is cleared before the
                // view animates out.
                viewModel.planSelection.selectedIndex = null
                viewModel.clearSelection()
                animateNewPlanOut(
                    view = binding.newPlanView,
                    translationYDefault = newContentTranslationY,
                )
            }
        }
    }
}
