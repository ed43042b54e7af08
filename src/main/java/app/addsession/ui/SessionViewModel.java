/*
 * View model for the add-session screen. It holds the screen state and a stream of UI events, and
 * keeps an injected progress manager.
 */
package app.addsession.ui;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;

public final class SessionViewModel extends ViewModel {

    public final IProgressManager progressManager;
    public final MutableState uiState;
    public final Channel uiEvents;
    public final Flow uiEventFlow;

    public SessionViewModel(IProgressManager iProgressManager) {
        this.progressManager = iProgressManager;
        // Starts with an AddNewSessionState built from two nulls. Under structural equality,
        // assigning an equal state does not notify readers.
        MutableState mutableState = SnapshotStateKt.mutableStateOf(new AddNewSessionState(null, null), SnapshotStateKt.structuralEqualityPolicy());
        this.uiState = mutableState;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a sender waits until a receiver
        // takes the event, so no events are buffered.
        Channel createChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.uiEvents = createChannel;
        // receiveAsFlow hands each event to only one collector; events are not broadcast to every
        // collector.
        this.uiEventFlow = FlowKt.receiveAsFlow(createChannel);
    }
}
