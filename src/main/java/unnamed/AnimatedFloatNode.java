/*
 * Measures one child and, from the measured size and the incoming constraints, gets swipe anchors
 * and a target value through measureLambda. It pushes them into the shared SwipeAnchors holder,
 * then lays out at the child's own size. New anchors are applied only when they differ from the
 * current ones. The measured flag limits lookahead passes to recomputing anchors on the first
 * lookahead after attach, while ordinary passes always recompute. onDetach clears the flag, so a
 * later attach starts over.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedFloatNode extends LocalConfigurationNode implements MeasurableLayoutNode {
    public SwipeAnchors layoutHolder;
    public Function2 measureLambda;
    public NodeSetting setting;
    public boolean measured;

    @Override
    public final void onDetach() {
        this.measured = false;
    }

    @Override
    public final PlayerHost measure(DragSource dragSource, MeasureConstraints measureConstraints, long j) {
        MeasuredPlaceable placeable = measureConstraints.measure(j);
        boolean lookingAhead = dragSource.isLookingAhead();
        if (!lookingAhead || !this.measured) {
            // width in the high half, height in the low half
            long packedSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            Pair exerciseCover = (Pair) this.measureLambda.invoke(new PackedIntSize(packedSize), new PackedConstraints(j));
            AnchorValue newAnchors = (AnchorValue) exerciseCover.getFirst();
            Object target = exerciseCover.getSecond();
            SwipeAnchors swipeAnchors = this.layoutHolder;
            AnchorValue currentAnchors = swipeAnchors.getAnchors();
            ObservableValue dragTarget = (ObservableValue) swipeAnchors.dragTarget;
            if (!Intrinsics.areEqual(currentAnchors, newAnchors)) {
                ((ObservableValue) swipeAnchors.anchorsState).setValue(newAnchors);
                LockingMutex mutex = (LockingMutex) swipeAnchors.mutatorMutex;
                SimpleLock lock = mutex.lock;
                // tryLock does not wait: if another mutation holds the mutex, the snap below is
                // skipped and the target is kept in dragTarget instead.
                boolean tryLock = lock.tryLock();
                if (tryLock) {
                    try {
                        OffsetHolder offsetHolder = (OffsetHolder) swipeAnchors.offsetHolder;
                        float position = swipeAnchors.getAnchors().positionOf(target);
                        // When positionOf returns NaN, the offset stays as it is and dragTarget is
                        // not cleared, but the current and settled values are still set to the
                        // target.
                        if (!Float.isNaN(position)) {
                            OffsetHolder.setOffset(offsetHolder, position);
                            dragTarget.setValue(null);
                        }
                        ((ObservableValue) swipeAnchors.currentValueState).setValue(target);
                        ((ObservableValue) swipeAnchors.settledValueState).setValue(target);
                    } finally {
                        // Released in finally so that an exception while updating state does not
                        // leave the mutex held.
                        lock.unlock(null);
                    }
                }
                if (!tryLock) {
                    // a drag is in progress: remember the target for later
                    dragTarget.setValue(target);
                }
            }
            this.measured = lookingAhead || this.measured;
        }
        this.measured = dragSource.isLookingAhead() || this.measured;
        int width = placeable.width;
        int height = placeable.height;
        SwitchedCallback placement = new SwitchedCallback(dragSource, this, placeable, (byte) 18);
        return dragSource.layout(width, height, EmptyValueMap.INSTANCE, placement);
    }
}
