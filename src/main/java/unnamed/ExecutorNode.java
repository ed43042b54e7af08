/*
 * Singly linked node that pairs a Runnable with an Executor. next is the only mutable link, and
 * EMPTY is one shared node whose task and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode {

    public static final ExecutorNode EMPTY = new ExecutorNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ExecutorNode next;

    public ExecutorNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
