package com.dalnolix.geonosis.features.home.plan_setup.session_picker;

import a5.q0_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.Plan;

import eo.k_2;
import eo.u;

import events.SingleLiveEvent;

import fo.y_2;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import sessions.SessionItem;

/**
 * Screen state for picking a session. The picked plan is held in the mutable plan field, and
 * closing is signalled through closeEvent.
 */
public final class AlvoLorViewModel extends ViewModel {
    public Plan plan;
    public final k_2 sessionsLazy;
    public final k_2 closeEventLazy;
    public final MutableLiveData<List<SessionItem>> sessionsState;
    public final SingleLiveEvent<u> closeEvent;

    public AlvoLorViewModel() {
        // The getter reads sessionsState when it is invoked, not when it is created. That lets it
        // be built before the field is assigned below.
        final class SessionsStateGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public SessionsStateGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AlvoLorViewModel.this.sessionsState;
            }
        }
        this.sessionsLazy = q0_2.g(new SessionsStateGetter());
        final class CloseEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public CloseEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AlvoLorViewModel.this.closeEvent;
            }
        }
        this.closeEventLazy = q0_2.g(new CloseEventGetter());
        // The list starts as y_2.a rather than null, so observers always receive a list.
        this.sessionsState = new MutableLiveData<>(y_2.a);
        this.closeEvent = new SingleLiveEvent<>();
    }
}
