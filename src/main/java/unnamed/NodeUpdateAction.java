/*
 * A tree-visit callback that moves a ProvidedValue between ValueNodes. Which direction it moves
 * depends on the action byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdateAction implements Function1 {
    public final byte action;
    public final ValueNode node;

    public NodeUpdateAction(final ValueNode node, final byte action) {
        this.action = action;
        this.node = node;
    }

    @Override
    public final Object invoke(final Object o) {
        final StateProvider stateProvider = (StateProvider)o;
        // Action 0 pushes this node's value down onto the visited node and returns
        // SkipSubtreeAndContinueTraversal. Any other action copies the visited node's provided
        // value into this node and returns FALSE.
        switch (this.action) {
            default: {
                stateProvider.getClass();
                this.node.receivedValue = ((ValueNode)stateProvider).providedValue;
                return Boolean.FALSE;
            }
            case 0: {
                stateProvider.getClass();
                final ValueNode target = (ValueNode)stateProvider;
                final ProvidedValue value = this.node.providedValue;
                // The equality check means onValueChanged fires only when the value actually
                // differs, so an unchanged value causes no notification.
                if (!Intrinsics.areEqual(target.receivedValue, value)) {
                    target.receivedValue = value;
                    target.onValueChanged();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
