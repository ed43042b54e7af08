/*
 * Models a singly linked node pairing a Runnable with the Executor to run it on; `next` stays
 * mutable for linking, and EMPTY carries neither.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskQueueNode {

    public static final TaskQueueNode EMPTY = new TaskQueueNode();

    public final Runnable task;
    public final Executor executor;
    public TaskQueueNode next;

    public TaskQueueNode() {
        this.task = null;
        this.executor = null;
    }

    public TaskQueueNode(final Runnable runnable, final Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
