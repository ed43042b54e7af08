/*
 * Shows a plan's sessions in a horizontal pager and lets the user choose one, with favorite, close
 * and session-list buttons. Its view model is scoped to the activity, so onViewCreated copies the
 * navigation arguments into it and clears any start left over from before. The pager, buttons and
 * LiveData observers are wired only when the session does not start automatically. Rx streams from
 * both view models are subscribed in onStart into one disposable holder, which onViewCreated has
 * already attached to the lifecycle. selectSession and scrollToPendingPosition change or restore
 * the page being shown.
 */
package com.dalnolix.geonosis.features.home.plan_setup

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.exercise.setup.BranchedLambda
import app.exercise.setup.HiltFragmentBase
import unnamed.PlanSelectSessionFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog as SessionDialog
import rxutil.addTo
import javax.inject.Inject
import app.core.MainViewModel
import app.navigation.actionplan.CallbackDispatcher
import app.navigation.actionplan.ClickDispatcher
import app.navigation.actionplan.ObserverAdapter
import app.navigation.actionplan.PlanSelectConsumer
import app.navigation.actionplan.PlanSelectEventConsumer
import app.navigation.actionplan.PlanSelectSessionFragmentArgs
import app.navigation.actionplan.PlanSelectSessionObserver
import app.navigation.actionplan.PlanSelectUiConsumer
import app.navigation.actionplan.SessionAdapter
import app.navigation.actionplan.SessionCollector2
import app.navigation.actionplan.SessionSetupViewModel
import time.TimeDisplayHelper
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers as SessionHelper
import com.garranor.viewbindingdelegate.viewBinding
import viewext.setOnClick
import io.reactivex.rxjava3.core.Observable

/**
 * Lets the user pick a session of a plan from a horizontal pager.
 */
@AndroidEntryPoint
class PlanSelectSessionFragment : HiltFragmentBase(1) {

    /**
     * Holds every Rx subscription made in onStart; it is attached to the lifecycle in
     * onViewCreated, before any subscription is added to it.
     */
    val disposables = DisposableLifecycleObserver()

    /**
     * Owned by the activity rather than this fragment, so this instance and its state outlive the
     * fragment and are shared with any other fragment in the activity that requests it the same
     * way.
     */
    val viewModel: SessionSetupViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    private val activityViewModel: MainViewModel by activityViewModels()

    val navArgs: PlanSelectSessionFragmentArgs by navArgs()

    val binding by viewBinding(PlanSelectSessionFragmentBinding::bind)

    /**
     * Page index waiting to be shown once the pager has items; null means nothing is waiting.
     */
    var pendingScrollPosition: Int? = null

    var sessionDialog: SessionDialog? = null

    @Inject
    lateinit var timeDisplayHelper: TimeDisplayHelper

    @Inject
    lateinit var sessionHelper: SessionHelper

    /**
     * Takes only the top system-bar inset and uses it for both the guideline and the overlay's top
     * padding, keeping the overlay's other three paddings, then returns the insets unchanged.
     */
    override fun applyWindowInsets(
        insets: WindowInsetsCompat,
        view: View,
    ): WindowInsetsCompat {
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        // Position the top guideline to respect the status bar height
        binding.topGuideline.setGuidelineBegin(statusBarHeight)

        // Push the session root below the status bar as well
        binding.durationTutorialOverlayView.setPadding(
            binding.durationTutorialOverlayView.paddingLeft,
            statusBarHeight,
            binding.durationTutorialOverlayView.paddingRight,
            binding.durationTutorialOverlayView.paddingBottom,
        )

        return insets
    }

    override fun onStart() {
        super.onStart()
        // Each stream is paired with a consumer class bound to this fragment, and an index
        // separates the uses of the same class; every subscription is added to disposables.
        viewModel.sessions.subscribe(PlanSelectConsumer(this, 0)).addTo(disposables)
        (viewModel.daldaZoEventsLazy.value as Observable<Any>).subscribe(PlanSelectEventConsumer(this, 0)).addTo(disposables)
        (viewModel.durationPickerEventsLazy.value as Observable<Any>).subscribe(PlanSelectUiConsumer(this, 0)).addTo(disposables)
        viewModel.actionEvents.subscribe(PlanSelectConsumer(this, 1)).addTo(disposables)
        activityViewModel.events.subscribe(PlanSelectEventConsumer(this, 1)).addTo(disposables)
        viewModel.dialogEvents.subscribe(PlanSelectUiConsumer(this, 1)).addTo(disposables)
        (viewModel.closeEventsLazy.value as Observable<Any>).subscribe(PlanSelectConsumer(this, 2)).addTo(disposables)
        (viewModel.exerciseStartLazy.value as Observable<Any>).subscribe(PlanSelectEventConsumer(this, 2)).addTo(disposables)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        disposables.attachTo(lifecycle)

        viewModel.sessionId = navArgs.sessionId
        viewModel.launchSource = navArgs.source
        viewModel.shouldAutoStart = navArgs.shouldAutoStart
        viewModel.plan = navArgs.plan
        // The view model outlives this fragment, so a start still pending from an earlier visit is
        // cancelled and cleared here; if it stayed set, selectSession would ignore every pick.
        viewModel.exerciseStartPending?.cancel()
        viewModel.exerciseStartPending = null

        // The controls below are only set up when the session does not start automatically
        if (navArgs.shouldAutoStart) {
            return
        }

        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setOnClick(PlanSelectSessionObserver(this, 2))
        binding.favoriteButton.setOnClickListener(ClickDispatcher(0, this))
        binding.favoriteButton.visibility = View.VISIBLE
        binding.alvoLorButton.setOnClick(PlanSelectSessionObserver(this, 3))
        binding.alvoLorButton.visibility = View.VISIBLE

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than when the fragment is.
        viewModel.planNameLive.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, PlanSelectSessionObserver(this, 4)),
        )
        viewModel.planIdLive.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, PlanSelectSessionObserver(this, 5)),
        )
        viewModel.sessionPositionText.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, PlanSelectSessionObserver(this, 6)),
        )
        viewModel.isFavoriteLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, PlanSelectSessionObserver(this, 7)),
        )

        // Horizontal ViewPager2 session carousel
        (binding.selectSessionViewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        val sessionPager = binding.selectSessionViewPager
        val sessionAdapter = SessionAdapter(
            requireContext(),
            viewModel,
            timeDisplayHelper,
            this,
        )
        sessionPager.adapter = sessionAdapter
        // Session item lists reach the adapter only through this observer, which is bound to both
        // the adapter and this fragment.
        viewModel.getSessionItems().observe(
            viewLifecycleOwner,
            ObserverAdapter(0, SessionCollector2(sessionAdapter, this)),
        )
        // Page changes are reported back to this fragment through the dispatcher.
        sessionPager.registerOnPageChangeCallback(CallbackDispatcher(this))

        binding.durationTutorialOverlayView.setOnClick(PlanSelectSessionObserver(this, 0))

        viewModel.timeoutFinished.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, SessionCollector2(this, sessionAdapter)),
        )

        viewModel.showDurationTutorial.observe(
            viewLifecycleOwner,
            ObserverAdapter(0, PlanSelectSessionObserver(this, 1)),
        )

        // Listen for coach selection result from the coach picker
        setFragmentResultListener("COACH_PICKER_RESULT_KEY", BranchedLambda(1, this))
    }

    /**
     * Moves the selection to index in the view model. While a start is pending, the call does
     * nothing. Otherwise the view model's timeout is cancelled before the index changes.
     */
    fun selectSession(index: Int) {
        // Ignore selection while a start job is running
        if (viewModel.exerciseStartPending != null) return

        viewModel.cancelTimeout()
        viewModel.setSelectedIndex(index)
    }

    /**
     * The position is applied only once the pager's adapter has items. For example, with
     * pendingScrollPosition 3 and no adapter or zero items, it stays 3. Once items exist, it is
     * cleared first and page 3 is shown without animation, so the position is used at most once.
     */
    fun scrollToPendingPosition() {
        val pos = pendingScrollPosition ?: return
        if ((binding.selectSessionViewPager.adapter?.itemCount ?: 0) > 0) {
            pendingScrollPosition = null
            binding.selectSessionViewPager.setCurrentItem(pos, false)
        }
    }
}
