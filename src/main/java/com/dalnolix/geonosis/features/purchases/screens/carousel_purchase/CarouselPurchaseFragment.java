/*
 * Hosts the carousel paywall screen. It reads the navigation arguments, hands the source and
 * purchase type to CarouselPurchaseViewModel, wires the pager, tabs and every button to click
 * handlers, and renders the state the view model pushes back. LiveData streams are observed
 * against the view lifecycle in onViewCreated. The Rx view-action streams are subscribed in
 * onStart and collected in autoDisposable, which onViewCreated has already bound to the lifecycle.
 * Leaving the screen always goes through navigateBack, guarded by isBackHandled. A purchase
 * confirmed through the fair trial disclaimer is started from the fragment result listener
 * registered at the end of onViewCreated.
 */
package com.dalnolix.geonosis.features.purchases.screens.carousel_purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.j2_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.AnalyticsTracker;

import carouselpurchase.BaseCarouselPurchaseFragment;
import carouselpurchase.CarouselPagerAdapter;
import carouselpurchase.CarouselPagesObserver;
import carouselpurchase.CarouselPurchaseFragmentArgs;
import carouselpurchase.CenterButtonClickHandler;
import carouselpurchase.CtaClickHandler;
import carouselpurchase.FillButtonClickHandler;
import carouselpurchase.FirstPriceClickHandler;
import carouselpurchase.FourthPriceClickHandler;
import carouselpurchase.GalaxySubscriptionActionConsumer;
import carouselpurchase.LeftButtonClickHandler;
import carouselpurchase.LoadingStateObserver;
import carouselpurchase.OkClickListener;
import carouselpurchase.PageChangeCallback;
import carouselpurchase.PaywallButtonState;
import carouselpurchase.PaywallSetupBlock;
import carouselpurchase.ProductDismissalConsumer;
import carouselpurchase.MivoViaDirections;
import carouselpurchase.RestorePurchasesClickHandler;
import carouselpurchase.RetryClickListener;
import carouselpurchase.RightButtonClickHandler;
import carouselpurchase.SaleStateConsumer;
import carouselpurchase.SecondPriceClickHandler;
import carouselpurchase.SleepTransitionEndAction;
import carouselpurchase.StopClickListener;
import carouselpurchase.ThirdPriceClickHandler;
import carouselpurchase.TrialDonationActionConsumer;
import carouselpurchase.TrialDonationCloseClickHandler;
import carouselpurchase.TrialDonationRestoreClickHandler;
import carouselpurchase.TrialSubscriptionActionConsumer;
import carouselpurchase.UiEvent;
import carouselpurchase.UnlockFreeYearClickHandler;
import carouselpurchase.ViewActionConsumer;

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.features.fairTrialDisclaimer.FairTrialDisclaimerResult;
import com.dalnolix.geonosis.features.home.today.TodayNavigator;
import com.dalnolix.geonosis.features.purchases.ProductModel;
import com.dalnolix.geonosis.features.purchases.PurchaseOption;
import com.dalnolix.geonosis.features.purchases.PurchaseType;
import com.dalnolix.geonosis.features.recommended_plan.redesign.RecommendedExerciseType;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import com.dalnolix.geonosis.databinding.CarouselPurchaseFragmentBinding;

import errors.PurchaseError;

import extensions.Extensions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

import navigation.InlinePaywallDestinations;

import settings.AppSettings;

import tabs.TabConfigurationStrategies;

import ui.UiExtensions;

import util.LazyFactory;

import views.ViewExtensions;

public final class CarouselPurchaseFragment extends BaseCarouselPurchaseFragment {
    /**
     * Holds the property reference for binding. getBinding passes element 0 to the delegate on
     * every read.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public TodayNavigator todayNavigator;

    public AppSettings appSettings;
    public final FragmentViewBindingDelegate binding;
    public final NavArgsLazy purchaseArgs;
    public final AutoDisposable autoDisposable;
    /**
     * Set by navigateBack so that repeated back presses report the close and navigate only once.
     * onStart clears it, so a fragment that becomes started again can leave again.
     */
    public boolean isBackHandled;
    public final ViewModelLazy viewModelLazy;

    static {
        // Describes the binding getter, so the delegate can be given a KProperty; it is built once
        // for the class.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CarouselPurchaseFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/CarouselPurchaseFragmentBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public CarouselPurchaseFragment() {
        super(com.dalnolix.geonosis.R.layout.carousel_purchase_fragment);
        // Binder.INSTANCE is the function that turns the fragment's root view into the typed
        // binding returned by getBinding.
        binding = j2_2.V(this, Binder.INSTANCE);
        // Arguments are parsed on first use. ArgumentsProvider throws if the fragment was created
        // without a bundle.
        purchaseArgs = new NavArgsLazy<>(Reflection.a(CarouselPurchaseFragmentArgs.class), new ArgumentsProvider(this));
        autoDisposable = new AutoDisposable();
        // The owner chain, FragmentProvider wrapped by OwnerProvider, resolves to this fragment
        // itself. That one lazy owner then feeds the store, creation-extras and factory providers,
        // so all three read from the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy lazy = LazyFactory.create(3, new OwnerProvider(fragmentProvider));
        viewModelLazy = x0_2.F(this, Reflection.a(CarouselPurchaseViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override
    public final boolean handleOnBackPressed() {
        // System back goes through the same guarded path as every other call to navigateBack, so a
        // back press after leaving has begun is ignored.
        navigateBack();
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Cleared in onStart rather than onViewCreated, so each return to the started state
        // permits one more navigateBack.
        isBackHandled = false;
        // Every view model stream is observed until the fragment's lifecycle disposes it
        Observable viewActions = (Observable) getViewModel().viewActions.getValue();
        ViewActionConsumer viewActionConsumer = new ViewActionConsumer<>(this);
        // The seven subscriptions below share these two values. No error handler and no completion
        // action are supplied, so RxJava's default for a missing error handler applies to every
        // stream.
        Functions.OnErrorMissingConsumer onError = Functions.ON_ERROR_MISSING;
        Functions.EmptyAction onComplete = Functions.EMPTY_ACTION;
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver viewActionsObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(viewActionConsumer, onError, onComplete);
        viewActions.a(viewActionsObserver);
        // Each observer joins autoDisposable right after it subscribes. The container was bound to
        // the lifecycle in onViewCreated, which runs before onStart.
        UiExtensions.addTo(viewActionsObserver, autoDisposable);

        Observable galaxySubscriptionViewActions = (Observable) getViewModel().galaxySubscriptionViewActions.getValue();
        GalaxySubscriptionActionConsumer galaxySubscriptionConsumer = new GalaxySubscriptionActionConsumer<>(this);
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver galaxySubscriptionObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(galaxySubscriptionConsumer, onError, onComplete);
        galaxySubscriptionViewActions.a(galaxySubscriptionObserver);
        UiExtensions.addTo(galaxySubscriptionObserver, autoDisposable);

        Observable trialDonationViewActions = (Observable) getViewModel().trialDonationViewActions.getValue();
        TrialDonationActionConsumer trialDonationConsumer = new TrialDonationActionConsumer<>(this);
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver trialDonationObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(trialDonationConsumer, onError, onComplete);
        trialDonationViewActions.a(trialDonationObserver);
        UiExtensions.addTo(trialDonationObserver, autoDisposable);

        Observable trialSubscriptionViewActions = (Observable) getViewModel().trialSubscriptionViewActions.getValue();
        TrialSubscriptionActionConsumer trialSubscriptionConsumer = new TrialSubscriptionActionConsumer<>(this);
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver trialSubscriptionObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(trialSubscriptionConsumer, onError, onComplete);
        trialSubscriptionViewActions.a(trialSubscriptionObserver);
        UiExtensions.addTo(trialSubscriptionObserver, autoDisposable);

        Observable carouselViewActions = (Observable) getViewModel().carouselViewActions.getValue();
        UiEvent carouselConsumer = new UiEvent<>(this);
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver carouselObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(carouselConsumer, onError, onComplete);
        carouselViewActions.a(carouselObserver);
        UiExtensions.addTo(carouselObserver, autoDisposable);

        Observable productDismissals = (Observable) getViewModel().productDismissals.getValue();
        ProductDismissalConsumer productDismissalConsumer = new ProductDismissalConsumer<>(this);
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver productDismissalObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(productDismissalConsumer, onError, onComplete);
        productDismissals.a(productDismissalObserver);
        UiExtensions.addTo(productDismissalObserver, autoDisposable);

        Observable saleStateVisibility = (Observable) getViewModel().saleStateVisibility.getValue();
        SaleStateConsumer saleStateConsumer = new SaleStateConsumer<>(this);
        com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver saleStateObserver = new com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.LambdaObserver<>(saleStateConsumer, onError, onComplete);
        saleStateVisibility.a(saleStateObserver);
        UiExtensions.addTo(saleStateObserver, autoDisposable);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bound before onStart adds any subscription, so every disposable added later is tied to
        // this fragment's lifecycle.
        autoDisposable.bindTo(getLifecycle());
        CarouselPurchaseViewModel model = getViewModel();
        PaywallSources source = getArgs().source;
        PurchaseType purchaseType = getArgs().purchaseType;
        // Source and purchase type are stored on the view model before setup starts. navigateBack
        // reads source and throws if it was never set.
        model.source = source;
        model.purchaseType = purchaseType;
        CoroutineScope scope = UiExtensions.viewModelScope(model);
        // Launches PaywallSetupBlock with the model and the argument source in the scope taken
        // from the model, not from this view.
        Extensions.launch(scope, null, 0, new PaywallSetupBlock(model, source, null), 3);

        ViewExtensions.setOnClick(getBinding().closeButton, new PaywallButtonState(this));
        ViewExtensions.setOnClick(getBinding().restorePurchasesButton, new RestorePurchasesClickHandler(this));

        // ViewPager2 keeps its RecyclerView as the first child. If that child is not a
        // RecyclerView, the overscroll change is skipped.
        View pagerChild = getBinding().viewPager.getChildAt(0);
        RecyclerView recyclerView = pagerChild instanceof RecyclerView ? (RecyclerView) pagerChild : null;
        if (recyclerView != null) {
            // 2 is View.OVER_SCROLL_NEVER, which removes the edge effect at the first and last
            // pages.
            recyclerView.setOverScrollMode(2);
        }

        CarouselPagerAdapter adapter = new CarouselPagerAdapter();
        // The adapter must be set before the mediator steps below, which throw if the pager has no
        // adapter.
        getBinding().viewPager.setAdapter(adapter);

        // Attach the tab indicator to the pager
        TabLayout tabLayout;
        ViewPager2 pager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout = getBinding().tabLayout, pager = getBinding().viewPager, new TabConfigurationStrategies(2));
        // These steps refuse a second attach and capture the adapter. They then link page changes
        // to the tab layout, tab selection to the pager and adapter changes to the mediator, and
        // finally move the indicator.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabLayoutMediator.TabLayoutOnPageChangeCallback tabPageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        pager.c.a.add(tabPageChangeCallback);
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true);
        // The tab listener is added only if it is not already registered, so a tab selection is
        // not delivered twice.
        if (!tabLayout.H.contains(tabSelectedListener)) {
            tabLayout.H.add(tabSelectedListener);
        }
        TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
        mediator.adapter.a.registerObserver(adapterObserver);
        mediator.a();
        // Places the indicator on the pager's current item with a zero offset.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true);

        ((LiveData) getViewModel().carouselPages.getValue()).observe(getViewLifecycleOwner(), new LambdaObserver(new CarouselPagesObserver(adapter)));
        // PageChangeCallback receives this fragment, so page swipes reach fragment code in
        // addition to the tab callback registered above.
        getBinding().viewPager.c.a.add(new PageChangeCallback(this));

        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, OR-ed into the existing flags so the other flags stay
        // set.
        getBinding().secondPairStrikethroughTextView.setPaintFlags(getBinding().secondPairStrikethroughTextView.getPaintFlags() | 16);

        TextView thirdStrikethrough = getBinding().thirdPairStrikethroughTextView;
        thirdStrikethrough.setPaintFlags(getBinding().secondPairStrikethroughTextView.getPaintFlags() | 16);
        TextView firstStrikethrough = getBinding().firstPairStrikethroughTextView;
        firstStrikethrough.setPaintFlags(getBinding().secondPairStrikethroughTextView.getPaintFlags() | 16);
        TextView fourthStrikethrough = getBinding().fourthPairStrikethroughTextView;
        fourthStrikethrough.setPaintFlags(getBinding().secondPairStrikethroughTextView.getPaintFlags() | 16);

        // Each card and button passes its click to a handler built with this fragment; the
        // handling itself lives in those handler classes.
        ViewExtensions.setOnClick(getBinding().leftButtonCardView, new LeftButtonClickHandler(this));
        ViewExtensions.setOnClick(getBinding().centerButtonCardView, new CenterButtonClickHandler(this));
        ViewExtensions.setOnClick(getBinding().rightButtonCardView, new RightButtonClickHandler(this));
        ViewExtensions.setOnClick(getBinding().unlockFreeYearButton, new UnlockFreeYearClickHandler(this));
        ViewExtensions.setOnClick(getBinding().fillButtonCardView, new FillButtonClickHandler(this));
        // The views below belong to the included trialDonationView layout and get their own
        // handlers.
        ImageButton trialCloseButton = getBinding().trialDonationView.closeButton;
        ViewExtensions.setOnClick(trialCloseButton, new TrialDonationCloseClickHandler(this));

        TextView trialRestoreButton = getBinding().trialDonationView.restorePurchasesButton;
        // 8 is Paint.UNDERLINE_TEXT_FLAG, which underlines the trial restore link while keeping
        // its other flags.
        trialRestoreButton.setPaintFlags(getBinding().trialDonationView.restorePurchasesButton.getPaintFlags() | 8);
        ViewExtensions.setOnClick(trialRestoreButton, new TrialDonationRestoreClickHandler(this));

        // Each of the four price rows has its own handler class, so a tap on one row never reaches
        // another row's handler.
        TextView firstPrice = getBinding().trialDonationView.firstPriceTextView;
        ViewExtensions.setOnClick(firstPrice, new FirstPriceClickHandler(this));
        TextView secondPrice = getBinding().trialDonationView.secondPriceTextView;
        ViewExtensions.setOnClick(secondPrice, new SecondPriceClickHandler(this));
        TextView thirdPrice = getBinding().trialDonationView.thirdPriceTextView;
        ViewExtensions.setOnClick(thirdPrice, new ThirdPriceClickHandler(this));
        TextView fourthPrice = getBinding().trialDonationView.fourthPriceTextView;
        ViewExtensions.setOnClick(fourthPrice, new FourthPriceClickHandler(this));
        TextView ctaButton = getBinding().trialDonationView.ctaButton;
        ViewExtensions.setOnClick(ctaButton, new CtaClickHandler(this));

        ((LiveData) getViewModel().screenState.getValue()).observe(getViewLifecycleOwner(), new LambdaObserver(new ScreenStateObserver(this)));
        ((LiveData) getViewModel().loadingState.getValue()).observe(getViewLifecycleOwner(), new LambdaObserver(new LoadingStateObserver(this)));

        // Starts the purchase once the fair trial disclaimer has been confirmed
        final class FairTrialResultListener extends Lambda implements Function2 {
            /**
             * Arity 2 matches the key and bundle passed to the listener. The key argument is
             * ignored, and only the bundle is read.
             */
            public FairTrialResultListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object p0, Object p1) {
                Bundle bundle = (Bundle) p1;
                // A missing parcelable yields null, which fails the Confirmed check. Any result
                // other than Confirmed therefore leaves the purchase unstarted.
                FairTrialDisclaimerResult result = (FairTrialDisclaimerResult) bundle.getParcelable("FAIR_TRIAL_DISCLAIMER_RESULT_KEY");
                if (result instanceof FairTrialDisclaimerResult.Confirmed) {
                    CarouselPurchaseFragment fragment = CarouselPurchaseFragment.this;
                    KProperty<Object>[] properties = CarouselPurchaseFragment.delegatedProperties;
                    CarouselPurchaseViewModel viewModel = fragment.getViewModel();
                    FragmentActivity activity = CarouselPurchaseFragment.this.requireActivity();
                    // Only a Loaded carousel state can start a purchase. Any other state, or none,
                    // leaves loaded null, and nothing is bought.
                    Object state = viewModel.carouselState.d();
                    CarouselState.Loaded loaded;
                    if (state instanceof CarouselState.Loaded) {
                        loaded = (CarouselState.Loaded) state;
                    } else {
                        loaded = null;
                    }

                    if (loaded != null) {
                        PurchaseOption purchaseOption = loaded.purchaseOption;

                        ProductModel product;
                        // A WithProduct option wins over the state's own product. For example,
                        // Loaded with option WithProduct(p1) and product p2 starts p1. A different
                        // option with product p2 starts p2, and the same option with a null
                        // product starts nothing.
                        if (purchaseOption instanceof PurchaseOption.WithProduct) {
                            product = ((PurchaseOption.WithProduct) purchaseOption).product;
                            viewModel.startPurchase(activity, product);
                        } else {
                            product = loaded.product;
                            if (product != null) {
                                viewModel.startPurchase(activity, product);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
        // Passes the listener with the same key the bundle is read with, so the disclaimer result
        // reaches it.
        a5.a_2.k0(this, "FAIR_TRIAL_DISCLAIMER_RESULT_KEY", new FairTrialResultListener());
    }

    // Reports the paywall source once, then leaves for the destination given in the arguments
    public final void navigateBack() {
        // Only the first call after onStart does anything; later calls return at once.
        if (!isBackHandled) {
            isBackHandled = true;
            CarouselPurchaseViewModel viewModel = getViewModel();
            AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
            PaywallSources source = viewModel.source;
            // A null source means onViewCreated never stored one; this branch throws instead of
            // reporting the close.
            if (source == null) {
                Intrinsics.j("source");
                throw null;
            } else {
                // The close is tracked before any navigation, using the source stored from the
                // arguments.
                analyticsTracker.trackPaywallClosed(source);
                String destination = getArgs().destination;
                // With no destination in the arguments, the fragment's nav controller handles the
                // back. Otherwise the destination name selects the route.
                if (destination == null) {
                    Logger.instance.log("EXERCISE_SETUP back");
                    Extensions.findNavController(this).m();
                } else {
                    Logger.instance.log("EXERCISE_SETUP back2");
                    // valueOf throws IllegalArgumentException when the string names no
                    // InlinePaywallDestinations constant.
                    InlinePaywallDestinations inlineDestination = InlinePaywallDestinations.valueOf(destination);
                    // Branches on the constant's declaration order, so reordering
                    // InlinePaywallDestinations changes the route taken here.
                    switch (inlineDestination.ordinal()) {
                        case 0:
                            FragmentActivity activity = requireActivity();
                            androidx.lifecycle.e_2.b(activity);
                            // Ordinal 0 shows the sleep transition overlay with
                            // SleepTransitionEndAction, which is built with this fragment.
                            View overlay = getBinding().sleepTransitionOverlay;
                            ViewExtensions.showAnimated(overlay, 0L, new SleepTransitionEndAction(this), 7);
                            break;
                        case 1:
                            // Ordinal 1 navigates with MivoViaDirections carrying
                            // RecommendedExerciseType.PLAN.
                            NavController navController = Extensions.findNavController(this);
                            RecommendedExerciseType recommendedType = RecommendedExerciseType.PLAN;
                            navController.navigate(new MivoViaDirections(recommendedType));
                            break;
                        case 2:
                        // Ordinals 2, 3 and 4 are destinations this screen refuses; each throws
                        // IllegalStateException naming the destination.
                        case 3:
                            throw new IllegalStateException(("illegal destination for carousel purchase fragment " + destination).toString());
                        case 4:
                            throw new IllegalStateException(("illegal destination for carousel purchase fragment " + destination).toString());
                    }
                }

            }
        }
    }

    public final CarouselPurchaseFragmentArgs getArgs() {
        // The first call parses the bundle from ArgumentsProvider, and later calls reuse the
        // parsed args.
        return (CarouselPurchaseFragmentArgs) this.purchaseArgs.getValue();
    }

    public final CarouselPurchaseFragmentBinding getBinding() {
        // The delegate needs the property reference stored in delegatedProperties on every read.
        return (CarouselPurchaseFragmentBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final CarouselPurchaseViewModel getViewModel() {
        // The view model is created on the first call from the owner chain set up in the
        // constructor, and later calls return the same instance.
        return (CarouselPurchaseViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Shows or hides a price pair together with its strikethrough price. visibility takes View
     * constants such as VISIBLE or GONE.
     */
    public final void setFirstPairVisibility(int visibility) {
        CarouselPurchaseFragmentBinding binding = getBinding();
        binding.firstPairView.setVisibility(visibility);
        binding.firstPairStrikethroughTextView.setVisibility(visibility);
    }

    public final void setSecondPairVisibility(int visibility) {
        CarouselPurchaseFragmentBinding binding = getBinding();
        binding.secondPairView.setVisibility(visibility);
        binding.secondPairStrikethroughTextView.setVisibility(visibility);

    }

    /**
     * The third and fourth pairs also carry an extra view that follows the same visibility.
     */
    public final void setThirdPairVisibility(int visibility) {
        CarouselPurchaseFragmentBinding binding = getBinding();
        binding.thirdPairView.setVisibility(visibility);
        binding.thirdPairExtraView.setVisibility(visibility);
        binding.thirdPairStrikethroughTextView.setVisibility(visibility);
    }

    public final void setFourthPairVisibility(int visibility) {
        CarouselPurchaseFragmentBinding binding = getBinding();
        binding.fourthPairView.setVisibility(visibility);
        binding.fourthPairExtraView.setVisibility(visibility);
        binding.fourthPairStrikethroughTextView.setVisibility(visibility);
    }

    public static final void showErrorDialog(CarouselPurchaseFragment fragment, PurchaseError error, Function0 onTryAgain, Function0 onStop, Function0 onOk) {
        // An error that is not displayable produces no dialog, and none of the three callbacks
        // runs.
        if (Extensions.isDisplayable(error)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), com.dalnolix.geonosis.R.style.SemiBoldTitleAlertDialogTheme);
            builder.b(Extensions.titleOf(error));
            builder.a(Extensions.messageOf(error));
            builder.P.k = false;
            // Retryable errors get try-again and stop-trying buttons, wired to onTryAgain and
            // onStop. All other errors get one OK button wired to onOk.
            if (Extensions.isRetryable(error)) {
                builder.setPositiveButton(com.dalnolix.geonosis.R.string.try_again, new RetryClickListener(onTryAgain, 0))
                        .setNegativeButton(com.dalnolix.geonosis.R.string.stop_trying, new StopClickListener(onStop, 0));
            } else {
                builder.setPositiveButton(com.dalnolix.geonosis.R.string.ok, new OkClickListener(onOk));
            }

            builder.c();
        }
    }
}
