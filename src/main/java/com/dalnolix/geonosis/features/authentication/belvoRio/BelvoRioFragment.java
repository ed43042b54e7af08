/*
 * Shows a screen that plays a loading sound and fades in a create-account button and a styled
 * login link after a delay, unless a flag on the view model says this has already run. The view
 * model is resolved lazily through HiltViewModelLazy. The view binding comes from a delegate keyed
 * by $$delegatedProperties. onViewCreated ties lifecycleDisposables to the fragment lifecycle and
 * builds the UI. onStart, which the framework calls after it, subscribes to the view model's state
 * and events streams on the main dispatcher and files both subscriptions in lifecycleDisposables.
 */
package com.dalnolix.geonosis.features.authentication.belvoRio;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalnolix.geonosis.R;

import unnamed.AbstractDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.BelvoRioAnimationListener;
import unnamed.BelvoRioBindingFunction;
import unnamed.BelvoRioClickHandler;
import unnamed.BelvoRioFragmentBinding;
import unnamed.BelvoRioSharedViewModel;
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioViewModel;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.Dispatcher;
import unnamed.FontLoader2;
import unnamed.FontSpan;
import unnamed.FragmentArgumentsSupplier;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import unnamed.HiltViewModelLazy;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.KnownDispatchers;
import unnamed.KotlinChecks;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.MultiRoleHandler;
import unnamed.MultiTypeHandler3;
import unnamed.PlayerHolder;
import unnamed.ProviderWrapper;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SoundEffect;
import unnamed.Subscription;
import unnamed.ViewAnimations;
import unnamed.ViewBindingBase;
import unnamed.ViewModelDelegate;
import app.compose.screens.ViewModelStoreSupplier;

public final class BelvoRioFragment extends HiltFragmentBase {
    /**
     * Has no default and nothing in this class assigns it, so it must be set before onViewCreated
     * reaches the first-time path; otherwise that path throws an uninitialized-property exception.
     */
    public PlayerHolder audioHelper;
    /**
     * Read only through getBinding, which passes the KProperty from $$delegatedProperties[0] as
     * the key.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, BelvoRioBindingFunction.INSTANCE);
    public final HiltViewModelLazy viewModel;
    /**
     * Single-entry property table; index 0 describes binding and is the key getBinding hands to
     * the delegate.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(BelvoRioFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/BelvoRioFragmentBinding;")};
    public final ViewModelDelegate sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(BelvoRioSharedViewModel.class), new FragmentArgumentsSupplier(this, (byte) 0));
    /**
     * Collects the stream subscriptions made in onStart; onViewCreated, which runs first,
     * registers it with the fragment lifecycle.
     */
    public final CompositeDisposableHolder lifecycleDisposables = new CompositeDisposableHolder();

    /**
     * One lazily computed owner feeds the store, extras and factory suppliers, so all three read
     * the same owner. LazyThreadSafetyMode.NONE means that lazy is unsynchronized. Nothing is
     * created until getViewModel is first called.
     */
    public BelvoRioFragment() {
        super(R.layout.creating_program_fragment, (byte) 5);
        FragmentArgumentsSupplier ownerSupplier = new FragmentArgumentsSupplier(this, (byte) 1);
        ProviderWrapper ownerProvider = new ProviderWrapper((byte) 11, ownerSupplier);
        LazyValue viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(BelvoRioViewModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(viewModelOwner, (byte) 16);
        ViewModelStoreSupplier extrasSupplier = new ViewModelStoreSupplier(viewModelOwner, (byte) 17);
        DefaultViewModelFactorySupplier factorySupplier = new DefaultViewModelFactorySupplier(this, viewModelOwner, (byte) 8);
        this.viewModel = new HiltViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    public final BelvoRioFragmentBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        ViewBindingBase value = this.binding.getValue(this, property);
        // Calling getClass on a null reference throws NullPointerException, so a null binding
        // fails here instead of at a later field access.
        value.getClass();
        return (BelvoRioFragmentBinding) value;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // state is itself lazy: getValue yields the Observable, and the Subscription delivers its
        // items to stateHandler through the main dispatcher.
        Observable state = (Observable) getViewModel().state.getValue();
        MultiRoleHandler stateHandler = new MultiRoleHandler((byte) 11, this);
        state.getClass();
        Dispatcher dispatcher = KnownDispatchers.main;
        Subscription stateSubscription = new Subscription(stateHandler, dispatcher);
        state.subscribe(stateSubscription);
        CompositeDisposableHolder disposables = this.lifecycleDisposables;
        // onStart runs on every start, so each call adds a fresh pair of subscriptions to the same
        // holder.
        CoroutineLauncher.addTo(stateSubscription, disposables);
        Observable events = (Observable) getViewModel().events.getValue();
        MultiTypeHandler3 eventHandler = new MultiTypeHandler3((byte) 10, this);
        events.getClass();
        Subscription eventSubscription = new Subscription(eventHandler, dispatcher);
        events.subscribe(eventSubscription);
        CoroutineLauncher.addTo(eventSubscription, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        AbstractDispatcher lifecycle = getLifecycle();
        lifecycle.getClass();
        lifecycleDisposables.registerLifecycle(lifecycle);
        TextView loginText = getBinding().loginText;
        String alreadyHaveAccount = getString(R.string.already_have_account);
        alreadyHaveAccount.getClass();
        String login = getString(R.string.login);
        login.getClass();
        // Example: if the first string is 10 characters and login is 5, text is 16 characters and
        // both spans below cover indices 10 to 16, the space plus the login word, so only that
        // tail is styled.
        String text = new StringBuilder(alreadyHaveAccount).append(" ").append(login).toString();
        SpannableString styledString = new SpannableString(text);
        // Loads the medium font resource and wraps it with style 0, which is Typeface.NORMAL.
        Typeface medium = Typeface.create(FontLoader2.load(requireContext(), R.font.graphikapp_medium), 0);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
        // does not take the style.
        styledString.setSpan(new FontSpan((byte) 0, medium), alreadyHaveAccount.length(), text.length(), 33);
        styledString.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.tealish)), alreadyHaveAccount.length(),
                text.length(), 33);
        loginText.setText(styledString);
        // The flag lives on the view model, not the view. When the view is rebuilt with the same
        // view model, this branch shows the end state at once: both controls opaque, click
        // handlers attached and progress at 1.0. No sound or delay is played.
        if (getViewModel().animationStarted) {
            getBinding().createAccountButton.setAlpha(1.0f);
            getBinding().loginText.setAlpha(1.0f);
            Button button = getBinding().createAccountButton;
            ViewAnimations.setOnClickListenerWith(new BelvoRioClickHandler(this, (byte) 0), button);
            Button loginButton = getBinding().loginText;
            ViewAnimations.setOnClickListenerWith(new BelvoRioClickHandler(this, (byte) 1), loginButton);
            getBinding().progressBar.setProgress(1.0f);
            return;
        }
        // Set before the sound and animation start, so a view recreated mid-animation takes the
        // branch above instead of replaying them.
        getViewModel().animationStarted = true;
        PlayerHolder playerHolder = this.audioHelper;
        // Reaching here with audioHelper unassigned throws instead of playing the sound.
        if (playerHolder == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("audioHelper");
            throw null;
        }
        playerHolder.play(SoundEffect.ONBOARDING_LOADING_ANIMATION);
        // Fade the buttons in after a delay
        getBinding().createAccountButton.animate().alpha(1.0f).setStartDelay(6750L).setListener(new BelvoRioAnimationListener(this, (byte) 0));
        // Uses the same 6750 ms delay as the button, so both start fading together; each listener
        // gets a different byte. No click handlers are attached in this branch.
        getBinding().loginText.animate().alpha(1.0f).setStartDelay(6750L).setListener(new BelvoRioAnimationListener(this, (byte) 1)).getClass();
    }

    public final BelvoRioViewModel getViewModel() {
        return (BelvoRioViewModel) this.viewModel.getValue();
    }
}
