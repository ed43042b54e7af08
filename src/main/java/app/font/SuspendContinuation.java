/*
 * Continuation frame for the suspend function ComposeScreensKt.loadComposition. It holds that
 * function's saved locals (L$0, L$1, L$2, prevTag), its resume label, and the result it was
 * resumed with.
 */
package app.font;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import P3.ComposeScreensKt;

public final class SuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object jsonBuilder;
    public int label;
    public Object prevTag;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume result is kept in jsonBuilder so loadComposition can read it from this frame
        // when it continues.
        this.jsonBuilder = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes this frame as the continuation so loadComposition can continue from the stored
        // label.
        return ComposeScreensKt.loadComposition(null, null, null, null, null, null, this);
    }
}
