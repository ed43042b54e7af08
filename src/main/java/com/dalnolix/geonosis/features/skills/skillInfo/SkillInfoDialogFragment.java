/*
 * Shows a dialog describing skill levels 2, 5 and 10 for a finished exercise, with the exercise
 * start model and result taken from ExerciseResultFragmentArgs. onCreateDialog builds a dark
 * dialog window, and the binding is inflated in onCreateView and cleared in onDestroyView.
 * onViewCreated stores the start model in the injected holder and the result in the view model,
 * then wires the close button, a dismiss listener and the level texts. onStart, which runs after
 * onViewCreated, tracks an analytics event from the exercise start data and the result uuid, then
 * subscribes to resultState. The subscription is bound into a disposable holder registered with
 * the lifecycle.
 */
package com.dalnolix.geonosis.features.skills.skillInfo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;

import unnamed.AbstractDispatcher;
import unnamed.AnalyticsTracker;
import unnamed.Checks;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.CompositeDisposableHolder;
import unnamed.CustomerInfoCallback;
import unnamed.DialogOwnerProvider;
import unnamed.DismissListener;
import unnamed.Dispatchers2;
import unnamed.DisposableBinder;
import unnamed.ExerciseResultFragmentArgs;
import unnamed.ExerciseStartModelHolder;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltDialogFragmentBase;
import unnamed.LateinitChecks;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.OwnerSupplierFunction;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SkillInfoDialogFragmentBinding;
import unnamed.SkillInfoViewModel;
import unnamed.Subscription;
import unnamed.TaskDispatcher3;
import unnamed.TrackSkillInfoAction;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelSupplier;

public final class SkillInfoDialogFragment extends HiltDialogFragmentBase {
    /**
     * Injected before use; onViewCreated fails with an uninitialized-property error if it is still
     * null, and otherwise writes the args' start model into it.
     */
    public ExerciseStartModelHolder exerciseStartModelProvider;
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding.
     */
    public SkillInfoDialogFragmentBinding binding;
    public final ViewModelDelegate argsViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ExerciseResultFragmentArgs.class), new DialogOwnerProvider(this, (byte) 0));
    public final LazyViewModel viewModel;
    public final CompositeDisposableHolder disposables;

    public SkillInfoDialogFragment() {
        super((byte) 3);
        DialogOwnerProvider dialogOwnerProvider = new DialogOwnerProvider(this, (byte) 1);
        OwnerSupplierFunction ownerSupplierFunction = new OwnerSupplierFunction((byte) 7, dialogOwnerProvider);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplierFunction);
        KClass classFor = Reflection.getOrCreateKotlinClass(SkillInfoViewModel.class);
        ViewModelSupplier storeSupplier = new ViewModelSupplier(owner, (byte) 10);
        ViewModelSupplier extrasSupplier = new ViewModelSupplier(owner, (byte) 11);
        FragmentViewModelFactoryFunction factory = new FragmentViewModelFactoryFunction(this, owner, (byte) 18);
        this.viewModel = new LazyViewModel(classFor, storeSupplier, factory, extrasSupplier);
        this.disposables = new CompositeDisposableHolder();
    }

    /**
     * Calling this outside that window, for example after onDestroyView, reports "Required value
     * was null." through Checks.fail instead of returning the binding.
     */
    public final SkillInfoDialogFragmentBinding getBinding() {
        SkillInfoDialogFragmentBinding skillInfoDialogFragmentBinding = this.binding;
        if (skillInfoDialogFragmentBinding != null) {
            return skillInfoDialogFragmentBinding;
        }
        Checks.fail("Required value was null.");
        return null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireActivity(), R.style.AlmostFullScreenDialogTheme_Dark);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title area before
        // content is added.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height sized to the
            // content.
            window.setLayout(-1, -2);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            WindowManager.LayoutParams attributes = window2.getAttributes();
            if (attributes != null) {
                // Window enter and exit animations come from the DialogAnimation style.
                attributes.windowAnimations = R.style.DialogAnimation;
            }
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Passing false does not attach the view to the container; the fragment attaches the
        // returned root itself.
        this.binding = SkillInfoDialogFragmentBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().root;
        root.getClass();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops this fragment from keeping the destroyed view hierarchy
        // reachable; getBinding fails until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LazyViewModel viewModelLazy = this.viewModel;
        SkillInfoViewModel skillInfoViewModel = (SkillInfoViewModel) viewModelLazy.getValue();
        AnalyticsTracker analyticsTracker = skillInfoViewModel.analytics;
        ExerciseStartModelHolder exerciseStartModelHolder = skillInfoViewModel.exerciseStartModel;
        // id is null-checked below before tracking, while planId and singleId are passed on
        // unchecked.
        String id = exerciseStartModelHolder.getExerciseStart().getExerciseModel().id;
        String planId = exerciseStartModelHolder.getExerciseStart().getPlanId();
        String singleId = exerciseStartModelHolder.getExerciseStart().getSingleId();
        ExerciseResult exerciseResult = skillInfoViewModel.exerciseResult;
        // exerciseResult is set from the args in onViewCreated; if it is still null here, the
        // method stops with an uninitialized-property error and tracks nothing.
        if (exerciseResult != null) {
            String uuid = exerciseResult.getUuid();
            uuid.getClass();
            int selectedDurationInMinutes = exerciseStartModelHolder.getExerciseStart().getSelectedDurationInMinutes();
            CoachId selectedCoachId = exerciseStartModelHolder.getExerciseStart().getSelectedCoachId();
            analyticsTracker.getClass();
            id.getClass();
            selectedCoachId.getClass();
            AnalyticsTracker.track(analyticsTracker, new TrackSkillInfoAction(analyticsTracker, id, planId, singleId, uuid, selectedDurationInMinutes, selectedCoachId, (byte) 2));
            Observable resultState = (Observable) ((SkillInfoViewModel) viewModelLazy.getValue()).resultState.getValue();
            Subscription subscription = new Subscription(new TaskDispatcher3((byte) 18, this), Dispatchers2.ON_ERROR);
            resultState.subscribe(subscription);
            // Binding into the holder registered in onViewCreated ties the subscription's disposal
            // to the lifecycle handling there.
            DisposableBinder.bind(subscription, this.disposables);
            return;
        }
        LateinitChecks.uninitialized("exerciseResult");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        AbstractDispatcher lifecycle = getLifecycle();
        lifecycle.getClass();
        this.disposables.register(lifecycle);
        ExerciseStartModelHolder exerciseStartModelHolder = this.exerciseStartModelProvider;
        if (exerciseStartModelHolder != null) {
            // The start model must be stored here, before onStart reads exercise start data for
            // analytics.
            exerciseStartModelHolder.exerciseStart = ((ExerciseResultFragmentArgs) this.argsViewModel.getValue()).exerciseStartModel;
            ((SkillInfoViewModel) this.viewModel.getValue()).exerciseResult = ((ExerciseResultFragmentArgs) this.argsViewModel.getValue()).exerciseResult;
            ImageButton closeButton = getBinding().closeButton;
            ViewAnimations.setClickListener(new CustomerInfoCallback((byte) 17, this), closeButton);
            // The dismiss listener is attached only when the fragment holds a dialog.
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.setOnDismissListener(new DismissListener((byte) 3, this));
            }
            // The three level rows share one layout, so their titles and descriptions are filled
            // in code with fixed string resources.
            getBinding().levelTwo.title.setText(R.string.skill_level_2);
            getBinding().levelTwo.description.setText(R.string.skill_level_2_description);
            getBinding().levelFive.title.setText(R.string.skill_level_5);
            getBinding().levelFive.description.setText(R.string.skill_level_5_description);
            getBinding().levelTen.title.setText(R.string.skill_level_10);
            getBinding().levelTen.description.setText(R.string.skill_level_10_description);
            return;
        }
        LateinitChecks.uninitialized("exerciseStartModelProvider");
        throw null;
    }
}
