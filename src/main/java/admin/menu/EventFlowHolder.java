/*
 * Pairs a channel with a flow that reads from it, so one side can send events and the other can
 * collect them.
 */
package admin.menu;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


public final class EventFlowHolder {
    public final Channel channel;
    public final Flow flow;

    public EventFlowHolder() {
        // Capacity 0 with SUSPEND makes a rendezvous channel: each send suspends until a collector
        // takes the element.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // With receiveAsFlow, each element reaches only one collector, even if several collect the
        // flow at once.
        this.flow = FlowKt.receiveAsFlow(this.channel);
    }
}
