/*
 * Shows the subscription screen, binding one plan row and routing button taps through the view
 * model. A tap emits into eventState, the onStart subscription hands it to handleEvent, and
 * handleEvent logs through the tracker and pushes Unit into the matching click subject.
 * Subscription status and products are combined into pairs for onPlansLoaded, and each planState
 * value refills the first cell. The onStart streams go to lifecycleObserver, while the combined
 * plan stream is kept in planUpdates and disposed in onDestroyView.
 */
package com.dalnolix.geonosis.features.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.databinding.IncludedItemBinding
import unnamed.SubscriptionFragmentBinding
import app.session2.DisposableLifecycleObserver
import subscription.SubscriptionEvent
import rxutil.addTo as disposeWith
import app.fragments.HiltBaseFragment
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.Disposable
import app.purchases.PurchaseManager
import subscription.ActionEvent
import subscription.OtherEvent
import com.dalnolix.geonosis.features.subscription.SubscriptionState.Row as PlanState
import com.dalnolix.geonosis.features.subscription.SubscriptionState.Row.Value.Text as PlanTypeMulti
import com.dalnolix.geonosis.features.subscription.SubscriptionState.Row.Value.Date as PlanTypeSingle
import com.dalnolix.geonosis.features.subscription.SubscriptionViewModel
import theme.resolveColor as resolveColorAttribute
import ui.setToolbarNavigationDefaults as setupActionBar
import com.garranor.viewbindingdelegate.viewBinding

class SubscriptionFragment : HiltBaseFragment(1) {
    lateinit var purchaseManager: PurchaseManager

    val binding: SubscriptionFragmentBinding by viewBinding { SubscriptionFragmentBinding.bind(it) }

    // Maintain disposables tied to the view lifecycle
    private val lifecycleObserver = DisposableLifecycleObserver()

    /**
     * Null before a view exists and after onDestroyView, so each new view stores its own combined
     * subscription here.
     */
    private var planUpdates: Disposable? = null

    override fun onDestroyView() {
        // Runs before super.onDestroyView; the same Disposable is also held in the view model's
        // disposables.
        planUpdates?.dispose()
        planUpdates = null
        super.onDestroyView()
    }

    // Viewmodel injected
    val viewModel by viewModels<SubscriptionViewModel>()

    companion object {

        // Bind a plan state to a subscription item binding.
        // If the state is null, hide the binding view.
        fun bindState(itemBinding: IncludedItemBinding, state: PlanState?) {
            if (state != null) {
                itemBinding.title.setText(state.label)
                // A Text value resolves its string resource with the item's context, while a Date
                // value shows its preformatted text unchanged.
                itemBinding.description.setText(
                    when (val icon = state.value) {
                        is PlanTypeMulti -> itemBinding.root.context.getString(icon.stringRes)
                        is PlanTypeSingle -> icon.formatted
                    }
                )
                // Visibility is set in both branches, so an item hidden by a null state becomes
                // visible again when a state arrives.
                itemBinding.root.visibility = View.VISIBLE
            } else {
                itemBinding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Both branches log through tracker.track before the click subject emits, so the tracker call
     * always comes first for a given tap.
     */
    fun handleEvent(event: SubscriptionEvent) = when (event) {
        is ActionEvent -> {
            val subscriptionViewModel = viewModel
            // Post event
            val tracker = subscriptionViewModel.eventTracker
            tracker.track { tracker.logSubscribeTapped() }
            // Notify the view model
            subscriptionViewModel.primaryActionClicks.onNext(Unit)
        }
        is OtherEvent -> {
            val subscriptionViewModel = viewModel
            val tracker = subscriptionViewModel.eventTracker
            tracker.track { tracker.logCancelTapped() }
            // Notify the view model
            subscriptionViewModel.otherActionClicks.onNext(Unit)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tap events state
        viewModel.eventState
            .subscribe(this::handleEvent)
            .disposeWith(lifecycleObserver)

        // Navigation
        viewModel.navigationState
            .subscribe { findNavController().navigate(it) }
            .disposeWith(lifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached here, before onStart adds its subscriptions, because onViewCreated runs before
        // onStart.
        lifecycleObserver.attachTo(lifecycle)

        val subscriptionViewModel = viewModel
        // Log view event
        val tracker = subscriptionViewModel.eventTracker
        tracker.track { tracker.logSubscriptionViewed() }

        // Combine the subscription status with the available products
        val subscriptionRepository = subscriptionViewModel.purchaseManager
        // Emits nothing until both status and products have emitted once, then a new Pair of the
        // latest status and products on every change. It is disposed when this view is destroyed;
        // the next view subscribes again.
        planUpdates = Observable.combineLatest(
            subscriptionRepository.subscriptionStatus().asObservable(),
            subscriptionRepository.products.asObservable(),
            ::Pair
        )
            .subscribe { subscriptionViewModel.onPlansLoaded(it) }
            .addTo(subscriptionViewModel.disposables)

        binding.toolbar.root.setBackgroundColor(requireContext().resolveColorAttribute(com.dalnolix.geonosis.R.attr.backgroundColorTertiary))
        binding.toolbar.title.setText(getString(2131886707))
        setupActionBar(binding.toolbar.root)
        // Taps do not call handleEvent directly; they pass through eventState, so a tap has effect
        // only while the onStart subscription exists.
        binding.primaryButton.setOnClickListener { viewModel.eventState.onNext(ActionEvent) }
        binding.secondaryButton.setOnClickListener { viewModel.eventState.onNext(OtherEvent) }

        // Scoped to viewLifecycleOwner, so updates stop with the view; a null plan hides firstCell
        // through bindState.
        viewModel.planState.observe(viewLifecycleOwner) {
            bindState(binding.firstCell, it)
        }
    }
}
