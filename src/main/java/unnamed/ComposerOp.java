/*
 * Four shared change operations, told apart by classId, that run against an applier and a slot
 * writer: two insert nodes and two store slot values. Each passes its operand counts to
 * ChangeOperation, and execute reads exactly those positions. For example, INSERT_NODE declares
 * one int (the index) and two objects (a node factory and an anchor).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerOp extends ChangeOperation {
    public static final ComposerOp INSERT_NODE = new ComposerOp(1, 2, (byte) 0);
    public static final ComposerOp POST_INSERT_NODE = new ComposerOp(1, 1, (byte) 1);
    public static final ComposerOp UPDATE_ANCHORED_VALUE = new ComposerOp(1, 2, (byte) 2);
    public static final ComposerOp UPDATE_VALUE = new ComposerOp(1, 1, (byte) 3);
    public final byte classId;

    public ComposerOp(int ints, int objects, byte classId) {
        super(ints, objects);
        this.classId = classId;
    }

    @Override
    public final void execute(OperationArgs operands, NodeApplier applier, SlotWriter slots, RememberTracker rememberManager, OperationContext effects) {
        switch (this.classId) {
            case 0: {
                // Case 0 creates the node by invoking the factory and records it in the anchored
                // group. It then inserts the node top-down at index and descends into it, so later
                // operations target its children.
                Object node = ((ClickAction) operands.getObject(0)).invoke();
                Anchor anchor = (Anchor) operands.getObject(1);
                int index = operands.getInt(0);
                slots.updateNode(slots.anchorIndex(anchor), node);
                applier.insertTopDown(index, node);
                applier.down(node);
                return;
            }
            case 1: {
                Anchor anchor = (Anchor) operands.getObject(0);
                int index = operands.getInt(0);
                // Moving up first returns to the parent, and only then is the node stored at the
                // anchor inserted bottom-up at index.
                applier.up();
                applier.insertBottomUp(index, slots.node(slots.anchorIndex(anchor)));
                return;
            }
            case 2: {
                Object value = operands.getObject(0);
                Anchor anchor = (Anchor) operands.getObject(1);
                int slot = operands.getInt(0);
                // The new value is registered as remembered before the slot is overwritten. The
                // value it replaces is then forgotten, or released if it is a ScopeImpl.
                if (value instanceof RememberedHolder) {
                    rememberManager.remembering((RememberedHolder) value);
                }
                Object oldValue = slots.set(slots.anchorIndex(anchor), slot, value);
                if (oldValue instanceof RememberedHolder) {
                    rememberManager.forgetting((RememberedHolder) oldValue);
                } else if (oldValue instanceof ScopeImpl) {
                    ((ScopeImpl) oldValue).release();
                }
                return;
            }
            default: {
                Object value = operands.getObject(0);
                int slot = operands.getInt(0);
                if (value instanceof RememberedHolder) {
                    rememberManager.remembering((RememberedHolder) value);
                }
                // This is the same update as case 2 but in the writer's current group instead of
                // an anchored one, which is why UPDATE_VALUE declares no anchor operand.
                Object oldValue = slots.set(slots.currentGroup, slot, value);
                if (oldValue instanceof RememberedHolder) {
                    rememberManager.forgetting((RememberedHolder) oldValue);
                } else if (oldValue instanceof ScopeImpl) {
                    ((ScopeImpl) oldValue).release();
                }
                return;
            }
        }
    }

    @Override
    public final Anchor getInput(OperationArgs operands) {
        // Only the two insert operations report their anchor as input; the value updates defer to
        // ChangeOperation.
        switch (this.classId) {
            case 0:
                return (Anchor) operands.getObject(1);
            case 1:
                return (Anchor) operands.getObject(0);
            default:
                return super.getInput(operands);
        }
    }
}
