/*
 * Shows a grid of singles plus a floating new-single view that slides in while any new single lies
 * below the first visible row. The view model is shared with the grandparent fragment. It supplies
 * the list as LiveData, keeps the grid's scroll state across view recreation, and exposes the
 * repository and event tracker. onViewCreated wires the adapter and restores scroll state. onStart
 * adds a scroll listener that onStop removes. Each scroll and each onResume recomputes which
 * new-single positions sit below the viewport.
 */
package com.dalnolix.geonosis.features.home.singles

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.SinglesFragmentBinding
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.garranor.viewbindingdelegate.viewBinding
import javax.inject.Inject
import lottie.LottieAnimationFileIdProvider
import org.json.JSONObject
import runnables.PostedRunnable
import singles.AdapterUpdater
import singles.GridSpanSizeLookup
import singles.LayoutFragment
import singles.NewSingleClickListener
import singles.SingleItem
import singles.SinglesAdapter
import views.slideIn
import views.slideOut

class SinglesFragment : LayoutFragment(R.layout.singles_fragment) {

    @Inject
    lateinit var lottieAnimationFileIdProvider: LottieAnimationFileIdProvider

    /**
     * Lazy because requireContext needs an attached fragment; first read happens in onViewCreated.
     */
    private val translationYOffset: Float by lazy { requireContext().resources.getDimension(R.dimen.new_content_view_translation_y) }

    private val translationYAdditionalOffset: Float by lazy {
        requireContext().resources.getDimension(
            R.dimen.new_content_view_translation_y_additional,
        )
    }
    private val binding: SinglesFragmentBinding by viewBinding(SinglesFragmentBinding::bind)

    /**
     * Last computed positions, compared on each refresh so the click listener and animation change
     * only when this list changes.
     */
    private var newSingleIndices: List<@JvmSuppressWildcards Int> = emptyList()

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Scoped to the grandparent, so this fragment must be nested two levels deep or
     * requireParentFragment throws.
     */
    private val viewModel: SinglesViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )

    override fun onResume() {
        super.onResume()

        refreshNewSingleView()
    }

    override fun onStart() {
        super.onStart()

        val mainThreadPoster = viewModel.singlesRepository.mainThreadPoster
        // handler.post runs the runnable later on that handler's looper, not inside onStart.
        mainThreadPoster.handler.post(PostedRunnable(1, mainThreadPoster))

        viewModel.eventTracker.trackEvent(Event("SinglesTabSeen", EventTracker.propertiesFrom(JSONObject())))

        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    refreshNewSingleView()
                }
            }.also { scrollListener = it },
        )
    }

    override fun onStop() {
        super.onStop()
        // onStart adds a fresh listener every time, so removing it here keeps exactly one attached
        // per started period.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        val layoutManager = binding.recyclerView.layoutManager
        viewModel.savedState = layoutManager?.onSaveInstanceState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newSingleView.translationY = translationYOffset

        // Assumes the layout XML declares a GridLayoutManager; any other manager throws
        // ClassCastException.
        val gridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount
        val adapter = SinglesAdapter(lottieAnimationFileIdProvider, viewModel)
        gridLayoutManager.spanSizeLookup =
            GridSpanSizeLookup(
                singlesAdapter = adapter,
                spanCount = spanCount,
            )
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        // distinctUntilChanged drops emissions equal to the previous one, so the adapter is not
        // re-fed identical data.
        viewModel.singlesDataLazy.value.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer(AdapterUpdater(adapter, this)))
        viewModel.savedState?.let {
            gridLayoutManager.onRestoreInstanceState(it)
        }
    }

    private fun refreshNewSingleView() {
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager set in
        // onViewCreated.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Throws if the LiveData has not emitted yet, and onResume reaches here before any scroll.
        val singlesState = requireNotNull(viewModel.singlesDataLazy.value.value)
        // Positions of list items holding a new single, after the first visible position
        val newSingleViewIndex: List<Int> =
            if (firstVisiblePosition == -1) {
                // -1 means no item is visible, such as an empty list or before the first layout.
                emptyList()
            } else {
                singlesState.items.mapIndexedNotNull { index, item ->
                    val single = (item as? SingleItem.SingleRow)?.single
                    if (singlesState.newSingles.any { it.singleId == single?.singleId }) index else null
                }.filter { it > firstVisiblePosition }
            }
        if (newSingleViewIndex != newSingleIndices) {
            // Animate only when switching between having no new singles and having some
            val animate = newSingleViewIndex.size.coerceAtMost(1) != newSingleIndices.size.coerceAtMost(1)
            newSingleIndices = newSingleViewIndex
            newSingleViewIndex.firstOrNull()?.let { newSingleIndex ->

                if (animate) {
                    binding.newSingleView.slideIn(
                        translationYOffset,
                        translationYAdditionalOffset,
                    )
                }
                // Clicking targets the first matching index, the nearest new single below the
                // viewport.
                binding.newSingleView.setOnClickListener(
                    NewSingleClickListener(this, newSingleIndex, layoutManager),
                )
            } ?: run {
                if (animate) {
                    // Runs only on the some-to-none transition: the pending single is cleared and
                    // the subscription renewed before the view slides away.
                    viewModel.singlesRepository.pendingNewSingle = null
                    viewModel.subscribeToSingles()
                    binding.newSingleView.slideOut(translationYOffset)
                }
            }
        }
    }
}
