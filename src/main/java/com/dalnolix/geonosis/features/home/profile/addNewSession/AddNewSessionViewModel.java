/*
 * Holds an IProgressManager and sets up state for adding a session, but starts no work when
 * constructed. uiState begins as AddNewSessionState(null, null), and events is built over the same
 * object that is stored in eventChannel.
 */
package com.dalnolix.geonosis.features.home.profile.addNewSession;

import app.addsession.ui.AddNewSessionState;

import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;

import fh.e_2;

import fp.d1_2;
import fp.f1_2;
import fp.z0_2;

import t0.n1_2;

public final class AddNewSessionViewModel extends ViewModel {

    public final IProgressManager progressManager;

    public final n1_2 uiState;

    public final d1_2 eventChannel;

    public final z0_2 events;

    public abstract static class UiState {

        public static final class Idle extends UiState {

            public static final UiState.Idle INSTANCE = new UiState.Idle();
        }
    }

    public AddNewSessionViewModel(IProgressManager progressManager) {
        this.progressManager = progressManager;
        this.uiState = e_2.n(new AddNewSessionState(null, null));
        d1_2 sharedFlow = f1_2.e(0, 0, null, 7);
        this.eventChannel = sharedFlow;
        this.events = new z0_2<>(sharedFlow);
    }
}
