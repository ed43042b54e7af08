/*
 * Hosts the onboarding screen, whose content a Moai launcher draws on a GL view under the control
 * of OnboardingViewModel. onViewCreated resolves the dependencies, finds or creates the view
 * model, and wires up the hidden text input and the time picker helper. onStart then subscribes to
 * observables from the view model, the text watcher and the time picker helper, so it depends on
 * onViewCreated having run first. Every subscription is handed along with autoDisposable, which is
 * bound to the fragment lifecycle. When the GL surface reports its metrics, the launcher is
 * created once per view model, attached to the view, and onboarding starts; the surfaceCreated
 * flag limits this to once per view.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.navigation.NavController;

import com.dalnolix.geonosis.BaseFragment;
import unnamed.MoaiFragmentBinding;
import com.dalnolix.geonosis.di.component.FragmentComponentImpl;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.MoaiDelegate;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.features.moai.GLSurfaceMetrics;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.dalnolix.geonosis.helpers.KeyboardHelper;
import com.dalnolix.geonosis.helpers.KeyboardTextWatcher;
import app.session2.TimePickerHelper;
import com.dalnolix.geonosis.utils.TimeDisplayHelper;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import d.g.a.f.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import p1.o.b0;
import p1.o.d0;
import p1.o.e0;

import unnamed.u;
import unnamed.z;

public final class OnboardingFragment extends BaseFragment {
    /**
     * Holds the KProperty for binding, which is passed to the delegate on every getBinding call;
     * the static block fills it once.
     */
    public static final KProperty[] delegatedProperties;
    public d0.b viewModelFactory;
    public InputMethodManager inputMethodManager;
    public TimeDisplayHelper timeDisplayHelper;
    public Provider<Boolean> is24HourFormat;
    public OnboardingViewModel viewModel;
    public KeyboardHelper keyboardHelper;
    public TimePickerHelper timePickerHelper;
    /**
     * True once the surface handler has attached a launcher to the current view; cleared in
     * onDestroyView so that a recreated view goes through the setup again.
     */
    public boolean surfaceCreated;
    /**
     * Built with OnboardingFragment$a as its bind function and read only through getBinding.
     */
    public final FragmentViewBindingDelegate binding = a.L0(this, OnboardingFragment$a.INSTANCE, null, 2);
    /**
     * Receives every Disposable made in onStart; it is bound to the lifecycle in onViewCreated.
     */
    public final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Attached to the hidden text input in onViewCreated, and its text-changed observable is
     * subscribed in onStart.
     */
    public final KeyboardTextWatcher textWatcher = new KeyboardTextWatcher();

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(OnboardingFragment.class, "binding",
                "getBinding()Lcom/dalnolix/geonosis/databinding/MoaiFragmentBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public OnboardingFragment() {
        super(com.dalnolix.geonosis.R.layout.moai_fragment);
    }

    public static final void releaseMoaiView(OnboardingFragment fragment) {
        fragment.getBinding().moaiGlView.release();
    }

    /**
     * Gives the inner classes below access to the view model through an explicit fragment
     * argument.
     */
    public static final OnboardingViewModel getViewModel(OnboardingFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Animates the overlay's alpha from its current value up to 1, fully opaque; onAnimationEnd is
     * wrapped in a w0, which becomes the animation listener.
     */
    public static final void fadeIn(OnboardingFragment fragment, Function0 onAnimationEnd) {
        fragment.getBinding().overlay.animate().alpha(1.0F).setListener(new w0(onAnimationEnd));
    }

    @Override
    public boolean showsBottomNavigation() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The launcher stays on the view model, but the next surface event on a new view must run
        // the attach and start steps again.
        this.surfaceCreated = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each observable is a lazy property, and all the subscriptions below share the same error
        // and completion handlers.
        Observable showPaywallObservable = (Observable) this.viewModel.showPaywallObservableLazy.getValue();
        u showPaywallConsumer = new u<>(0, this);
        // RxJava's missing-error handler: an error on any of these streams is reported through
        // RxJavaPlugins as OnErrorNotImplementedException and is not handled here.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Disposable u1 = showPaywallObservable.subscribe(showPaywallConsumer, onError, onComplete);
        // Each Disposable goes to p1.t.a.d together with autoDisposable and is not kept in a
        // field.
        p1.t.a.d(u1, this.autoDisposable);
        Disposable u2 = ((Observable) this.viewModel.wantsToSignInObservableLazy.getValue()).subscribe(new m0<>(this), onError, onComplete);
        p1.t.a.d(u2, this.autoDisposable);
        Disposable u3 = ((Observable) this.viewModel.navigateToCreateObservableLazy.getValue()).subscribe(new o0<>(this), onError, onComplete);
        p1.t.a.d(u3, this.autoDisposable);
        Disposable u4 = ((Observable) this.viewModel.navigateToHomeObservableLazy.getValue()).subscribe(new q0<>(this), onError, onComplete);
        p1.t.a.d(u4, this.autoDisposable);
        Disposable u5 = ((Observable) this.viewModel.showKeyboardObservableLazy.getValue()).subscribe(new u<>(1, this), onError, onComplete);
        p1.t.a.d(u5, this.autoDisposable);
        Disposable u6 = ((Observable) this.viewModel.hideKeyboardObservableLazy.getValue()).subscribe(new u<>(2, this), onError, onComplete);
        p1.t.a.d(u6, this.autoDisposable);
        Disposable u7 = ((Observable) this.viewModel.setKeyboardTypeObservableLazy.getValue()).subscribe(new r0<>(this), onError, onComplete);
        p1.t.a.d(u7, this.autoDisposable);
        Disposable u8 = ((Observable) this.viewModel.showTimePickerObservableLazy.getValue()).subscribe(new z<>(1, this), onError, onComplete);
        p1.t.a.d(u8, this.autoDisposable);
        Disposable u9 = ((Observable) this.viewModel.hideTimePickerObservableLazy.getValue()).subscribe(new u<>(3, this), onError, onComplete);
        p1.t.a.d(u9, this.autoDisposable);
        Disposable u10 = ((Observable) this.viewModel.receiveNotificationStatusObservableLazy.getValue()).subscribe(new z<>(0, this), onError, onComplete);
        p1.t.a.d(u10, this.autoDisposable);
        Disposable u11 = ((Observable) this.textWatcher.textChangedObservableLazy.getValue()).subscribe(new s0<>(this), onError, onComplete);
        p1.t.a.d(u11, this.autoDisposable);
        Disposable u12 = ((Observable) this.timePickerHelper.timeSetObservableLazy.getValue()).subscribe(new t0<>(this), onError, onComplete);
        p1.t.a.d(u12, this.autoDisposable);
        Disposable u13 = ((Observable) this.timePickerHelper.timePickerDismissedObservableLazy.getValue()).subscribe(new u0<>(this), onError, onComplete);
        p1.t.a.d(u13, this.autoDisposable);
        // A Single emits at most once, so this handler runs at most once per onStart; the
        // surfaceCreated flag stops a second onStart on the same view from repeating the setup.
        Single surfaceCreatedSingle = getBinding().moaiGlView.getSurfaceCreatedSingle();
        Consumer surfaceCreatedObserver = new Consumer() {
            @Override
            public void accept(Object obj) {
                GLSurfaceMetrics surfaceMetrics = (GLSurfaceMetrics) obj;
                OnboardingFragment onboardingFragment = OnboardingFragment.this;
                // The Moai launcher is set up only once per view
                if (!onboardingFragment.surfaceCreated) {
                    onboardingFragment.surfaceCreated = true;
                    OnboardingViewModel viewModel = OnboardingFragment.getViewModel(onboardingFragment);
                    // A new delegate is built for each new view, and it is given only a
                    // WeakReference to the view model.
                    viewModel.moaiDelegate = new OnboardingMoaiDelegate(new WeakReference<>(viewModel), viewModel.eventTracker,
                            viewModel.notificationHelper, viewModel.purchaseHelper);
                    // The launcher is created at most once per view model, using the width,
                    // height, density and dark-mode value at that moment; any later view reuses it
                    // unchanged.
                    if (viewModel.moaiLauncher == null) {
                        IApplication iApplication = viewModel.tatooineApplication;
                        int width = surfaceMetrics.width;
                        int height = surfaceMetrics.height;
                        float screenDensity = viewModel.screenDensity;
                        Object darkModeValue = viewModel.isDarkModeEnabled.get();
                        // The provider's value is unboxed here, so a null would throw
                        // NullPointerException.
                        boolean darkModeEnabled = (Boolean) darkModeValue;
                        MoaiDelegate delegate = viewModel.moaiDelegate;
                        MoaiLauncher moaiLauncherOnboarding = iApplication.getMoaiLauncherOnboarding(width, height,
                                screenDensity, darkModeEnabled, delegate);
                        viewModel.moaiLauncher = moaiLauncherOnboarding;
                    }
                    // Insets are applied on every setup, because a new view can report safe areas
                    // that differ from those of the surface the launcher was created for.
                    viewModel.getMoaiLauncher().setSafeAreaInsets(surfaceMetrics.insetLeft, surfaceMetrics.insetTop,
                            surfaceMetrics.insetRight, surfaceMetrics.insetBottom);
                    OnboardingFragment.this.getBinding().moaiGlView.setMoaiLauncher(OnboardingFragment.getViewModel(OnboardingFragment.this).getMoaiLauncher());
                    OnboardingFragment.getViewModel(OnboardingFragment.this).startOnboarding(false);
                }
            }
        };
        // The observer is built by hand so that it can also be handed along with autoDisposable;
        // its errors go to the same missing-error handler.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(surfaceCreatedObserver, onError);
        surfaceCreatedSingle.subscribe(observer);
        p1.t.a.d(observer, this.autoDisposable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Dependencies come from the injection component returned by p1.t.a.y; a component of any
        // other type fails this cast with ClassCastException.
        FragmentComponentImpl component = (FragmentComponentImpl) p1.t.a.y(this);
        this.viewModelFactory = component.getViewModelFactory();
        this.inputMethodManager = p1.t.a.S(component.context);
        this.timeDisplayHelper = new TimeDisplayHelper();
        this.is24HourFormat = component.is24HourFormatProvider;
        AutoDisposable autoDisposable = this.autoDisposable;
        p1.o.i lifecycle = getLifecycle();
        // Bound here, before onStart creates any subscription.
        autoDisposable.bindTo(lifecycle);
        d0.b factory = this.viewModelFactory;
        e0 viewModelStore = getViewModelStore();
        String canonicalName = OnboardingViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and such a class would
        // give no stable key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<OnboardingViewModel> viewModelClass = OnboardingViewModel.class;
        // The key comes from the fixed default-key prefix and the canonical name, so each view
        // creation yields the same key and finds the instance already in the store.
        String key = d.d.b.a.a.k("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        b0 storedViewModel = viewModelStore.a.get(key);
        // Reuse path: the stored OnboardingViewModel is kept, and a d0.e factory is handed it
        // through b.
        if (viewModelClass.isInstance(storedViewModel)) {
            if (factory instanceof d0.e) {
                ((d0.e) factory).b(storedViewModel);
            }
        } else {
            // Creation path: a d0.c factory receives both the key and the class, while any other
            // factory receives only the class.
            storedViewModel = factory instanceof d0.c ? ((d0.c) factory).c(key, OnboardingViewModel.class) : factory.a(OnboardingViewModel.class);
            b0 previousViewModel = viewModelStore.a.put(key, storedViewModel);
            // An entry of another type that the put displaces has u() called on it.
            if (previousViewModel != null) {
                previousViewModel.u();
            }
        }
        // Must be set before the listener and onStart run, since both read this field.
        this.viewModel = (OnboardingViewModel) storedViewModel;
        EditText editText = getBinding().keyboardTextInput;
        // The watcher must already be attached when onStart subscribes to its text-changed
        // observable.
        editText.addTextChangedListener(this.textWatcher);
        this.keyboardHelper = new KeyboardHelper(editText, this.inputMethodManager);
        editText.setOnEditorActionListener(new v0(this));
        Context requireContext = requireContext();
        // requireContext succeeds here because a fragment is always attached before onViewCreated;
        // onStart subscribes to this helper's observables.
        this.timePickerHelper = new TimePickerHelper(requireContext, this.timeDisplayHelper, this.is24HourFormat);
        // Neither argument is read, so any result under the key passes the return on to the
        // launcher; if no launcher exists yet, the result is dropped.
        final class PurchaseResultListener extends Lambda implements Function2 {
            public PurchaseResultListener() {
                super(2);
            }

            @Override
            public Object invoke(Object requestKey, Object result) {
                OnboardingViewModel viewModel = OnboardingFragment.getViewModel(OnboardingFragment.this);
                if (viewModel.moaiLauncher != null) {
                    viewModel.getMoaiLauncher().receiveReturnFromUserlessPaywall();
                }
                return Unit.INSTANCE;
            }
        }
        // Registered again through p1.l.a.g, under PURCHASE_RESULT_KEY, on every view creation.
        p1.l.a.g(this, "PURCHASE_RESULT_KEY", new PurchaseResultListener());
    }

    public final MoaiFragmentBinding getBinding() {
        // The delegate gets the fragment and the KProperty from the static block, and the cast
        // expects a MoaiFragmentBinding back.
        return (MoaiFragmentBinding) this.binding.a(this, delegatedProperties[0]);
    }

    public final NavController getNavController() {
        MoaiFragmentBinding binding = getBinding();
        // The controller is looked up from the binding's root view, so this goes through
        // getBinding on every call.
        NavController controller = p1.l.a.c(binding.getRoot());
        return controller;
    }
}
