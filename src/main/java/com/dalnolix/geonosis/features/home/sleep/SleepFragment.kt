/*
 * Shows the sleep tab in one of two modes, chosen each time experimentsEnabled is read. When it is
 * on, the tab hosts Compose content in composeView, fed by the shared view model and the
 * status-bar top inset. When it is off, the tab drives a grid RecyclerView through SleepAdapter
 * and observes sleepState. In that mode, scrolling recomputes the selected positions and slides
 * newSleepSingleView in or out. The grid's scroll state is kept in the view model between onStop
 * and the next onViewCreated, and the layout is inflated with a sleep-themed context.
 */
package com.dalnolix.geonosis.features.home.sleep

import a1.rememberSleepThemedContext
import a1.wrapToSleepTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.BaseFragment
import bb.SingleClickListener
import bb.SleepAdapter
import bb.SleepObserver
import bb.SpanSizeLookup
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.SleepFragmentBinding
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import r9.ExperimentsManagerWrapper
import s9.animateSingleTo
import s9.resetSingleTranslation
import yc.LottieAnimationFileIdProvider

@AndroidEntryPoint
class SleepFragment : BaseFragment(R.layout.sleep_fragment) {

    private val binding by viewBinding(SleepFragmentBinding::bind)

    /**
     * The view model is owned by the grandparent fragment, so its state, including
     * savedState, outlives this fragment's view. requireParentFragment throws if this
     * fragment is not nested two levels deep.
     */
    private val viewModel by viewModels<SleepViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    @Inject
    lateinit var experimentsManagerWrapper: ExperimentsManagerWrapper

    @Inject
    lateinit var lottieAnimationFileIdProvider: LottieAnimationFileIdProvider

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in onCreateView.
     */
    private val themedContext by lazy {
        requireContext().wrapToSleepTheme(true)
    }

    private val translationYOffset by lazy {
        themedContext.resources.getDimension(R.dimen.new_content_view_translation_y)
    }

    private val translationYAdditional by lazy {
        requireContext().resources.getDimension(R.dimen.new_content_view_translation_y_additional)
    }

    /**
     * Held as Compose state so SleepContent recomposes when a new inset arrives; it is null until
     * the first insets dispatch.
     */
    private val topInset = mutableStateOf<Int?>(null)

    /**
     * The last selection applied, compared against each new result so unchanged selections cause
     * no view work.
     */
    private var selectedPositions: List<Int> = emptyList()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateSelectedSingle()
        }
    }

    /**
     * The top inset is recorded in both modes. In Compose mode the insets are returned untouched
     * and the inset is passed to SleepContent; otherwise the base class handles them.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        topInset.value = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        return if (experimentsEnabled) {
            insets
        } else {
            super.onApplyWindowInsets(insets, view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater makes every view in the layout resolve attributes from the sleep
        // theme.
        return super.onCreateView(inflater.cloneInContext(themedContext), container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (experimentsEnabled) {
            viewModel.allowForDevSingleFallback()
        } else {
            updateSelectedSingle()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.newSinglesTracker.singlesUpdater.scheduleUpdate()
        viewModel.eventTracker.trackSleepTabSeen()

        // The listener is added only in grid mode; the unconditional removal in onStop has no
        // effect when it was never added.
        if (!experimentsEnabled) {
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.recyclerView.removeOnScrollListener(scrollListener)
        if (!experimentsEnabled) {
            // Stored on the view model, which outlives this view, so onViewCreated can restore the
            // scroll position after the view is recreated.
            viewModel.savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the single view at its offset position; animateSingleTo and
        // resetSingleTranslation move it from or back to this offset.
        binding.newSleepSingleView.translationY = translationYOffset

        if (experimentsEnabled) {
            viewLifecycleOwner.lifecycleScope.launch {
                collectSleepEvents()
            }
            binding.composeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    CompositionLocalProvider(
                        LocalContext provides rememberSleepThemedContext(true),
                    ) {
                        SleepContent(viewModel = viewModel, topInset = topInset.value)
                    }
                }
            }
        } else {
            // The cast assumes the layout declares a GridLayoutManager and throws otherwise; its
            // span count feeds SpanSizeLookup.
            val gridManager = binding.recyclerView.layoutManager as GridLayoutManager
            val gridSpanCount = gridManager.spanCount

            val sleepAdapter = SleepAdapter(lottieAnimationFileIdProvider, viewModel)
            val spanSizeLookup = SpanSizeLookup(sleepAdapter, gridSpanCount)
            gridManager.spanSizeLookup = spanSizeLookup
            binding.recyclerView.layoutManager = gridManager
            binding.recyclerView.adapter = sleepAdapter

            // Equal consecutive states are not re-delivered, so the adapter is not rebuilt for
            // repeats.
            val sleepLiveData = viewModel.sleepState.distinctUntilChanged()
            sleepLiveData.observe(viewLifecycleOwner, SleepObserver(sleepAdapter, this))

            // Restore the previously saved scroll position
            viewModel.savedState?.let {
                gridManager.onRestoreInstanceState(it)
            }
        }
    }

    private fun updateSelectedSingle() {
        // Runs only in grid mode; the cast succeeds because GridLayoutManager extends
        // LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val selectedPositions = viewModel.selectedPositions(layoutManager)
        if (selectedPositions != this.selectedPositions) {
            // coerceAtMost(1) maps any list size to 0 or 1, so this is true only when switching
            // between empty and non-empty. For example, [] to [3, 4] gives 0 vs 1, which is true;
            // [3] to [4, 5] gives 1 vs 1, which is false, so only the click listener is rebound.
            val becomingShowingSelection = selectedPositions.size.coerceAtMost(1) != this.selectedPositions.size.coerceAtMost(1)
            this.selectedPositions = selectedPositions
            val selectedPosition = selectedPositions.firstOrNull()
            if (selectedPosition == null) {
                if (becomingShowingSelection) {
                    viewModel.clearSelection()
                    binding.newSleepSingleView.resetSingleTranslation(translationYOffset)
                }
            } else {
                if (becomingShowingSelection) {
                    binding.newSleepSingleView.animateSingleTo(translationYOffset, translationYAdditional)
                }
                // Rebound on every selection change so a click always targets the current first
                // selected position.
                binding.newSleepSingleView.setOnClickListener(SingleClickListener(this, selectedPosition, layoutManager))
            }
        }
    }

    /**
     * A getter, so the experiment flag is queried on every access rather than once.
     */
    private val experimentsEnabled
        get() = experimentsManagerWrapper.isEnabled()
}
