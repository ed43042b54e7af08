/*
 * Runs the sign-up-with-email screen in one of two modes, chosen by whether the navigation
 * arguments carry a GoogleAccount. With an account, the email and password fields are filled from
 * it and disabled, and only the first name is edited. Without one, the first name field shows only
 * when the onboarding data holds NoFirstName, and the login prompt is styled and given a listener.
 * onViewCreated copies the arguments into the view model and binds the disposables holder.
 * onStart, which Android calls afterwards, subscribes to the view model's streams and, once per
 * fragment instance, starts an automatic sign-up when an auto-create option is present.
 */
package com.dalnolix.geonosis.features.authentication.signupWithEmail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.c;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData$FirstNameOption$FirstName;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData$FirstNameOption$NoFirstName;
import com.dalnolix.geonosis.helpers.GoogleAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.navigation.ActionDispatcher2;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.ExperimentVariantProvider;
import com.dalnolix.geonosis.features.authentication.onboarding.FirstNameOption;
import unnamed.FontSpan;
import unnamed.FragmentAccountClickListener;
import unnamed.FragmentEventConsumer;
import unnamed.FragmentOwnerProducer;
import unnamed.FragmentResultConsumer;
import unnamed.FragmentStateConsumer;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.LazyViewModelProducer;
import unnamed.OfflineStore;
import unnamed.SessionManager;
import unnamed.SettingsEventFactory;
import unnamed.SignupWithEmailBindingInflater;
import unnamed.SignupWithEmailClickListener;
import unnamed.SignupWithEmailFragmentArgs;
import unnamed.SignupWithEmailFragmentBinding;
import unnamed.SignupWithEmailFragmentProducer;
import unnamed.SignupWithEmailProgressConsumer;
import unnamed.SignupWithEmailProgressMapper;
import unnamed.SignupWithEmailTextWatcher;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailViewModel;
import unnamed.ToolbarHelper;
import unnamed.ViewAnimations;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.h15;
import unnamed.il6;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.pf9;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.r58;
import unnamed.s25;
import unnamed.w91;
import unnamed.zoa;

public final class SignupWithEmailFragment extends HiltFragmentBase {
    public final qj6 argsViewModel$delegate;
    public final FragmentViewBindingDelegate bindingDelegate$delegate;
    public OfflineStore analyticsTracker;
    public ExperimentVariantProvider resultLauncher;
    public SessionManager sessionManager;
    public AlertDialogs viewModelFactory;
    public final zoa viewModel$delegate;
    public final CompositeDisposableHolder disposables;
    /**
     * Set the first time onStart starts auto-create, so later onStart calls do not sign up again.
     * It is a plain field that is not saved to a Bundle, so a recreated fragment begins with
     * false.
     */
    private boolean autoCreateStarted;
    /**
     * Descriptor handed to the binding delegate in getBinding; its text spells out the binding
     * getter's JVM signature and must match it.
     */
    public static final h15[] bindingProperties = {new bo7(SignupWithEmailFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/SignupWithEmailFragmentBinding;")};

    public SignupWithEmailFragment() {
        super(R.layout.signup_with_email_fragment, (byte) 1);
        SignupWithEmailFragmentProducer ownerProducerLambda = new SignupWithEmailFragmentProducer(this, (byte) 1);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer((byte) 4, ownerProducerLambda);
        // Shared by the store and extras producers, so the owner built from
        // SignupWithEmailFragmentProducer tag 1 is resolved once. NONE mode adds no locking.
        Lazy viewModels = fz.x(LazyThreadSafetyMode.NONE, ownerProducer);
        w91 viewModelClass = c08.a(SignupWithEmailViewModel.class);
        LazyViewModelProducer storeProducer = new LazyViewModelProducer(viewModels, (byte) 4);
        LazyViewModelProducer extrasProducer = new LazyViewModelProducer(viewModels, (byte) 5);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, viewModels, (byte) 15);
        this.viewModel$delegate = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bindingDelegate$delegate = FragmentViewBindingKt.viewBinding(this, SignupWithEmailBindingInflater.INSTANCE);
        this.argsViewModel$delegate = new qj6(c08.a(SignupWithEmailFragmentArgs.class), new SignupWithEmailFragmentProducer(this, (byte) 0));
        this.disposables = new CompositeDisposableHolder();
    }

    public final SignupWithEmailFragmentBinding getBinding() {
        FragmentViewBindingDelegate delegate = this.bindingDelegate$delegate;
        h15 property = bindingProperties[0];
        return (SignupWithEmailFragmentBinding) delegate.getValue(this, property);
    }

    /**
     * root.getClass throws NullPointerException for a null root before it reaches c.a.
     */
    public final il6 getNavController() {
        ConstraintLayout root = getBinding().root;
        root.getClass();
        return c.a(root);
    }

    public final SignupWithEmailViewModel getViewModel() {
        return (SignupWithEmailViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * A first name is required only when the onboarding data's option is NoFirstName; with null
     * onboarding data or any other option, that check passes. Email and password only need a
     * length above zero, so a single space counts. With NoFirstName, first name "", email "a" and
     * password "b", the result is false; with first name " " instead, it is true.
     */
    public final boolean isFormValid() {
        OnboardingData it = getViewModel().onboardingData;
        return (((it != null ? it.getFirstNameOption() : null) instanceof OnboardingData$FirstNameOption$NoFirstName) ? getBinding().firstNameEditText.getText().toString().length() > 0 : true) && getBinding().emailEditText.getText().toString().length() > 0 && getBinding().passwordEditText.getText().toString().length() > 0;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ms6 signupProgress = getViewModel().signupProgressObservable;
        ms6 progress = getViewModel().progressObservable;
        // The sign-up stream goes through h with SignupWithEmailProgressMapper. ms6.i takes it
        // together with the raw progress stream, so one SignupWithEmailProgressConsumer
        // subscription serves both.
        final ms6 mappedSignupProgress = signupProgress.h(new SignupWithEmailProgressMapper(this));
        ms6 mergedProgress = ms6.i(mappedSignupProgress, progress);
        SignupWithEmailProgressConsumer progressConsumer = new SignupWithEmailProgressConsumer(this);
        // Each stream here gets an s25 built from its consumer and p24.e, is subscribed with m and
        // is added to the disposables holder. The getClass calls before each step only throw
        // NullPointerException on a null stream.
        s25 subscription = new s25(progressConsumer, p24.e);
        mergedProgress.m(subscription);
        CoroutineLauncher.addTo(subscription, this.disposables);
        ms6 errorEvents = getViewModel().errorObservable;
        ActionDispatcher2 errorConsumer = new ActionDispatcher2((byte) 14, this);
        errorEvents.getClass();
        s25 subscription2 = new s25(errorConsumer, p24.e);
        errorEvents.m(subscription2);
        CoroutineLauncher.addTo(subscription2, this.disposables);
        ms6 navigationEvents = (ms6) getViewModel().navigationObservable.getValue();
        FragmentEventConsumer navigationConsumer = new FragmentEventConsumer((byte) 14, this);
        navigationEvents.getClass();
        s25 subscription3 = new s25(navigationConsumer, p24.e);
        navigationEvents.m(subscription3);
        CoroutineLauncher.addTo(subscription3, this.disposables);
        ms6 dialogEvents = (ms6) getViewModel().dialogObservable.getValue();
        FragmentStateConsumer dialogConsumer = new FragmentStateConsumer((byte) 15, this);
        dialogEvents.getClass();
        s25 subscription4 = new s25(dialogConsumer, p24.e);
        dialogEvents.m(subscription4);
        CoroutineLauncher.addTo(subscription4, this.disposables);
        ms6 signupCompletedEvents = getViewModel().signupCompletedObservable;
        FragmentResultConsumer signupCompletedConsumer = new FragmentResultConsumer((byte) 8, this);
        signupCompletedEvents.getClass();
        s25 subscription5 = new s25(signupCompletedConsumer, p24.e);
        signupCompletedEvents.m(subscription5);
        CoroutineLauncher.addTo(subscription5, this.disposables);
        // When auto-create is requested, sign up right away with a generated email and password
        if (!this.autoCreateStarted && ((SignupWithEmailFragmentArgs) this.argsViewModel$delegate.getValue()).autoCreateOption != null) {
            // The flag is set before signup is called, so even if signup throws, a later onStart
            // will not try again.
            this.autoCreateStarted = true;
            SignupWithEmailViewModel viewModel = getViewModel();
            // Precondition: when an auto-create option is present, the arguments' onboarding data
            // must hold a FirstName option. getClass throws NullPointerException on null, and the
            // cast throws ClassCastException for NoFirstName.
            FirstNameOption firstNameOption = ((SignupWithEmailFragmentArgs) this.argsViewModel$delegate.getValue()).onboardingData.getFirstNameOption();
            firstNameOption.getClass();
            String firstName = ((OnboardingData$FirstNameOption$FirstName) firstNameOption).getFirstName();
            firstName.getClass();
            String timeStampStr = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
            timeStampStr.getClass();
            String autoCreateEmail = "android_autocreate_" + timeStampStr + "@signup.example";
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            // The password is whatever pf9.U0 returns for 8 and a fresh random UUID string.
            viewModel.signup(firstName, autoCreateEmail, pf9.U0(8, uuid));
        }
        AnalyticsTracker tracker = getViewModel().analyticsTracker;
        // Runs on every onStart with SettingsEventFactory tag 9, whether or not auto-create ran.
        AnalyticsTracker.backgroundHandler(tracker, new SettingsEventFactory(tracker, (byte) 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException on a null view before the base class runs.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Copied before anything else, since isFormValid and the mode check below read
        // onboardingData and googleAccount from the view model rather than from the arguments.
        getViewModel().onboardingData = ((SignupWithEmailFragmentArgs) this.argsViewModel$delegate.getValue()).onboardingData;
        getViewModel().googleAccount = ((SignupWithEmailFragmentArgs) this.argsViewModel$delegate.getValue()).googleAccount;
        // Bound here, before onStart adds its subscriptions.
        this.disposables.bindTo(getLifecycle());
        Toolbar toolbar = getBinding().toolbarLayout.root;
        ToolbarHelper.setupToolbar(this, toolbar, 0, null, 6);
        Button continueButton = getBinding().continueButton;
        // Continue starts disabled in both modes; nothing in this method enables it.
        continueButton.setEnabled(false);
        GoogleAccount account = getViewModel().googleAccount;
        if (account != null) {
            getBinding().toolbarLayout.title.setText(getResources().getString(R.string.finish_creating_account));
            // 4 is View.INVISIBLE, so the login button keeps its space in the layout; the email
            // branch sets 0, View.VISIBLE.
            getBinding().loginButton.setVisibility(4);
            // -1 is View.NO_ID, which clears any next-focus-down target on the first name field,
            // since the email field is disabled in this mode.
            getBinding().firstNameEditText.setNextFocusDownId(-1);
            getBinding().emailEditText.setEnabled(false);
            getBinding().passwordEditText.setEnabled(false);
            getBinding().emailEditText.setText(account.getEmail());
            // The password field shows what pf9.U0 returns for 20 and the account's ID token, not
            // text the user typed.
            getBinding().passwordEditText.setText(pf9.U0(20, account.getIdToken()));
            // Only the first name field gets a watcher in this mode, tag 0, because it is the only
            // field left enabled.
            getBinding().firstNameEditText.addTextChangedListener(new SignupWithEmailTextWatcher(this, (byte) 0));
            Button accountContinueButton = getBinding().continueButton;
            ViewAnimations.setClickListener(new FragmentAccountClickListener(this, account, (byte) 28), accountContinueButton);
            ViewAnimations.focus(getBinding().firstNameEditText);
            // Returning here skips all email-mode setup below, including the watchers tagged 1 to
            // 3 and the login text styling.
            return;
        }
        getBinding().toolbarLayout.title.setText(getResources().getString(R.string.signup_with_email));
        getBinding().loginButton.setVisibility(0);
        Button emailContinueButton = getBinding().continueButton;
        ViewAnimations.setClickListener(new SignupWithEmailClickListener(this, (byte) 0), emailContinueButton);
        OnboardingData onboardingData = getViewModel().onboardingData;
        FirstNameOption firstNameOption = onboardingData == null ? null : onboardingData.getFirstNameOption();
        // Null onboarding data leaves firstNameOption null, which fails instanceof, so the field
        // is hidden and email gets focus. 8 is View.GONE, so the hidden field takes no space.
        if (firstNameOption instanceof OnboardingData$FirstNameOption$NoFirstName) {
            getBinding().firstNameEditText.setVisibility(0);
            ViewAnimations.focus(getBinding().firstNameEditText);
        } else {
            getBinding().firstNameEditText.setVisibility(8);
            ViewAnimations.focus(getBinding().emailEditText);
        }
        // Watchers go on all three fields even when first name is hidden; in that case isFormValid
        // ignores first name.
        getBinding().firstNameEditText.addTextChangedListener(new SignupWithEmailTextWatcher(this, (byte) 1));
        getBinding().emailEditText.addTextChangedListener(new SignupWithEmailTextWatcher(this, (byte) 2));
        getBinding().passwordEditText.addTextChangedListener(new SignupWithEmailTextWatcher(this, (byte) 3));
        TextView textView = getBinding().loginButton;
        String signupText = getString(R.string.already_have_account);
        signupText.getClass();
        String loginText = getString(R.string.login);
        loginText.getClass();
        // Example: a 10-character signupText and a 5-character loginText give a 16-character
        // string. Both spans then run from index 10 to 16, covering the space and the login word
        // and leaving the first part plain.
        String combinedSignupText = new StringBuilder(signupText).append(" ").append(loginText).toString();
        SpannableString spannable = new SpannableString(combinedSignupText);
        // Style 0 is Typeface.NORMAL, applied to what r58.a returns for the medium font resource.
        Typeface typeface = Typeface.create(r58.a(requireContext(), R.font.graphikapp_medium), 0);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
        // does not take it on.
        spannable.setSpan(new FontSpan((byte) 0, typeface), signupText.length(), combinedSignupText.length(), 33);
        spannable.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.tealish)), signupText.length(), combinedSignupText.length(), 33);
        textView.setText(spannable);
        Button loginButton = getBinding().loginButton;
        // The view that shows the styled text also gets SignupWithEmailClickListener tag 1; tag 0
        // went to the continue button in this mode.
        ViewAnimations.setClickListener(new SignupWithEmailClickListener(this, (byte) 1), loginButton);
    }
}
