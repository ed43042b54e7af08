/*
 * Hands one LifecycleCallback, created with the node, to block on attach and passes null on
 * detach. As a result, block holds the handler only while the node is attached.
 */
package unnamed;

public final class ViewLifecycleHandler extends LocalConfigurationNode {
    public final LifecycleCallback handler;
    public BlockFunction block;

    public ViewLifecycleHandler(BlockFunction blockFunction) {
        this.block = blockFunction;
        this.handler = new LifecycleCallback((byte) 20, this);
    }

    @Override
    public final void onAttach() {
        this.block.invoke(this.handler);
    }

    @Override
    public final void onDetach() {
        this.block.invoke(null);
    }
}
