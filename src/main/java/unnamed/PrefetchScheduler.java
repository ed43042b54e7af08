/*
 * Queues prefetch requests for lazy-list items on the composition host's scheduler and returns
 * each queued request as its handle. No work is queued until composition is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final StateHolder6 queue;
    public final Function1 factory;
    /**
     * Both bounds start at -1.
     */
    public int lowestIndex;
    public int highestIndex;
    public ComposeHost composition;
    public int count;

    public PrefetchScheduler(Function1 factory) {
        super();
        this.factory = factory;
        this.queue = new StateHolder6((byte) 17);
        this.lowestIndex = -1;
        this.highestIndex = -1;
    }

    public final PrefetchHandle schedule(int index, long constraints, boolean topPriority, Function1 onItemComposed) {
        ComposeHost host = this.composition;
        // With no composition attached, nothing is queued and the shared EmptyResult handle is
        // returned.
        if (host == null) {
            return EmptyResult.INSTANCE;
        } else {
            NodeHolder scheduler = (NodeHolder) host.scheduler;
            StateHolder6 queue = this.queue;
            Measure request = new Measure(host, index, queue, onItemComposed);
            // The packed constraints long is wrapped in an Offset2 before the request is queued.
            request.constraints = new Offset2(constraints);
            // The main-loop scheduler takes a priority: 1 for urgent requests, 0 otherwise.
            if (scheduler instanceof MainLoop) {
                if (topPriority) {
                    MainLoop loop = (MainLoop) scheduler;
                    loop.tasks.add(new QueueMessage(1, request));
                    // posted stops the loop from being posted again while a post is pending; each
                    // request is still added to tasks.
                    if (!loop.posted) {
                        loop.posted = true;
                        loop.handler.post(loop);
                    }
                } else {
                    MainLoop loop = (MainLoop) scheduler;
                    loop.tasks.add(new QueueMessage(0, request));
                    if (!loop.posted) {
                        loop.posted = true;
                        loop.handler.post(loop);
                    }
                }
            } else {
                // Any other scheduler receives the request without a priority.
                scheduler.schedule(request);
            }

            // Emits a trace marker with the index, after the request is queued on either path.
            Trace2.markIndex(index, "compose:lazy:schedule_prefetch:index");
            return request;
        }
    }
}
