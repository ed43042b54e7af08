/*
 * Acts as a two-argument Kotlin function reference to `createSegment`, whose `invoke` builds a new
 * SemaphoreSegment from a numeric id and a previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * The shared instance is declared with arity 2 and a signature of a long plus a
     * SemaphoreSegment, returning a SemaphoreSegment.
     */
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int segmentSize = SemaphoreFunctions.segmentSize;
        // The first argument may be any Number and is converted with `longValue`; 0 is always
        // passed as the third constructor argument.
        return new SemaphoreSegment(((Number) obj).longValue(), (SemaphoreSegment) obj2, 0);
    }

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
