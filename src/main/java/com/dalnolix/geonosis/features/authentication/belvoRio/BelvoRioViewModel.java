/*
 * Holds a creation flag, which starts false and is never changed here, and two one-shot Unit event
 * streams for finished and error. Each lazy returns the same stream instance.
 */
package com.dalnolix.geonosis.features.authentication.belvoRio;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import events.SingleLiveEvent;

import kotlin.LazyKt;

final public class BelvoRioViewModel extends ViewModel {
    public boolean isCreating = false;
    final public SingleLiveEvent<Unit> finishedEvents = new SingleLiveEvent<>();
    final public SingleLiveEvent<Unit> errorEvents = new SingleLiveEvent<>();

    final public Lazy finishedEventsLazy = LazyKt.lazy(() -> finishedEvents);
    final public Lazy errorEventsLazy = LazyKt.lazy(() -> errorEvents);
}
