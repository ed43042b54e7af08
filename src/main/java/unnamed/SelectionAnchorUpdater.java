/*
 * Reports a selection anchor to a consumer under SelectionKeyHolder.KEY each time it is invoked.
 * It reads the current packed position, picks Start or End and Left or Right from its two flags,
 * and marks whether the position is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionAnchorUpdater implements Function1 {
    public final boolean isStart;
    public final PositionSource positionSource;
    public final boolean isLeft;

    public SelectionAnchorUpdater(PositionSource positionSource, boolean isStart, boolean isLeft) {
        this.positionSource = positionSource;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultConsumer2 consumer = (ResultConsumer2) obj;
        // The position is read on every invocation, so the report reflects the source at call time
        // rather than at construction.
        long tmp = positionSource.current();
        // The last flag is false when the packed position equals the "unspecified" marker.
        consumer.consume(SelectionKeyHolder.KEY, new SelectionInfo(isStart ? Anchor.SelectionStart : Anchor.SelectionEnd, tmp, isLeft ? Side.Left : Side.Right, (0x7fffffff7fffffffL & tmp) != 9205357640488583168L));
        return Unit.INSTANCE;
    }

}
