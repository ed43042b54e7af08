/*
 * Linked node for a waiting thread; the no-arg constructor registers the current thread through
 * FutureAtomics.HELPER, and SENTINEL holds none.
 */
package unnamed;

public final class ThreadNode {
    public static final ThreadNode SENTINEL = new ThreadNode(0);

    public volatile Thread waiter;
    public volatile ThreadNode next;

    public ThreadNode() {
        Thread thread = Thread.currentThread();
        FutureAtomics.HELPER.putThread(this, thread);
    }

    public ThreadNode(int ignored) {
    }
}
