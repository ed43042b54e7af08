/*
 * A lifecycle observer that owns a CompositeDisposable and clears it each time the observed
 * lifecycle stops. bindLifecycle must be called first, because it both registers the observer and
 * creates the composite.
 */
package com.dalnolix.geonosis.helpers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class AutoDisposable implements DefaultLifecycleObserver {
    public CompositeDisposable compositeDisposable;

    public final void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            // clear() disposes everything that was added but leaves the composite usable, so the
            // same instance can collect new subscriptions after a restart.
            compositeDisposable.clear();
        } else {
            // This path runs if onStop arrives before bindLifecycle. The Kotlin helper throws, so
            // the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
    }
}
