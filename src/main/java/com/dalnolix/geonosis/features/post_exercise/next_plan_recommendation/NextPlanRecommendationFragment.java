/*
 * Shows the next-plan recommendation screen with a beginButton and a maybeLaterButton. onCreate
 * copies the start model from NextPlanRecommendationArgs into the injected holder. onViewCreated
 * registers the disposables holder with the lifecycle, posts a NextPlanRunnable to the view
 * model's contentView, observes uiState on the view lifecycle, and wires both buttons to
 * NextPlanRecommendationLambda. onStart subscribes to three view-model streams, customerInfo,
 * analytics and navigation, each with its own callback and one shared error handler, and keeps all
 * three in the holder.
 */
package com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalnolix.geonosis.R;

import app.navigation.ActionDispatcher2;
import unnamed.CompositeDisposableHolder;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.ExerciseStartModelHolder;
import unnamed.FragmentArgumentsProvider;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.InjectedFragmentBase;
import unnamed.LazyInitializer;
import unnamed.NextPlanBindingFunction;
import unnamed.NextPlanRecommendationArgs;
import unnamed.NextPlanRecommendationBinding;
import unnamed.NextPlanRecommendationLambda;
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationViewModel;
import unnamed.NextPlanRunnable;
import rx.operators.ObserverWrapper;
import unnamed.OwnerSupplier;
import unnamed.PlanLottieFiles;
import unnamed.TaggedDispatcher4;
import unnamed.TaggedDispatcher6;
import unnamed.ViewAnimations;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.ge5;
import unnamed.gz2;
import unnamed.h15;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.u22;
import unnamed.w91;
import unnamed.zoa;
import kotlin.jvm.internal.Intrinsics;

public final class NextPlanRecommendationFragment extends InjectedFragmentBase {

    /**
     * Despite its name, this holds the fragment arguments, read in onCreate.
     */
    public final qj6 viewModel = new qj6(c08.a(NextPlanRecommendationArgs.class), new FragmentArgumentsProvider(this, (byte) 0));
    public final zoa viewModelProvider;
    public ExerciseStartModelHolder exerciseStartModelProvider;
    public PlanLottieFiles factory;

    public final FragmentViewBindingDelegate binding;
    public final CompositeDisposableHolder disposables;

    public static final h15[] properties = {new bo7(NextPlanRecommendationFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/NextPlanRecommendationFragmentBinding;")};

    public NextPlanRecommendationFragment() {
        super(R.layout.next_plan_recommendation_fragment, (byte) 6);
        // The binding delegate is set up on its own and does not depend on the view-model owner
        // built next.
        this.binding = FragmentViewBindingKt.viewBinding(this, NextPlanBindingFunction.bindFunction);
        FragmentArgumentsProvider ownerProvider = new FragmentArgumentsProvider(this, (byte) 1);
        LazyInitializer ownerInitializer = new LazyInitializer((byte) 11, ownerProvider);
        // LazyThreadSafetyMode.NONE means no locking, so this owner must only be touched from one
        // thread.
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, ownerInitializer);
        w91 viewModelClass = c08.a(NextPlanRecommendationViewModel.class);
        OwnerSupplier storeProducer = new OwnerSupplier(owner, (byte) 2);
        OwnerSupplier extrasProducer = new OwnerSupplier(owner, (byte) 3);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, owner, (byte) 28);
        this.viewModelProvider = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.disposables = new CompositeDisposableHolder();
    }

    public final NextPlanRecommendationBinding getBinding() {
        return (NextPlanRecommendationBinding) this.binding.getValue(this, properties[0]);
    }

    public final NextPlanRecommendationViewModel getViewModel() {
        return (NextPlanRecommendationViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must have been set from outside before onCreate, or an
        // UninitializedPropertyAccessException is thrown.
        ExerciseStartModelHolder exerciseStartModelHolder = this.exerciseStartModelProvider;
        if (exerciseStartModelHolder != null) {
            exerciseStartModelHolder.exerciseStartModel = ((NextPlanRecommendationArgs) this.viewModel.getValue()).exerciseStartModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseStartModelProvider");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // All three subscriptions follow one pattern: a tagged callback and p24.e in an s25,
        // subscribed through m, then passed with disposables to u22.d. Each onStart creates new
        // observers.
        ms6 customerInfo = (ms6) getViewModel().customerInfo.getValue();
        TaggedDispatcher4 customerInfoCallback = new TaggedDispatcher4((byte) 2, this);
        gz2 onError = p24.e;
        s25 customerInfoObserver = new s25(customerInfoCallback, onError);
        customerInfo.m(customerInfoObserver);
        u22.d(customerInfoObserver, this.disposables);
        ms6 analytics = (ms6) getViewModel().analytics.getValue();
        TaggedDispatcher6 analyticsCallback = new TaggedDispatcher6((byte) 3, this);
        s25 analyticsObserver = new s25(analyticsCallback, onError);
        analytics.m(analyticsObserver);
        u22.d(analyticsObserver, this.disposables);
        // Reads through viewModelProvider directly, which yields the same instance getViewModel
        // returns.
        ms6 navigation = (ms6) ((NextPlanRecommendationViewModel) this.viewModelProvider.getValue()).navigation.getValue();
        ActionDispatcher2 navigationCallback = new ActionDispatcher2((byte) 2, this);
        s25 navigationObserver = new s25(navigationCallback, onError);
        navigation.m(navigationObserver);
        u22.d(navigationObserver, this.disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        this.disposables.register(getLifecycle());
        // The runnable, tag 24, wraps the view model and is handed to the view model's own
        // contentView.post.
        getViewModel().contentView.post(new NextPlanRunnable((byte) 24, getViewModel()));
        ((ge5) getViewModel().uiState.getValue())
                .e(getViewLifecycleOwner(), new ObserverWrapper(new NextPlanRecommendationLambda(this, (byte) 0), (byte) 9));
        Button button = getBinding().beginButton;
        // beginButton runs NextPlanRecommendationLambda tag 1.
        ViewAnimations.setOnClickListenerWith(new NextPlanRecommendationLambda(this, (byte) 1), button);
        Button button2 = getBinding().maybeLaterButton;
        // maybeLaterButton runs NextPlanRecommendationLambda tag 2.
        ViewAnimations.setOnClickListenerWith(new NextPlanRecommendationLambda(this, (byte) 2), button2);
    }
}
