/*
 * Holds the state for a session picker: a LiveData list of AlvoLorItem values, a one-shot close
 * event and a settable plan, with each LiveData also reachable through a Kotlin lazy wrapper. The
 * list and the event are public fields, so callers update and observe them directly.
 */
package com.dalnolix.geonosis.features.home.plan_setup.session_picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.Plan;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import events.SingleLiveEvent;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.alvolor.AlvoLorItem;

public final class AlvoLorViewModel extends ViewModel {
    public Plan plan;
    public final Lazy sessionsLazy;
    public final Lazy closeEventLazy;
    public final MutableLiveData<List<AlvoLorItem>> sessionsState;
    public final SingleLiveEvent<Unit> closeEvent;

    public AlvoLorViewModel() {
        final class SessionsStateGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public SessionsStateGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AlvoLorViewModel.this.sessionsState;
            }
        }
        // The getter reads the field only when the lazy is first read, so it can be created before
        // sessionsState is assigned below, provided nothing reads sessionsLazy inside this
        // constructor.
        this.sessionsLazy = LazyKt.lazy(new SessionsStateGetter());
        final class CloseEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public CloseEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AlvoLorViewModel.this.closeEvent;
            }
        }
        this.closeEventLazy = LazyKt.lazy(new CloseEventGetter());
        // The list starts empty rather than null, so observers always receive a list.
        this.sessionsState = new MutableLiveData<>(CollectionsKt.emptyList());
        this.closeEvent = new SingleLiveEvent<>();
    }
}
