/*
 * One function type serving three roles for a TransitionNode, chosen by a selector byte. Selector
 * 0 takes a transition state, looks up size states for its initial and target states, and returns
 * the default spring spec. Selectors 1 and 2 place the node's first or second placeable at an
 * offset that the scope alignment computes from the placeable's packed size, the stored first or
 * second size and a left-to-right direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandler implements Function1 {
    public final byte activate;
    public final TransitionNode owner;

    /**
     * This constructor always selects branch 0; its long argument is not stored.
     */
    public SelectionHandler(TransitionNode wsVar, long l) {
        this.activate = 0;
        this.owner = wsVar;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.activate;
        Unit unit = Unit.INSTANCE;
        TransitionNode wsVar = this.owner;
        switch (b) {
            case 0:
                TransitionState2 transitionState2M = (TransitionState2) obj;
                // The initial state's size is looked up only when it differs from the scope's
                // current state; a missing map entry is tolerated.
                if (!Intrinsics.areEqual(transitionState2M.initialState(), wsVar.scope.currentState())) {
                    StateReader key = (StateReader) wsVar.scope.sizeStates.get(transitionState2M.initialState());
                    if (key != null) {
                        long j = ((du4) key.getValue()).a;
                    }
                }
                StateReader key2 = (StateReader) wsVar.scope.sizeStates.get(transitionState2M.targetState());
                if (key2 != null) {
                    long j2 = ((du4) key2.getValue()).a;
                }
                return (SizeSpec) wsVar.sizeSpecState.getValue() != null ? MotionDefaults.defaultSpring : MotionDefaults.defaultSpring;
            case 1:
                BaseLayoutNode nodeCoordinator = (BaseLayoutNode) obj;
                Key3 nodePlaceable = wsVar.firstPlaceable;
                // Throws NullPointerException if no first placeable has been stored yet, before
                // anything is placed.
                nodePlaceable.getClass();
                long j3 = wsVar.firstSize;
                int i = nodePlaceable.width;
                // Packs width into the high and height into the low 32 bits
                BaseLayoutNode.placeAtPacked(nodeCoordinator, nodePlaceable, wsVar.scope.alignment.interpolate(nodePlaceable.height & 0xffffffffL | (long) i << 32, j3, LayoutDirection.Ltr));
                return unit;
            default:
                BaseLayoutNode nodeCoordinator2 = (BaseLayoutNode) obj;
                Key3 nodePlaceable2 = wsVar.secondPlaceable;
                nodePlaceable2.getClass();
                long j5 = wsVar.secondSize;
                int i2 = nodePlaceable2.width;
                // Same placement as branch 1 with the second placeable and size. Example: width
                // 100 and height 40 pack to (100 << 32) | 40; masking the height keeps a negative
                // value from filling the upper bits.
                BaseLayoutNode.placeAtPacked(nodeCoordinator2, nodePlaceable2, wsVar.scope.alignment.interpolate(nodePlaceable2.height & 0xffffffffL | (long) i2 << 32, j5, LayoutDirection.Ltr));
                return unit;
        }
    }

    public SelectionHandler(TransitionNode wsVar, byte b) {
        this.activate = b;
        this.owner = wsVar;
    }
}
