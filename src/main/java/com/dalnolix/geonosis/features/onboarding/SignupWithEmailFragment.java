/*
 * Shows the email signup form and wires it to SignupWithEmailViewModel. onViewCreated resolves
 * dependencies, fetches or creates the view model in the ViewModelStore and copies the navigation
 * source from the arguments. It then styles the already-have-account button, disables the signup
 * button and attaches text watchers and click handlers. onStart subscribes observers to the error,
 * navigation and loading streams and keeps each subscription in autoDisposable. areFieldsFilled
 * reports whether both input fields hold text, while getArgs and getNavController give access to
 * the arguments and to navigation.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.NavController;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import app.shared.core.BaseFragment;
import unnamed.SignupWithEmailFragmentBinding;
import app.shared.core.di.components.ApplicationComponent;
import app.shared.core.features.onboarding.EmailDestinationObserver;
import app.shared.core.features.onboarding.EmailResultObserver;
import app.shared.core.features.onboarding.EmailStateObserver;
import app.shared.core.features.onboarding.EmailTextWatcher;
import app.shared.core.features.onboarding.PasswordTextWatcher;
import app.shared.core.features.onboarding.SignupWithEmailFragmentArgs;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailViewModel;
import app.shared.core.features.session.SessionStore;
import app.shared.core.handlers.PostAction;
import app.shared.core.handlers.ViewHandler;
import app.shared.core.handlers.ViewHandlerAction;
import app.shared.core.ui.CustomTypefaceSpan;
import app.shared.core.ui.TransitionHelper;
import d.g.a.f.a;

import java.util.Objects;

import p1.i.d.b.h;
import p1.o.b0;
import p1.o.d0;
import p1.o.e0;

import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

import unnamed.EmailClickHandler;
import unnamed.EmailNavigationObserver;

public final class SignupWithEmailFragment extends BaseFragment {
    /**
     * Holds the single property reference for binding, built in the static block; getBinding
     * passes it to the delegate's a method.
     */
    public static final g[] $$delegatedProperties;
    public final FragmentViewBindingDelegate binding = a.L0(this, SignupWithEmailFragment$ViewBindingFactory.INSTANCE, null, 2);
    public d0.b viewModelFactory;
    public SessionStore preferences;
    public TransitionHelper fragmentFactory;

    public SignupWithEmailViewModel viewModel;
    public final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Resolves SignupWithEmailFragmentArgs from the Bundle that
     * SignupWithEmailFragment$ArgumentsProvider returns; within this class getArgs is the only
     * reader.
     */
    public final p1.s.f viewModelLazy = new p1.s.f<>(v.a(SignupWithEmailFragmentArgs.class), new SignupWithEmailFragment$ArgumentsProvider(this));

    static {
        g[] properties = new g[1];
        p bindingProperty = new p(SignupWithEmailFragment.class, "binding",
                "getBinding()Lcom/dalnolix/geonosis/databinding/SignupWithEmailFragmentBinding;", 0);
        Objects.requireNonNull(v.a);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public SignupWithEmailFragment() {
        super(R.layout.signup_with_email_fragment);
    }

    public final SignupWithEmailFragmentBinding getBinding() {
        return (SignupWithEmailFragmentBinding) binding.a(this, $$delegatedProperties[0]);
    }

    /**
     * viewModel must already be set by onViewCreated, or the first field read below throws
     * NullPointerException.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Signup errors and error messages share one subscription
        s1.a.a.b.g signupErrors = viewModel.signupErrors;
        EmailStateObserver signupErrorMapper = new EmailStateObserver<>(this);
        Objects.requireNonNull(signupErrors);
        s1.a.a.e.e.b.p mappedSignupErrors = new s1.a.a.e.e.b.p<>(signupErrors, signupErrorMapper);
        // Only two sources are combined here, the mapped signup errors and the raw errorMessages,
        // and they are joined with o rather than the q used in SignupOptionsFragment.
        s1.a.a.b.g allErrors = s1.a.a.b.g.o(mappedSignupErrors, viewModel.errorMessages);
        EmailResultObserver errorObserver = new EmailResultObserver<>(this);
        // These default error and completion callbacks are reused for every subscription made in
        // this method.
        s1.a.a.d.d_2<Throwable> onError = s1.a.a.e.b.a.e;
        s1.a.a.d.a onComplete = s1.a.a.e.b.a.c;
        s1.a.a.c.b errorsDisposable = allErrors.u(errorObserver, onError, onComplete);
        p1.t.a.d(errorsDisposable, autoDisposable);

        s1.a.a.c.b destinationDisposable = viewModel.navigateToDestination
                .u(new EmailDestinationObserver<>(this), onError, onComplete);
        p1.t.a.d(destinationDisposable, autoDisposable);

        // EmailNavigationObserver indices 0, 1 and 2 go to the login options, show loading and
        // hide loading streams; hideLoadingDialogEvents is a plain stream field, not read through
        // getValue.
        s1.a.a.c.b loginOptionsDisposable = ((s1.a.a.b.g) viewModel.navigateToLoginOptionsEvents.getValue())
                .u(new EmailNavigationObserver<>(0, this), onError, onComplete);
        p1.t.a.d(loginOptionsDisposable, autoDisposable);

        s1.a.a.c.b showLoadingDisposable = ((s1.a.a.b.g) viewModel.showLoadingDialogEvents.getValue())
                .u(new EmailNavigationObserver<>(1, this), onError, onComplete);
        p1.t.a.d(showLoadingDisposable, autoDisposable);

        s1.a.a.c.b hideLoadingDisposable = viewModel.hideLoadingDialogEvents
                .u(new EmailNavigationObserver<>(2, this), onError, onComplete);
        p1.t.a.d(hideLoadingDisposable, autoDisposable);

        // Both this fragment and the args are checked for null, so a null args value throws here
        // before the view handler action is posted.
        SignupWithEmailFragmentArgs args = getArgs();
        Intrinsics.checkParameterIsNotNull(this, "$this$onStartCalled");
        Intrinsics.checkParameterIsNotNull(args, "args");

        // As the last start-up step, a ViewHandlerAction wrapped in PostAction is posted to the
        // handler held by the view model's ViewHandler.
        ViewHandler viewHandler = viewModel.viewHandler;
        Objects.requireNonNull(viewHandler);
        ViewHandlerAction action = new ViewHandlerAction(viewHandler);
        viewHandler.handler.post(new PostAction(viewHandler, action, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The object returned by p1.t.a.y is cast to ApplicationComponent, which supplies the view
        // model factory and the session store provider.
        ApplicationComponent componentStorage = (ApplicationComponent) p1.t.a.y(this);
        viewModelFactory = componentStorage.viewModelFactory();
        fragmentFactory = new TransitionHelper();
        preferences = componentStorage.sessionStoreProvider.get();

        // Reuses the view model kept in the store or creates it with the factory
        d0.b factory = viewModelFactory;
        e0 viewModelStore = getViewModelStore();
        String canonicalName = SignupWithEmailViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which would leave no stable
        // store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is built from the DefaultKey prefix and the canonical class name, so every
        // lookup of this class by that key in this store reaches the same slot.
        String key = d.d.b.a.a.k("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        b0 storedViewModel = viewModelStore.a.get(key);
        // isInstance is false for null, so both an empty slot and a slot holding another type fall
        // through to creation; a factory of type d0.c receives the key and the class, and any
        // other factory receives only the class.
        if (SignupWithEmailViewModel.class.isInstance(storedViewModel)) {
            if (factory instanceof d0.e) {
                ((d0.e) factory).b(storedViewModel);
            }
        } else {
            storedViewModel = factory instanceof d0.c
                    ? ((d0.c) factory).c(key, SignupWithEmailViewModel.class)
                    : factory.a(SignupWithEmailViewModel.class);
            // put returns whatever the key held before; a replaced non-null model has u called on
            // it.
            b0 previousViewModel = viewModelStore.a.put(key, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.u();
            }
        }
        viewModel = (SignupWithEmailViewModel) storedViewModel;
        // source is copied from the arguments each time the view is created, overwriting whatever
        // value a reused view model held.
        viewModel.source = getArgs().source;
        // Here the lifecycle binding comes after view model setup, unlike SignupOptionsFragment,
        // but it still runs before onStart adds any subscription.
        autoDisposable.bindTo(getLifecycle());

        getBinding().toolbar.toolbarTextView.setText(getResources().getString(R.string.signup_with_email));

        Button button = getBinding().alreadyHaveAccountButton;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.alreadyHaveAccountButton");
        String string = getString(R.string.already_have_account);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.already_have_account)");
        String string2 = getString(R.string.login);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.login)");
        // The prompt and the login word are joined with one space; for example, a 10-character
        // prompt and a 5-character login word give a 16-character text.
        String string3 = string + " " + string2;

        SpannableString spannableString = new SpannableString(string3);
        // Style 0 is Typeface.NORMAL, applied to the font built from the medium font resource.
        Typeface create = Typeface.create(h.c(requireContext(), R.font.graphikapp_medium), 0);
        // Both spans run from string.length() to the end of the text, so they cover the space plus
        // the login word, indices 10 to 16 in the 16-character example; 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a span does not
        // take its style.
        spannableString.setSpan(new CustomTypefaceSpan(create), string.length(), string3.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(p1.i.d.a.b(requireContext(), R.color.tealish)), string.length(), string3.length(), 33);
        button.setText(spannableString);

        // Applied to the toolbar root with the same arguments that SignupOptionsFragment uses.
        p1.t.a.W(this, getBinding().toolbar.root, 0, null, 6);

        Button button2 = getBinding().alreadyHaveAccountButton;
        Intrinsics.checkExpressionValueIsNotNull(button2, "binding.alreadyHaveAccountButton");
        // Click handler index 0 belongs to the already-have-account button; index 1 is used below
        // for the signup button.
        p1.t.a.U(button2, 0L, new EmailClickHandler(0, this), 1);

        Button button3 = getBinding().signupButton;
        Intrinsics.checkExpressionValueIsNotNull(button3, "binding.signupButton");
        // The signup button starts disabled each time the view is created, and nothing in this
        // method enables it.
        button3.setEnabled(false);

        EditText editText = getBinding().emailEditText;
        Intrinsics.checkExpressionValueIsNotNull(editText, "binding.emailEditText");
        // Each input field gets its own watcher that holds this fragment.
        editText.addTextChangedListener(new EmailTextWatcher(this));

        EditText editText2 = getBinding().passwordEditText;
        Intrinsics.checkExpressionValueIsNotNull(editText2, "binding.passwordEditText");
        editText2.addTextChangedListener(new PasswordTextWatcher(this));

        Button button4 = getBinding().signupButton;
        Intrinsics.checkExpressionValueIsNotNull(button4, "binding.signupButton");
        p1.t.a.U(button4, 0L, new EmailClickHandler(1, this), 1);
    }

    /**
     * Returns true only when both fields contain at least one character, with spaces counting as
     * text: an email of " " and a password of "x" give true, while an empty email returns false
     * without reading the password.
     */
    public static final boolean areFieldsFilled(SignupWithEmailFragment $this$areFieldsFilled) {
        EditText editText = $this$areFieldsFilled.getBinding().emailEditText;
        Intrinsics.checkExpressionValueIsNotNull(editText, "binding.emailEditText");
        if (editText.getText().toString().length() > 0) {
            EditText editText2 = $this$areFieldsFilled.getBinding().passwordEditText;
            Intrinsics.checkExpressionValueIsNotNull(editText2, "binding.passwordEditText");
            if (editText2.getText().toString().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the args through viewModelLazy; this fails with IllegalStateException when the
     * fragment has no arguments Bundle.
     */
    public final SignupWithEmailFragmentArgs getArgs() {
        return (SignupWithEmailFragmentArgs) this.viewModelLazy.getValue();
    }

    /**
     * Looks the controller up from the root view of the binding, whereas closeLoadingDialog in
     * SignupOptionsFragment starts from the fragment itself.
     */
    public final NavController getNavController() {
        SignupWithEmailFragmentBinding binding = getBinding();
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        NavController navController = p1.l.a.c(binding.root);
        Intrinsics.checkExpressionValueIsNotNull(navController, "Navigation.findNavController(binding.root)");
        return navController;
    }

}
