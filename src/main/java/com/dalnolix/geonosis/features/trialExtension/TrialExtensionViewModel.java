/*
 * Backs a trial-extension offer screen. The constructor posts an ExtensionRunnable to the
 * analytics handler and starts the state at Loading(0). startPurchase logs the tap, runs a
 * TrialExtensionUpdateJob as a flow converted to an Observable, and, on the main thread, either
 * emits on subscriptionEventSubject for a Success or puts the error message into subtitle.
 * onDeclineClicked logs the tap and emits a navigation action id. Each Lazy returns one field
 * through its own small supplier class, and onCleared clears the pending jobs.
 */
package com.dalnolix.geonosis.features.trialExtension;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session2.TrialExtensionConfig;

import app.analytics4.AnalyticsIntegration;
import analytics.ExtensionRunnable;
import androidx.lifecycle.LiveData;

import android.app.Activity;
import app.network2.NetworkResult;
import app.network2.Success;
import app.session2.TrialExtensionUpdateJob;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx3.RxConvertKt;
import logging.Logger;

public final class TrialExtensionViewModel extends ViewModel {

    public final TrialExtensionConfig trialExtensionHelper;
    public final AnalyticsIntegration analyticsIntegration;

    // Lazily exposed LiveData

    public final Lazy<MutableLiveData<TrialExtensionState>> stateLazy = LazyKt.lazy(new PlanLabelSupplier(this));
    /**
     * The supplier names do not match what they return. RestoreEventSupplier returns
     * retryRequests, PurchaseEventSupplier returns closeRequests, and ExtendEventSupplier returns
     * upgradeRequests.
     */
    public final Lazy<SingleLiveEvent<?>> retryLazy = LazyKt.lazy(new RestoreEventSupplier(this));
    public final Lazy<SingleLiveEvent<?>> closeLazy = LazyKt.lazy(new PurchaseEventSupplier(this));
    public final Lazy<SingleLiveEvent<?>> upgradeLazy = LazyKt.lazy(new ExtendEventSupplier(this));

    // State and one-shot events observed by the screen

    public final MutableLiveData<TrialExtensionState> state;

    public final SingleLiveEvent<Unit> retryRequests = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> closeRequests = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> upgradeRequests = new SingleLiveEvent<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    // What TrialExtensionFragment listens to: its offer button's taps (each answered with startPurchase), the
    // navigation action ids it navigates with, the extended subscription (it closes), and the text under the title.

    public final PublishSubject<Unit> subscribeSubject = PublishSubject.create();
    /**
     * Carries navigation action ids; only onDeclineClicked emits on it.
     */
    public final PublishSubject<Integer> navigationSubject = PublishSubject.create();
    public final PublishSubject<Unit> subscriptionEventSubject = PublishSubject.create();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();

    public TrialExtensionViewModel(TrialExtensionConfig trialExtensionHelper, AnalyticsIntegration analyticsIntegration) {
        super();
        Intrinsics.checkNotNullParameter(trialExtensionHelper, "trialExtensionHelper");
        Intrinsics.checkNotNullParameter(analyticsIntegration, "analyticsIntegration");

        this.trialExtensionHelper = trialExtensionHelper;
        this.analyticsIntegration = analyticsIntegration;

        MutableLiveData<TrialExtensionState> liveState = new MutableLiveData<>();
        analyticsIntegration.tatooineHandler.post(new ExtensionRunnable(0, analyticsIntegration));
        // setValue asserts the main thread, so this view model has to be constructed on the main
        // thread.
        liveState.setValue(new TrialExtensionState.Loading(0));

        state = liveState;
    }

    /**
     * Takes the offer: extends the trial of the user's active subscription (TrialExtensionUpdateJob: the core's
     * extend-trial request for the active entitlement's product, which TrialExtensionManager checks first). A granted
     * extension sends subscriptionEventSubject; a refused one shows why in subtitle. The extension goes through the
     * backend, not the store, so the activity only marks that the screen is there.
     */
    public final void startPurchase(Activity activity) {
        // Logging is posted to the analytics handler rather than run inline, so the tap is logged
        // before the job starts.
        analyticsIntegration.tatooineHandler.post(() -> analyticsIntegration.logEvent(analyticsIntegration.eventManager.settingsSubscriptionExtensionMoreTimeTapped(), false));
        TrialExtensionUpdateJob job = new TrialExtensionUpdateJob(trialExtensionHelper);
        // The flow is cold and starts job.run only when subscribed. Each tap therefore starts its
        // own job, and taps that overlap run side by side. Registering the subscription in
        // disposables lets onCleared cancel a job that is still running.
        disposables.add(RxConvertKt.asObservable(FlowKt.<NetworkResult>flow(job::run), EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Results are observed on the main thread, which subtitle.setValue requires.
                    // An exception from the flow itself goes to Logger.logError, and subtitle is
                    // left unchanged.
                    if (result instanceof Success) subscriptionEventSubject.onNext(Unit.INSTANCE);
                    else subtitle.setValue(result.error.getMessage());
                }, Logger::logError));
    }

    /** Turns the offer down: the cancellation goes on to the cancel-subscription screen. */
    public final void onDeclineClicked() {
        analyticsIntegration.tatooineHandler.post(() -> analyticsIntegration.logEvent(analyticsIntegration.eventManager.settingsSubscriptionExtensionDeclineExtensionTapped(), false));
        // Declining only emits the action id; state and the event fields are not touched.
        navigationSubject.onNext(com.dalnolix.geonosis.R.id.action_trialExtensionFragment_to_cancelSubscriptionFragment);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    // Lazy Supplier helper class

    private static class PlanLabelSupplier extends Lambda implements Function0 {
        private final TrialExtensionViewModel _referenced;

        PlanLabelSupplier(TrialExtensionViewModel planViewModel) {
            super(0);
            this._referenced = planViewModel;
        }

        @Override
        public final Object invoke() {
            return _referenced.state;
        }
    }

    private static class PurchaseEventSupplier extends Lambda implements Function0 {
        private final TrialExtensionViewModel _referenced;

        PurchaseEventSupplier(TrialExtensionViewModel planViewModel) {
            super(0);
            this._referenced = planViewModel;
        }

        @Override
        public final Object invoke() {
            return _referenced.closeRequests;
        }
    }

    private static class RestoreEventSupplier extends Lambda implements Function0 {
        private final TrialExtensionViewModel _referenced;

        RestoreEventSupplier(TrialExtensionViewModel planViewModel) {
            super(0);
            this._referenced = planViewModel;
        }

        @Override
        public final Object invoke() {
            return _referenced.retryRequests;
        }
    }

    private static class ExtendEventSupplier extends Lambda implements Function0 {
        private final TrialExtensionViewModel _referenced;

        ExtendEventSupplier(TrialExtensionViewModel planViewModel) {
            super(0);
            this._referenced = planViewModel;
        }

        @Override
        public final Object invoke() {
            return _referenced.upgradeRequests;
        }
    }
}
