/*
 * Backs a forgot-password screen. A text watcher switches the submit control on and off, and a
 * submit call posts the email to a gateway while listening on three of its streams for success, an
 * error message or a connection failure. Four PublishRelays carry navigation, error text, loading
 * state and submit-enabled state, and four Lazy fields expose them through StateFlowGetter indices
 * 0 to 3. Each request keeps its subscriptions in its own CompositeDisposable, which also sits in
 * the view-model-wide set disposed in onCleared.
 */
package app.lazy2;

import app.core.ServiceProvider2;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavDirections;

import app.network3.ResultDispatchRunnable;
import app.network4.ServiceGatewayD;

import com.dalnolix.geonosis.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ResourceViewModel extends ViewModel {

    public final ServiceProvider2 repository;
    public final Resources resources;
    public final SavedStateHandle tracker;
    public final Lazy<PublishRelay<NavDirections>> navigationObservable;
    public final Lazy<PublishRelay<String>> errorObservable;
    public final Lazy<PublishRelay<Boolean>> isLoadingObservable;
    public final Lazy<PublishRelay<Boolean>> isSubmitEnabledObservable;
    public final PublishRelay<NavDirections> primaryFlow;
    public final PublishRelay<String> secondaryFlow;
    public final PublishRelay<Boolean> tertiaryFlow;
    public final PublishRelay<Boolean> quaternaryFlow;
    public final CompositeDisposable disposables;

    public ResourceViewModel(ServiceProvider2 repository, Resources resources, SavedStateHandle tracker) {
        this.repository = repository;
        this.resources = resources;
        this.tracker = tracker;
        // Index order must match StateFlowGetter: 0 is primaryFlow, 1 secondaryFlow, 2
        // tertiaryFlow, 3 quaternaryFlow.
        this.navigationObservable = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 0));
        this.errorObservable = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 1));
        this.isLoadingObservable = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 2));
        this.isSubmitEnabledObservable = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 3));
        // Assigned after the lazies but before any lazy is read, which is safe because
        // StateFlowGetter reads the owner's relay only when the lazy is first accessed.
        this.primaryFlow = PublishRelay.create();
        this.secondaryFlow = PublishRelay.create();
        this.tertiaryFlow = PublishRelay.create();
        this.quaternaryFlow = PublishRelay.create();
        this.disposables = new CompositeDisposable();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        // Also ends any forgot-password request still waiting for its first reply, because every
        // request set was added here.
        this.disposables.dispose();
    }

    /** The email field's text watcher: the reset button is usable once the field holds text. */
    public final void onEmailChanged(String email) {
        // An empty string pushes false, and one or more characters push true; a null argument
        // throws NullPointerException.
        quaternaryFlow.accept(email.length() > 0);
    }

    /**
     * Asks the backend, through the core's reset-password request, to mail a reset link to
     * [email]. The field is locked while the request runs; the first reply decides: success goes
     * on to the confirmation screen with the email, the core's error message or a connection
     * error is shown on the field.
     */
    public final void forgotPassword(String email) {
        // The provider's value is cast to ServiceGatewayD, so any other type throws
        // ClassCastException before loading is shown.
        ServiceGatewayD gateway = (ServiceGatewayD) repository.get();
        CompositeDisposable request = new CompositeDisposable();
        // Registered with the view model's set, so clearing the view model also drops a pending
        // request's listeners.
        disposables.add(request);
        // Loading is raised before subscribing and lowered by whichever of the three handlers
        // fires first.
        tertiaryFlow.accept(true);
        request.add(gateway.getLazyThree().getValue().subscribe(done -> {
            // Disposing the per-request set first removes the other two subscriptions as well, so
            // only the first reply takes effect.
            request.dispose();
            tertiaryFlow.accept(false);
            primaryFlow.accept(new ForgotPasswordToConfirmationAction(email));
        }));
        request.add(gateway.getLazyTwo().getValue().subscribe(message -> {
            request.dispose();
            tertiaryFlow.accept(false);
            secondaryFlow.accept(message);
        }));
        request.add(gateway.getLazyOne().getValue().subscribe(retry -> {
            request.dispose();
            tertiaryFlow.accept(false);
            secondaryFlow.accept(resources.getString(R.string.network_error_message));
        }));
        // Posted only after all three listeners are attached, so a reply produced by the posted
        // work already finds them in place; the runnable gets the gateway, code 9 and the email.
        gateway.getTatooineHandler().post(new ResultDispatchRunnable(gateway, 9, email));
    }
}
