package admin.menu;

import channels.EventChannel;

import flows.TransformedFlow;
import flows.FlowUtils;

import app.events.SearchScreen;

public final class EventFlowHolder {
    public final EventChannel channel;
    public final TransformedFlow flow;

    /**
     * The flow reads from this holder's own channel, so anything sent to channel comes out of
     * flow.
     */
    public EventFlowHolder() {
        this.channel = SearchScreen.createChannel(0, 7, null);
        this.flow = new TransformedFlow(FlowUtils.receiveAsFlow(this.channel), new EventFlowTransform(2, null));
    }
}
