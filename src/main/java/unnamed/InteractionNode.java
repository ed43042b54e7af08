/*
 * Node that holds an interaction source, an enabled flag, a corner radius and an indication color
 * source. On both reset and detach it dispatches an InteractionTask with tag 0 through
 * FlowCombiner.
 */
package unnamed;

public final class InteractionNode extends NodeBase implements ObservableListener, InteractionAware {

    /**
     * Not set by the constructor, so it starts null.
     */
    public ProgressRepository pressState;
    public final SharedFlowEmitter interactionSource;
    public final boolean enabled;
    public final float cornerRadius;
    public final ColorSource indication;

    @Override
    public final void onResetState() {

        FlowCombiner.dispatch(this, new InteractionTask(this, (byte) 0));
    }

    @Override
    public final void onDetachNode() {

        FlowCombiner.dispatch(this, new InteractionTask(this, (byte) 0));
    }

    public InteractionNode(SharedFlowEmitter sharedFlowEmitter, boolean z, float cornerRadius, ColorSource shape) {

        this.interactionSource = sharedFlowEmitter;
        this.enabled = z;
        this.cornerRadius = cornerRadius;
        this.indication = shape;
    }

}
