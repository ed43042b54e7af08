package app.addsession.ui;

import androidx.lifecycle.ViewModel;

import app.compose.runtime.ChangedFlagsUtils;
import app.compose.runtime.ComposeStateKey;
import app.compose.runtime.StateHolder;
import app.flow.EventChannel;
import app.flow.EventFlow;
import app.flow.FlowUtils;

import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;

/**
 * Holds the add-session screen state and a channel for one-off UI events, exposed as a flow.
 */
public final class SessionViewModel extends ViewModel {

    public final IProgressManager progressManager;
    public final StateHolder uiState;
    public final EventChannel uiEvents;
    public final EventFlow uiEventFlow;

    public SessionViewModel(IProgressManager iProgressManager) {
        this.progressManager = iProgressManager;
        // Starts from a state whose two constructor arguments are both null.
        StateHolder mutableState = ChangedFlagsUtils.mutableStateOf(new AddNewSessionState(null, null), ComposeStateKey.DEFAULT_POLICY);
        this.uiState = mutableState;
        EventChannel createChannel = FlowUtils.createChannel(7, null);
        this.uiEvents = createChannel;
        // The flow wraps the same channel, so anything sent to uiEvents reaches collectors of
        // uiEventFlow.
        this.uiEventFlow = new EventFlow(createChannel);
    }
}
