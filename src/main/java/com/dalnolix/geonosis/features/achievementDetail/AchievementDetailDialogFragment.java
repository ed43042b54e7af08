/*
 * Shows one achievement in a full-screen, transparent dialog and reports what the user sees.
 * onCreateView inflates the binding, and onViewCreated copies the achievement from the value of
 * sharedViewModel into the detail view model. onViewCreated also wires the close button and the
 * dismiss listener, and starts observing uiState. onStart then runs: it tracks the achievement id,
 * republishes the achievement, and subscribes to the achievementResult stream. Because
 * onViewCreated runs before onStart, the achievement is already set when onStart reads it. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.dalnolix.geonosis.features.achievementDetail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Achievement;

import unnamed.FactoryProducer;
import unnamed.AnalyticsTracker;
import unnamed.DefaultViewModelFactorySupplier;
import kotlin.jvm.internal.Reflection;
import unnamed.AchievementDetailDialogFragmentArgs;
import unnamed.CompositeDisposableHolder;
import unnamed.ViewAnimations;
import unnamed.BaseFragment;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import unnamed.IconResourceMaps;
import unnamed.AbstractDispatcher;
import kotlin.LazyThreadSafetyMode;
import unnamed.EventStream;
import unnamed.Dispatchers2;
import unnamed.Subscription;
import unnamed.CoroutineLauncher;
import unnamed.AchievementDetailDialogBinding;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewModelDelegate;
import kotlin.Lazy;
import unnamed.ErrorUtils;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiTypeHandler2;
import unnamed.AchievementDetailViewModel;
import unnamed.TrackingTask;
import unnamed.FragmentAction;
import app.navigation.actionplan.ObserverAdapter;
import unnamed.DismissListener;
import com.dalnolix.geonosis.features.recommended_plan.OwnerProducer;
import unnamed.StoreProducer;

public final class AchievementDetailDialogFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window. That is
     * why each use null-checks it.
     */
    public AchievementDetailDialogBinding binding;

    /**
     * Lazy delegate keyed to AchievementDetailDialogFragmentArgs; onViewCreated reads the
     * achievement from its value.
     */
    public final ViewModelDelegate sharedViewModel;

    /**
     * The view model is created only on the first getValue call, which goes through
     * getDetailViewModel, not in the constructor.
     */
    public final ViewModelLazy detailViewModel;

    /**
     * Holds the subscription made in each onStart; onViewCreated registers it with the fragment
     * lifecycle.
     */
    public final CompositeDisposableHolder disposables;

    public IconResourceMaps viewModelFactory;

    public AchievementDetailDialogFragment() {
        super((byte) 0);
        sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(AchievementDetailDialogFragmentArgs.class), new OwnerProducer(this, (byte) 0));
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 1);
        StoreProducer storeProducer = new StoreProducer((byte) 0, ownerProducer);
        // NONE skips synchronization, so ownerLazy must first be read on a single thread; fragment
        // callbacks run on the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeProducer);

        // The three producers fill ViewModelLazy's store, factory and extras slots in that order,
        // all drawing on the same ownerLazy.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AchievementDetailViewModel.class), new FactoryProducer(ownerLazy, (byte) 0), new DefaultViewModelFactorySupplier(this, ownerLazy, (byte) 0), new FactoryProducer(ownerLazy, (byte) 1));
        detailViewModel = viewModelLazy;
        disposables = new CompositeDisposableHolder();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {

        ViewGroup rootView = new RelativeLayout(getActivity());
        // -1 is MATCH_PARENT for both width and height.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            // setLayout runs after setContentView so the window fills the screen instead of
            // wrapping its content.
            layoutWindow.setLayout(-1, -1);
        }

        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated content draws over
            // the activity.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        Window flagsWindow = dialog.getWindow();
        if (flagsWindow != null) {
            flagsWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        Window animationWindow = dialog.getWindow();
        if (animationWindow != null) {
            WindowManager.LayoutParams attributes = animationWindow.getAttributes();
            if (attributes != null) {
                // The style is written into the window's live attributes object, so the dialog's
                // enter and exit animations come from DialogAnimation.
                attributes.windowAnimations = R.style.DialogAnimation;
            }
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment itself attaches the returned root view.
        this.binding = AchievementDetailDialogBinding.inflate(inflater, container, false);

        AchievementDetailDialogBinding inflated = this.binding;
        if (inflated != null) {
            return inflated.root;
        }
        ErrorUtils.illegalState("Required value was null.");
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        // Each start sends one tracking event with the achievement id. If onViewCreated has not
        // set the achievement, this throws an uninitialized-property exception naming
        // "achievement".
        super.onStart();
        AchievementDetailViewModel viewModel = getDetailViewModel();
        AnalyticsTracker tracker = viewModel.tracker;
        Achievement achievement = viewModel.achievement;
        if (achievement != null) {
            String aid = achievement.getAchievementId();
            AnalyticsTracker.enqueue(tracker, new TrackingTask(tracker, aid, (byte) 2));
            LiveData liveAchievement = viewModel.liveAchievement;
            Achievement currentAchievement = viewModel.achievement;
            if (currentAchievement != null) {
                // Republishing on every start pushes the current achievement to liveAchievement
                // observers again, for example after returning from the background.
                liveAchievement.setValue(currentAchievement);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("achievement");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("achievement");
            throw null;
        }


        // Events from achievementResult reach MultiTypeHandler2 on the main dispatcher; the
        // subscription goes into disposables, which ties its lifetime to them.
        EventStream viewEffect = (EventStream) getDetailViewModel().achievementResult.getValue();
        MultiTypeHandler2 handler = new MultiTypeHandler2((byte) 2, this);
        Subscription subscription = new Subscription(handler, Dispatchers2.MAIN);
        viewEffect.subscribe(subscription);
        CoroutineLauncher.addToDisposables(subscription, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AbstractDispatcher lifecycle = this.getLifecycle();
        // This registration comes before onStart, so disposables is registered before it receives
        // its first subscription.
        disposables.register(lifecycle);
        AchievementDetailViewModel viewModel = getDetailViewModel();
        // This must run before onStart, which reads viewModel.achievement and throws when it is
        // unset.
        viewModel.achievement = ((AchievementDetailDialogFragmentArgs) sharedViewModel.getValue()).achievement;

        AchievementDetailDialogBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ImageButton closeBtn = currentBinding.closeButton;
            ViewAnimations.setOnClickListenerWith(new FragmentAction(this, (byte) 0), closeBtn);

            Dialog dialog = this.dialog;
            if (dialog != null) {
                // The dismiss listener is attached only when a dialog exists.
                dialog.setOnDismissListener(new DismissListener((byte) 0, this));
            }

            LiveData uiState = (LiveData) getDetailViewModel().uiState.getValue();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            FragmentAction block = new FragmentAction(this, (byte) 1);

            // Observing with the view's lifecycle owner stops delivery when the view is destroyed,
            // even if the fragment lives on. Each uiState value is handed to the FragmentAction
            // built with flavor 1.
            uiState.observe(viewLifecycleOwner, new ObserverAdapter(block, (byte) 0));
        } else {
            ErrorUtils.illegalState("Required value was null.");
        }
    }

    /**
     * The first call creates the view model through detailViewModel; later calls return the same
     * instance.
     */
    public final AchievementDetailViewModel getDetailViewModel() {
        return (AchievementDetailViewModel) detailViewModel.getValue();
    }
}
