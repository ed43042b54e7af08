/*
 * Runs the purchase paywall and sends the user on once the purchase flow ends. onViewCreated takes
 * one of two paths. For PostSignUp or PostSignIn triggers with the Dornetia flag on, it builds a
 * PaywallPresentationHandler with dismiss, error and skip callbacks and launches it in a
 * view-lifecycle coroutine. Otherwise setUpContent loads the view model state if needed, launches
 * a collector coroutine, sets the Compose content and registers a back-press callback.
 * isPaywallPresented links onViewCreated to onResume. Both navigate methods read signupDestination
 * from the fragment args and choose a nav action from it.
 */
package com.dalnolix.geonosis.features.purchases.screens.paywall;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.experiments.model.DornetiaFeatureFlag;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.dornetia.sdk.paywall.presentation.PaywallPresentationHandler;

import java.util.Arrays;

import unnamed.AppNavController;
import unnamed.BackPressDispatchers;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.BranchGuard;
import unnamed.Bundles;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import unnamed.CommonExtensions;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.reflect.KProperty;
import unnamed.ComposeFragmentBinding;
import unnamed.CoroutineLauncher;
import unnamed.DelegateFactory;
import unnamed.DestinationSwitchMap;
import unnamed.DismissCallback;
import unnamed.ErrorLog;
import app.fragments.support.FragmentLambda;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.KeyboardHider;
import kotlin.Lazy;
import unnamed.LazyAccessor;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleProvider;
import unnamed.LifecycleScopes;
import unnamed.MultiLambda2;
import unnamed.OnboardingDestination;
import unnamed.PaywallBinder;
import unnamed.PaywallCallback;
import unnamed.PaywallCollectContinuation;
import unnamed.PaywallCoroutine;
import unnamed.PaywallFragmentArgs;
import unnamed.PurchaseFlowLoader;
import unnamed.PurchaseFlowViewModel;
import unnamed.RuntimeChecks;
import unnamed.SalePromoResolver;
import unnamed.SourceAttributes;
import unnamed.UserAttributesSync;
import unnamed.ValuePair;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelProviderLazy;
import unnamed.ViewModelScopeProvider;

/**
 * Purchase sign up flow: the user enters the purchase flow with a certain [PurchaseTrigger].
 * */
public final class PaywallFragment extends HiltFragmentBase {
    /**
     * Holds the property reference that binding.getValue needs to resolve the view binding;
     * setUpContent reads index 0.
     */
    public static final KProperty[] properties = { new PropertyReference1Impl(PaywallFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;") };
    /**
     * Must be assigned before onViewCreated runs with a PostSignUp or PostSignIn trigger, because
     * a null value there makes throwUninitialized throw.
     */
    public UserAttributesSync dornetiaManager;
    public SalePromoResolver analyticsTracker;
    /**
     * Set when the Dornetia paywall is shown instead of the Compose content. While it is true,
     * onResume does not clear the loading state.
     */
    public boolean isPaywallPresented;

    /**
     * Lazily resolves a PurchaseFlowViewModel despite its name; getPaywallViewModel casts its
     * value.
     */
    public final ViewModelProviderLazy paywallViewModel;
    /**
     * Resolves the PaywallFragmentArgs, not a view model; getPurchaseFlowState reads it.
     */
    public final ViewModelDelegate purchaseFlowViewModel;

    public final FragmentViewBindingDelegate binding;

    /**
     * Builds one lazy in LazyThreadSafetyMode.NONE and shares it between the store producer, the
     * extras producer and the factory function, so all three resolve from the same object. NONE
     * has no locking, so this lazy must only be touched from a single thread.
     */
    public PaywallFragment() {
        super(R.layout.compose_fragment, (byte) 19);
        FragmentLambda fragmentLambda = new FragmentLambda(this, (byte) 1);
        DelegateFactory delegateFactory = new DelegateFactory((byte) 13, fragmentLambda);
        Lazy lazy = CommonExtensions.lazyOf(LazyThreadSafetyMode.NONE, delegateFactory);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(PurchaseFlowViewModel.class);
        LazyAccessor storeProducer = new LazyAccessor(lazy, (byte) 6);
        LazyAccessor extrasProducer = new LazyAccessor(lazy, (byte) 7);
        FragmentViewModelFactoryFunction fragmentViewModelFactoryFunction = new FragmentViewModelFactoryFunction(this, lazy, (byte) 0);
        this.paywallViewModel = new ViewModelProviderLazy(viewModelClass, storeProducer, fragmentViewModelFactoryFunction, extrasProducer);
        this.purchaseFlowViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(PaywallFragmentArgs.class), new FragmentLambda(this, (byte) 0));
        this.binding = FragmentViewBindingKt.viewBinding(this, PaywallBinder.INSTANCE);
    }

    /**
     * A null signupDestination just pops back with navigateUp. Otherwise valueOf turns the stored
     * name into an OnboardingDestination and its ordinal picks the branch. An unknown name makes
     * valueOf throw IllegalArgumentException.
     */
    public final void navigateToMivoVia() {
        String string = this.getPurchaseFlowState().signupDestination;

        if (string == null) {
            CommonExtensions.findNavController(this).navigateUp();
            return;
        }

        // Cases are the ordinals of OnboardingDestination.
        switch (OnboardingDestination.valueOf(string).ordinal()) {
            // Only ordinal 0 hides the soft keyboard, and it does so before navigating, so the
            // keyboard does not stay open over the next screen.
            case 0: {
                FragmentActivity requireActivity = this.requireActivity();
                KeyboardHider.hideKeyboard(requireActivity);
                // An empty ValuePair array gives a bundle with no arguments.
                CommonExtensions.findNavController(this).navigate(R.id.action_paywallFragment_to_mivoViaFragment, Bundles.bundleOf(Arrays.copyOf(new ValuePair[0], 0)), null);
                return;
            }
            case 1:
                CommonExtensions.findNavController(this).navigate(R.id.action_paywallFragment_to_mivoViaFragment, Bundles.bundleOf(Arrays.copyOf(new ValuePair[0], 0)), null);
                return;
            case 2:
            case 3:
            case 4:
                CommonExtensions.findNavController(this).navigate(R.id.action_paywallFragment_to_mivoViaFragment, Bundles.bundleOf(Arrays.copyOf(new ValuePair[0], 0)), null);
                return;
            // Ordinals 5 and 6 only log an error and do not navigate, so the user stays on the
            // paywall.
            case 5:
            case 6:
                ErrorLog.logError("illegal destination for carousel purchase fragment " + string);
                return;
            default:
                BranchGuard.unreachable();
                return;
        }
    }

    /**
     * Always navigates with the fadeExit action, passing startWidgetTutorialNext and a
     * signupDestination string. A null destination is passed on as null. One destination is
     * rewritten to "RECOMMENDED_PLAN" and every other name is passed unchanged.
     */
    public final void navigateToPurchaseCompleted(boolean startWidgetTutorialNext) {
        String string = this.getPurchaseFlowState().signupDestination;

        if (string == null) {
            AppNavController navController = CommonExtensions.findNavController(this);
            // Re-reads the same field, which is null on this branch, so the bundle carries a null
            // signupDestination.
            String destination = this.getPurchaseFlowState().signupDestination;
            Bundle bundle = new Bundle();
            bundle.putString("signupDestination", destination);
            bundle.putBoolean("startWidgetTutorialNext", startWidgetTutorialNext);
            navController.navigate(R.id.action_paywallFragment_to_purchaseCompletedFragment_fadeExit, bundle, null);
            return;
        }

        // Throws IllegalArgumentException if the stored string is not an OnboardingDestination
        // name.
        OnboardingDestination onboardingDestination = OnboardingDestination.valueOf(string);
        // The switch key is the DestinationSwitchMap entry at the ordinal, not the ordinal itself.
        // A destination whose map entry is 4 is sent as "RECOMMENDED_PLAN"; for example, any name
        // mapped to 1 is passed through as is.
        switch (DestinationSwitchMap.$SwitchMap$unnamed$OnboardingDestination[onboardingDestination.ordinal()]) {
            case 4:
                string = "RECOMMENDED_PLAN";
                break;
            default:
                break;
        }

        AppNavController navController = CommonExtensions.findNavController(this);
        Bundle bundle = new Bundle();
        bundle.putString("signupDestination", string);
        bundle.putBoolean("startWidgetTutorialNext", startWidgetTutorialNext);
        navController.navigate(R.id.action_paywallFragment_to_purchaseCompletedFragment_fadeExit, bundle, null);
    }

    /**
     * Each call goes through the delegate; the navigate methods call it several times instead of
     * keeping the result.
     */
    public final PaywallFragmentArgs getPurchaseFlowState() {
        return (PaywallFragmentArgs) this.purchaseFlowViewModel.getValue();
    }

    public final PurchaseFlowViewModel getPaywallViewModel() {
        return (PurchaseFlowViewModel) this.paywallViewModel.getValue();
    }

    /**
     * Must run after the view exists, because it uses getViewLifecycleOwner and the binding.
     */
    public final void setUpContent() {
        PurchaseFlowViewModel paywallViewModel = this.getPaywallViewModel();
        PurchaseTrigger purchaseTrigger = this.getPurchaseFlowState().purchaseTrigger;

        // Loading starts only while uiStateFlow is still null. A view model that outlives a view
        // recreation therefore keeps its state and does not reload.
        if (paywallViewModel.uiStateFlow.getValue() == null) {
            // The trigger is stored before the loader is launched, so the loader can read it.
            paywallViewModel.purchaseTrigger = purchaseTrigger;
            CoroutineLauncher.launch(ViewModelScopeProvider.viewModelScope(paywallViewModel), null, null, new PurchaseFlowLoader(paywallViewModel, null), 3);
        }

        // Computed once here and handed to the coroutine, so the coroutine does not read the args
        // itself.
        boolean postSignUp = RuntimeChecks.areEqual(this.getPurchaseFlowState().purchaseTrigger, PurchaseTrigger.PostSignUp.INSTANCE);
        LifecycleProvider viewLifecycleOwner = this.getViewLifecycleOwner();
        // Tied to the view lifecycle scope, so it is cancelled when the view is destroyed.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, null, new PaywallCollectContinuation(this, postSignUp, null, (byte) 1), 3);

        ComposeFragmentBinding composeFragmentBinding = (ComposeFragmentBinding) this.binding.getValue(this, properties[0]);
        ComposeView composeView = composeFragmentBinding.composeContent;
        MultiLambda2 content = new MultiLambda2((byte) 4, this);
        composeView.setContent(new ComposableLambda(-1545148195, true, content));
        // Registered against the view lifecycle owner, so the callback goes away with the view and
        // is not added twice when the view is recreated.
        BackPressDispatchers.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), new PaywallCallback(this, (byte) 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // While the external paywall is shown, the loading state is left in place and the view
        // model is not touched.
        if (this.isPaywallPresented) {
            return;
        }

        PurchaseFlowViewModel paywallViewModel = this.getPaywallViewModel();
        // Clears loading on every resume of the Compose path, including a return from another
        // screen.
        paywallViewModel.clearLoading();
    }

    /**
     * For PostSignUp or PostSignIn with the Dornetia flag "on" in either the primary or the
     * fallback source, the external paywall is presented and setUpContent is skipped entirely. All
     * other triggers get the Compose paywall.
     */
    @Override
    public final void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);

        // The flag is checked only for these two triggers. Every other trigger skips straight to
        // setUpContent.
        if (RuntimeChecks.areEqual(this.getPurchaseFlowState().purchaseTrigger, PurchaseTrigger.PostSignUp.INSTANCE)
                || RuntimeChecks.areEqual(this.getPurchaseFlowState().purchaseTrigger, PurchaseTrigger.PostSignIn.INSTANCE)) {
            UserAttributesSync dornetiaManager = this.dornetiaManager;

            // Throws through throwUninitialized when the manager was never assigned.
            if (dornetiaManager == null) {
                RuntimeChecks.throwUninitialized("dornetiaManager");
                throw null;
            }

            SourceAttributes flagSource = dornetiaManager.attributeSource.getFlag(DornetiaFeatureFlag.INSTANCE);
            // Either source can enable it. For example, primary null and fallback "on" gives true,
            // while primary "off" and fallback "off" gives false. The match is exact, so "ON" does
            // not count.
            boolean flagEnabled = RuntimeChecks.areEqual(flagSource.primary, "on") || RuntimeChecks.areEqual(flagSource.fallback, "on");
            if (flagEnabled) {
                // Set before the coroutine launches, so any onResume from here on skips
                // clearLoading.
                this.isPaywallPresented = true;
                // Inside this branch the trigger is PostSignUp or PostSignIn, so false here means
                // PostSignIn.
                boolean isPostSignUp = RuntimeChecks.areEqual(this.getPurchaseFlowState().purchaseTrigger, PurchaseTrigger.PostSignUp.INSTANCE);
                PaywallPresentationHandler presentationHandler = new PaywallPresentationHandler();
                // Called when the paywall should be dismissed.
                presentationHandler.onDismiss(new DismissCallback(this, isPostSignUp));
                // called if an error occurred while loading the paywall.
                presentationHandler.onError(new PaywallCallback(this, (byte) 0));
                // called when the paywall was skipped due to any unmet user rules.
                presentationHandler.onSkip(new PaywallCallback(this, (byte) 1));
                LifecycleProvider viewLifecycleOwner = this.getViewLifecycleOwner();
                // Runs the presentation in the view lifecycle scope, so it is cancelled with the
                // view.
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, null, new PaywallCoroutine(this, presentationHandler, null, (byte) 6), 3);
                return;
            }
        }

        this.setUpContent();
    }
}
