/*
 * Shows the onboarding screen that offers account creation or login, backed by a
 * CreatingProgramViewModel that comes from this fragment's own store through the OwnerProducer and
 * ViewModelStoreProducer chain. On the first view creation it plays a loading audio clip and fades
 * both buttons in after 6750 ms. The view model's animationPlayed flag makes any later view
 * creation show the finished state at once. onStart subscribes to the view model's signup and
 * login navigation streams and passes both subscriptions along with autoDisposable, which
 * onViewCreated has already bound to the lifecycle.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import app.main.core.BaseFragment;
import app.main.core.di.components.ApplicationComponent;
import app.main.core.di.modules.AudioRepositories;
import app.main.core.di.modules.Providers;
import app.main.core.features.audio.AudioClip;
import app.main.core.features.audio.AudioHelper;
import app.main.core.features.audio.AudioPlayer;
import app.audio.AudioSource;
import app.main.core.features.onboarding.AlreadyHaveAccountButtonAnimatorListener;
import app.main.core.features.onboarding.CreateAccountButtonAnimatorListener;
import app.main.core.features.onboarding.CreatingProgramArgs;
import app.main.core.features.onboarding.CreatingProgramViewModel;
import app.main.core.helpers.AudioFormatProvider;
import app.main.core.helpers.TypefaceSpan;

import callbacks.CreatingProgramButtonClick;
import callbacks.CreatingProgramNavigationConsumer;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.databinding.BelvoRioFragmentBinding;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import d.g.a.f.a;

import s1.a.a.c.b;

import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

public final class BelvoRioFragment extends BaseFragment {
    /**
     * Holds the single property object for binding; getBinding passes element 0 to the delegate.
     */
    public static final g[] bindingProperties;
    /**
     * Assigned in onViewCreated. The first-run branch throws an uninitialized-property exception
     * if it is still null there.
     */
    public AudioHelper audioHelper;
    /**
     * Delegate built with the shared BindingFactory; getBinding reads it with
     * bindingProperties[0].
     */
    public final FragmentViewBindingDelegate binding = a.L0(this, BelvoRioFragment$BindingFactory.INSTANCE, null, 2);
    /**
     * Pairs CreatingProgramArgs with ArgumentsProducer, which throws if the fragment has no
     * argument Bundle.
     */
    public final p1.s.f argsViewModel;
    /**
     * Resolved by getViewModel into a CreatingProgramViewModel. Because the value comes from the
     * fragment's own store, animationPlayed is kept there rather than in the view.
     */
    public final u1.c viewModel$delegate;
    public final AutoDisposable autoDisposable = new AutoDisposable();
    
    public final CreatingProgramViewModel getViewModel() {
        return (CreatingProgramViewModel) this.viewModel$delegate.getValue();
    }
    
    public final BelvoRioFragmentBinding getBinding() {
        return (BelvoRioFragmentBinding) this.binding.a(this, bindingProperties[0]);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // The CreatingProgramNavigationConsumer indexes 0 and 1 tell the signup and login
        // consumers apart; the other two arguments to u are the same library constants for both
        // streams.
        b signupDisposable = ((s1.a.a.b.g) this.getViewModel().navigateToSignupOptionsObservable.getValue())
                .u(new CreatingProgramNavigationConsumer<>(0, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(signupDisposable, "viewModel.navigateToSign\u2026vigateToSignupOptions() }");
        p1.t.a.d(signupDisposable, this.autoDisposable);
        b loginDisposable = ((s1.a.a.b.g) this.getViewModel().navigateToLoginOptionsObservable.getValue())
                .u(new CreatingProgramNavigationConsumer<>(1, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(loginDisposable, "viewModel.navigateToLogi\u2026avigateToLoginOptions() }");
        p1.t.a.d(loginDisposable, this.autoDisposable);
    }
    
    @Override
    public boolean isModal() {
        return false;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The result is cast to ApplicationComponent, and its context feeds every audio dependency
        // built on the next line.
        final ApplicationComponent applicationComponent = (ApplicationComponent) p1.t.a.y(this);
        // A new AudioHelper is built on every view creation: a player over an AudioSource, plus
        // the audio repository, all from the same context.
        this.audioHelper = new AudioHelper(new AudioPlayer(Providers.provide(applicationComponent.context), new AudioSource(Providers.provide(applicationComponent.context), new AudioFormatProvider())), AudioRepositories.provide(applicationComponent.context));
        final AutoDisposable autoDisposable = this.autoDisposable;
        final p1.o.i lifecycle = this.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        // Bound here because onViewCreated runs before onStart, so the AutoDisposable is already
        // bound when onStart adds subscriptions.
        autoDisposable.bindTo(lifecycle);
        final Button alreadyHaveAccountButton = this.getBinding().alreadyHaveAccountButton;
        Intrinsics.checkExpressionValueIsNotNull(alreadyHaveAccountButton, "binding.alreadyHaveAccountButton");
        final String string = this.getString(R.string.already_have_account);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.already_have_account)");
        final String string2 = this.getString(R.string.login);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.login)");
        // Joins the two strings with one space. Example: a 16-character prompt and a 6-character
        // login word give 23 characters, and both spans then cover indices 16 to 23, which is the
        // space plus the login word.
        final StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(" ");
        sb.append(string2);
        final String string3 = sb.toString();
        final SpannableString text = new SpannableString(string3);
        // Style 0 is Typeface.NORMAL, so the medium font keeps its own weight.
        final Typeface create = Typeface.create(p1.i.d.b.h.c(this.requireContext(), R.font.graphikapp_medium), 0);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range does
        // not take on the styling.
        text.setSpan(new TypefaceSpan(create), string.length(), string3.length(), 33);
        text.setSpan(new ForegroundColorSpan(p1.i.d.a.b(this.requireContext(), R.color.tealish)), string.length(), string3.length(), 33);
        alreadyHaveAccountButton.setText(text);
        // True only after a first pass through this method for the same view model; in that case
        // the audio and the delayed fade are skipped.
        if (this.getViewModel().animationPlayed) {
            final Button createAccountButton = this.getBinding().createAccountButton;
            Intrinsics.checkExpressionValueIsNotNull(createAccountButton, "binding.createAccountButton");
            createAccountButton.setAlpha(1.0f);
            final Button alreadyHaveAccountButton2 = this.getBinding().alreadyHaveAccountButton;
            Intrinsics.checkExpressionValueIsNotNull(alreadyHaveAccountButton2, "binding.alreadyHaveAccountButton");
            alreadyHaveAccountButton2.setAlpha(1.0f);
            // In this path the click objects are attached right away; indexes 0 and 1 tell the
            // create-account and already-have-account CreatingProgramButtonClick instances apart.
            p1.t.a.U(this.getBinding().createAccountButton, 0L, new CreatingProgramButtonClick(0, this), 1);
            p1.t.a.U(this.getBinding().alreadyHaveAccountButton, 0L, new CreatingProgramButtonClick(1, this), 1);
            final LottieAnimationView lottieAnimationView = this.getBinding().lottieAnimationView;
            Intrinsics.checkExpressionValueIsNotNull(lottieAnimationView, "binding.lottieAnimationView");
            // Progress 1.0 moves the Lottie animation straight to its last frame instead of
            // replaying it.
            lottieAnimationView.setProgress(1.0f);
            return;
        }
        // Set before the sound and fades start, so a view recreated during the 6750 ms delay takes
        // the finished-state path.
        this.getViewModel().animationPlayed = true;
        final AudioHelper audioHelper = this.audioHelper;
        if (audioHelper != null) {
            audioHelper.play(AudioClip.ONBOARDING_LOADING_ANIMATION);
            // Both buttons fade to full opacity after the same 6750 ms delay, and each gets its
            // own listener class holding this fragment.
            this.getBinding().createAccountButton.animate().alpha(1.0f).setStartDelay(6750L).setListener(new CreateAccountButtonAnimatorListener(this));
            this.getBinding().alreadyHaveAccountButton.animate().alpha(1.0f).setStartDelay(6750L).setListener(new AlreadyHaveAccountButtonAnimatorListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioHelper");
        throw null;
    }
    
    public BelvoRioFragment() {
        super(R.layout.creating_program_fragment);
        // Wraps OwnerProducer in ViewModelStoreProducer, so every store lookup resolves to this
        // fragment's own getViewModelStore().
        this.viewModel$delegate = p1.l.a.a(this, v.a(CreatingProgramViewModel.class), new BelvoRioFragment$ViewModelStoreProducer(new BelvoRioFragment$OwnerProducer(this)), null);
        this.argsViewModel = new p1.s.f<>(v.a(CreatingProgramArgs.class), new BelvoRioFragment$ArgumentsProducer(this));
    }
    
    static {
        // Built from this class, the property name and the getter signature, this becomes
        // bindingProperties[0], the second argument getBinding passes to the delegate.
        final p bindingProperty = new p(BelvoRioFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/BelvoRioFragmentBinding;", 0);
        v.a.getClass();
        bindingProperties = new g[] { (g)bindingProperty };
    }
}
