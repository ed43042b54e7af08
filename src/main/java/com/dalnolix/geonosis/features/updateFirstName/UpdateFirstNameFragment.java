/*
 * Lets the user edit their first name on a one-field screen and save it. When the view is created,
 * the current name from the navigation arguments is stored in the view model and placed in the
 * field, and the toolbar's done button, the editor action and a text watcher get their listeners.
 * saveFirstName compares the field with that stored name. An unchanged name just closes the
 * screen. A changed name shows a blocking overlay and subscribes to an Rx chain that saves it, and
 * that subscription is held in a disposable container bound to the lifecycle.
 */
package com.dalnolix.geonosis.features.updateFirstName;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsTracker;
import unnamed.AppServiceBridge;
import unnamed.AppUtilities;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.ButtonEnablingTextWatcher;
import rx.operators.CallbackObserver;
import unnamed.ChainedSource;
import kotlin.jvm.internal.Reflection;
import unnamed.ComponentProvider;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.CustomerInfoObservable;
import unnamed.DoneClickListener;
import unnamed.EditorActionListener;
import unnamed.EmptyActions;
import unnamed.ErrorFlagMapper;
import unnamed.EventHookSource;
import unnamed.FragmentLifecycle;
import com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.FragmentProvider;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import unnamed.IdentityDiff;
import unnamed.InitializerAdapter;
import unnamed.InsetValues;
import unnamed.KotlinClassHandle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.LoadingFlagMapper;
import unnamed.NavigationCallback;
import unnamed.NavigationHelper;
import unnamed.NoOpClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PropertyRef;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SaveErrorHandler;
import unnamed.SaveNameAction;
import unnamed.SaveResultMapper;
import unnamed.SaveStateCallback;
import unnamed.SaveSuccessHandler;
import unnamed.SettingsEventFactory;
import unnamed.SettingsEventSupplier;
import unnamed.StoreProvider;
import unnamed.ThemeColors;
import unnamed.UpdateFirstNameArgs;
import unnamed.UpdateFirstNameBinding;
import unnamed.UpdateFirstNameBindingReference;
import unnamed.UpdateFirstNameViewModel;
import unnamed.ViewContext;
import unnamed.ViewModelDelegate;
import unnamed.WorkScheduler;

public final class UpdateFirstNameFragment extends HiltFragmentBase {
    /**
     * Property reference for the binding delegate. Index 0 is passed to binding$delegate.getValue
     * in getBinding, and its descriptor names the binding class that call returns.
     */
    public static final PropertyRef[] bindingProperties = {new PropertyReference1Impl(UpdateFirstNameFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/UpdateFirstNameFragmentBinding;")};
    /**
     * Must be assigned before saveFirstName runs; both of its paths throw an
     * uninitialized-property exception while it is still null.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Re-entry guard for saveFirstName: a second call while it is true returns at once, so
     * repeated taps start only one save. This class clears it only on the unchanged-name path; the
     * save path leaves it set.
     */
    public boolean isSaving;
    /**
     * Resolves the navigation arguments of type UpdateFirstNameArgs; onViewCreated reads firstName
     * from it.
     */
    public final ViewModelDelegate navArgs$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(UpdateFirstNameArgs.class), new FragmentProvider(this, (byte) 0));
    /**
     * Binding tied to the fragment's lifecycle; it is read through getBinding, never directly.
     */
    public final IdentityDiff binding$delegate = FragmentViewBindingKt.lifecycleViewBinding(this, UpdateFirstNameBindingReference.INSTANCE);
    public final LazyViewModel viewModel$delegate;
    /**
     * Holds save subscriptions: onViewCreated registers it with the lifecycle, and saveFirstName
     * adds each observer to it.
     */
    public final CompositeDisposableHolder disposables;

    /**
     * The view model is built lazily. One owner is computed on first use, and the store, extras
     * and factory producers all read that same owner, so the view model is created on the first
     * getValue, not here.
     */
    public UpdateFirstNameFragment() {
        super(R.layout.update_first_name_fragment, (byte) 11);
        FragmentProvider ownerProvider = new FragmentProvider(this, (byte) 1);
        InitializerAdapter initializer = new InitializerAdapter((byte) 20, ownerProvider);
        // NONE means the lazy value has no locking, so the owner must be first read from a single
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        KotlinClassHandle viewModelClass = Reflection.getOrCreateKotlinClass(UpdateFirstNameViewModel.class);
        StoreProvider storeProducer = new StoreProvider(owner, (byte) 24);
        StoreProvider extrasProducer = new StoreProvider(owner, (byte) 25);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, owner, (byte) 25);
        viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        disposables = new CompositeDisposableHolder();
    }

    public final UpdateFirstNameBinding getBinding() {
        PropertyRef property = bindingProperties[0];
        return (UpdateFirstNameBinding) this.binding$delegate.getValue(this, property);
    }

    /**
     * Either closes the screen when nothing changed or starts an asynchronous save. Example: with
     * a stored name "Ana", a field holding "Ana" takes the close path and "Anna" takes the save
     * path.
     */
    public final void saveFirstName() {
        if (this.isSaving) {
            return;
        }
        this.isSaving = true;
        // The text is compared and saved exactly as typed, with no trimming, so "Ana " counts as a
        // change from "Ana".
        String obj = getBinding().firstNameEditText.getText().toString();
        UpdateFirstNameViewModel updateFirstNameViewModel = (UpdateFirstNameViewModel) this.viewModel$delegate.getValue();
        if (!updateFirstNameViewModel.savedFirstName.equals(obj)) {
            // Overlay and spinner are shown before the save starts; nothing in this method hides
            // them again.
            getBinding().overlayView.setVisibility(0);
            getBinding().progressBar.setVisibility(0);
            View view = getBinding().firstNameEditText;
            InputMethodManager inputMethodManager = this.inputMethodManager;
            if (inputMethodManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
                throw null;
            }
            // The keyboard is hidden through the edit text's window token before the save is sent.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            UpdateFirstNameViewModel updateFirstNameViewModel2 = (UpdateFirstNameViewModel) this.viewModel$delegate.getValue();
            AnalyticsTracker analyticsTracker = updateFirstNameViewModel2.analytics;
            // Logs an analytics event on the tracker's background handler before the save chain is
            // built.
            AnalyticsTracker.backgroundHandler(analyticsTracker, new SettingsEventSupplier(analyticsTracker, (byte) 2));
            // The service bridge is fetched again from the view model's repository provider on
            // each save.
            AppServiceBridge appServiceBridge = (AppServiceBridge) ((ComponentProvider) updateFirstNameViewModel2.repositoryHolder.provider).get();
            // Combines the bridge's complete flag with its error and loading flags, which are each
            // mapped first. The result is wrapped in CustomerInfoObservable and then chained into
            // SaveNameAction, which carries the new name.
            Observable resultFactoryCombine = Observable.combine((Observable) appServiceBridge.completeFlag.getValue(),
                    ((Observable) appServiceBridge.errorFlag.getValue()).map(ErrorFlagMapper.INSTANCE),
                    ((Observable) appServiceBridge.loadingFlag.getValue()).map(LoadingFlagMapper.INSTANCE));
            CustomerInfoObservable customerInfoObservable = new CustomerInfoObservable(resultFactoryCombine);
            SaveNameAction saveNameAction = new SaveNameAction(appServiceBridge, obj, (byte) 13);
            ChainedSource chainedSource = new ChainedSource(customerInfoObservable, saveNameAction, (byte) 1);
            WorkScheduler scheduler = updateFirstNameViewModel2.scheduler;
            Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
            // The chain is then tied to the view model's scheduler and wrapped with a state
            // callback on the view model, and its output is mapped by SaveResultMapper.
            ChainedSource scheduledSource = new ChainedSource(chainedSource, scheduler, (byte) 3);
            SaveStateCallback saveStateCallback = new SaveStateCallback((byte) 23, updateFirstNameViewModel2);
            Observable result = new EventHookSource(scheduledSource, saveStateCallback, EmptyActions.EMPTY).map(SaveResultMapper.INSTANCE);
            SaveSuccessHandler successHandler = new SaveSuccessHandler((byte) 21, this);
            SaveErrorHandler errorHandler = new SaveErrorHandler((byte) 25, this);
            // Success and error both route back to this fragment. The observer goes into
            // disposables so it is disposed with the lifecycle registered in onViewCreated.
            CallbackObserver observer = new CallbackObserver(successHandler, errorHandler);
            result.subscribe(observer);
            CoroutineLauncher.addDisposable(observer, disposables);
            return;
        }
        // Nothing changed, so the method clears the guard, hides the keyboard and leaves as if
        // Back had been pressed.
        this.isSaving = false;
        View view2 = getBinding().firstNameEditText;
        InputMethodManager inputMethodManager2 = this.inputMethodManager;
        if (inputMethodManager2 != null) {
            inputMethodManager2.hideSoftInputFromWindow(view2.getWindowToken(), 0);
            requireActivity().onBackPressed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
            throw null;
        }
    }

    @Override
    public final ViewContext onApplyWindowInsets(View view, ViewContext viewContext) {
        // Only the top of these insets is used; the left, right and bottom padding of both views
        // keep their current values.
        InsetValues insetValues = viewContext.windowInsets.getInsets(519);
        View toolbarRoot = getBinding().toolbar.root;
        int top = insetValues.top;
        // Shift the toolbar and the overlay below the top inset
        toolbarRoot.setPadding(toolbarRoot.getPaddingLeft(), top, toolbarRoot.getPaddingRight(), toolbarRoot.getPaddingBottom());
        View view2 = getBinding().overlayView;
        view2.setPadding(view2.getPaddingLeft(), top, view2.getPaddingRight(), view2.getPaddingBottom());
        return viewContext;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentLifecycle lifecycle = getLifecycle();
        // Registered before any save can start, so subscriptions added later are bound to this
        // lifecycle.
        this.disposables.register(lifecycle);
        ((UpdateFirstNameViewModel) this.viewModel$delegate.getValue()).savedFirstName = ((UpdateFirstNameArgs) this.navArgs$delegate.getValue()).firstName;
        View toolbarRoot = getBinding().toolbar.root;
        Context context = requireContext();
        toolbarRoot.setBackgroundColor(ThemeColors.resolveColor(context, R.attr.backgroundColorTertiary));
        getBinding().toolbar.titleText.setText(getString(R.string.first_name));
        Toolbar toolbar = getBinding().toolbar.root;
        // Installs this toolbar for navigation, with a callback back into this fragment.
        NavigationHelper.setupToolbar(this, toolbar, 0, new NavigationCallback((byte) 4, this), 2);
        getBinding().toolbar.doneButton.setVisibility(0);
        getBinding().toolbar.doneButton.setText(R.string.done);
        getBinding().toolbar.doneButton.setOnClickListener(new DoneClickListener((byte) 18, this));
        // Prefills the field with the current name, then requests focus once the field is ready.
        getBinding().firstNameEditText.setText(((UpdateFirstNameViewModel) this.viewModel$delegate.getValue()).savedFirstName);
        AppUtilities.requestFocusWhenReady(getBinding().firstNameEditText);
        // The listeners are attached after setText, so prefilling the field does not reach the
        // text watcher.
        getBinding().firstNameEditText.addTextChangedListener(new ButtonEnablingTextWatcher(this, (byte) 1));
        getBinding().firstNameEditText.setOnEditorActionListener(new EditorActionListener(this, (byte) 2));
        // A click listener makes the overlay consume taps, so the views beneath it cannot be used
        // while it is visible.
        getBinding().overlayView.setOnClickListener(new NoOpClickListener((byte) 5));
        UpdateFirstNameViewModel updateFirstNameViewModel = (UpdateFirstNameViewModel) this.viewModel$delegate.getValue();
        AnalyticsTracker analyticsTracker = updateFirstNameViewModel.analytics;
        // Logs an analytics event once the view has been set up.
        AnalyticsTracker.backgroundHandler(analyticsTracker, new SettingsEventFactory(analyticsTracker, (byte) 21));
    }
}
