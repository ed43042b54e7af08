/*
 * Publishes a list of sessions as UI state. The constructor puts a SessionHistoryState built from
 * y_2.a into uiState, then hands a new LoadSessionHistory to p_2.i. That body asks
 * sessionRepository for sessions with true and replaces uiState with a state built from them. Both
 * the starting and the loaded state go through the same uiState object. Alongside this, events is
 * built over the same object that is stored in eventChannel.
 */
package com.dalnolix.geonosis.features.home.profile;

import a5.q0_2;

import ad.p_2;

import androidx.lifecycle.ViewModel;

import e0.b2_2;

import fh.e_2;

import fo.y_2;

import fp.d1_2;
import fp.f1_2;
import fp.z0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sessionhistory.SessionHistoryProvider;
import sessionhistory.SessionHistoryState;

import t0.n1_2;

public final class SessionHistoryViewModel extends ViewModel {

    /**
     * Read once per LoadSessionHistory run, and always through getSessions(true).
     */
    public final SessionHistoryProvider sessionRepository;

    public final n1_2 uiState;

    public final d1_2 eventChannel;

    public final z0_2 events;

    // Loads the session history once and publishes it as the UI state.
    @DebugMetadata(c = "com.dalnolix.geonosis.features.home.profile.SessionHistoryViewModel$1", f = "SessionHistoryViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadSessionHistory extends SuspendLambda implements Function2 {
        public LoadSessionHistory(Continuation<? super LoadSessionHistory> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // The value argument is ignored, so each call makes a fresh instance bound to the same
            // outer view model.
            return (Continuation<Unit>) (Continuation) new LoadSessionHistory((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // The scope argument is only cast: a fresh instance is built through create and its
            // body runs at once with Unit as the result.
            return ((LoadSessionHistory) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            b2_2.n(result);
            SessionHistoryViewModel model = SessionHistoryViewModel.this;
            // The loaded state replaces the starting one from the constructor in a single
            // setValue.
            SessionHistoryState state = new SessionHistoryState(model.sessionRepository.getSessions(true));
            model.uiState.setValue(state);
            return Unit.INSTANCE;
        }
    }

    public abstract static class UiState {

        public static final class Idle extends UiState {

            public static final UiState.Idle INSTANCE = new UiState.Idle();
        }
    }

    public SessionHistoryViewModel(SessionHistoryProvider sessionRepository) {
        this.sessionRepository = sessionRepository;
        this.uiState = e_2.n(new SessionHistoryState(y_2.a));
        d1_2 sharedFlow = f1_2.e(0, 0, null, 7);
        this.eventChannel = sharedFlow;
        this.events = new z0_2<>(sharedFlow);
        // This comes last so that sessionRepository and uiState are assigned before
        // LoadSessionHistory reads or writes them.
        p_2.i(q0_2.e(this), null, 0, new LoadSessionHistory(null), 3);
    }
}
