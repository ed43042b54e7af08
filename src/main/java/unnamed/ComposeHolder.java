/*
 * Pairs the given ComposedModifier root node with a new StateHolder built from 0.
 */
package unnamed;

public final class ComposeHolder {
    public final ComposedModifier rootNode;
    public final StateHolder state;

    public ComposeHolder(ComposedModifier rootNode) {
        this.rootNode = rootNode;
        this.state = new StateHolder(0);
    }
}
