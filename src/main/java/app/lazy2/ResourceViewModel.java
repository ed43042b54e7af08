package app.lazy2;

import app.core.ServiceProvider2;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import app.tracking.Tracker;

import kotlin.Lazy;

import app.compose.util.LazyUtils;

import app.signal.CompletionSignal;

import app.disposables.DisposableBag;

/**
 * Exposes four completion signals, each also reachable through a matching lazily resolved state.
 */
public final class ResourceViewModel extends ViewModel {

    public final ServiceProvider2 repository;
    public final Resources resources;
    public final Tracker tracker;
    public final Lazy primaryState;
    public final Lazy secondaryState;
    public final Lazy tertiaryState;
    public final Lazy quaternaryState;
    public final CompletionSignal primaryFlow;
    public final CompletionSignal secondaryFlow;
    public final CompletionSignal tertiaryFlow;
    public final CompletionSignal quaternaryFlow;
    public final DisposableBag disposables;

    public ResourceViewModel(ServiceProvider2 repository, Resources resources, Tracker tracker) {
        this.repository = repository;
        this.resources = resources;
        this.tracker = tracker;
        // The getters read the flow fields only when invoked. The flows are assigned below, so no
        // state may be read before the constructor finishes, or it would resolve to null.
        this.primaryState = LazyUtils.lazy(new StateFlowGetter(this, 0));
        this.secondaryState = LazyUtils.lazy(new StateFlowGetter(this, 1));
        this.tertiaryState = LazyUtils.lazy(new StateFlowGetter(this, 2));
        this.quaternaryState = LazyUtils.lazy(new StateFlowGetter(this, 3));
        this.primaryFlow = new CompletionSignal();
        this.secondaryFlow = new CompletionSignal();
        this.tertiaryFlow = new CompletionSignal();
        this.quaternaryFlow = new CompletionSignal();
        // Subscriptions collected here are released together when the view model is cleared.
        this.disposables = new DisposableBag(0);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        // Runs after the superclass cleanup, so every collected disposable is released exactly
        // once per clear.
        this.disposables.dispose();
    }
}
