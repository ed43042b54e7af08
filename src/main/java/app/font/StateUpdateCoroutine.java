/*
 * A single-step suspend lambda that writes a new session and progress into a PlaybackStateHolder.
 * When it runs, it stores the session and the progress as volume, resets count to 1 and isActive
 * to false, and resets position to Long.MIN_VALUE only if clearPosition is set. It never suspends:
 * invokeSuspend returns Unit right after the writes. invoke builds a fresh copy through create and
 * runs that copy, so every call starts from the captured constructor values.
 */
package app.font;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdateCoroutine extends SuspendLambda implements Function1 {
    public final PlaybackStateHolder state;

    public final y4.LifetimeSaleContinuation session;

    public final float progress;

    public final boolean clearPosition;

    @Override
    public final Object invoke(Object obj) {
        return ((StateUpdateCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume result is a failure, before any state cell is written.
        ResultKt.throwOnFailure(completion);
        y4.LifetimeSaleContinuation continuation = this.session;
        PlaybackStateHolder playbackStateHolder = this.state;
        playbackStateHolder.sessionState.setValue(continuation);
        playbackStateHolder.volume.setValue(Float.valueOf(this.progress));
        playbackStateHolder.count.setValue(1);
        playbackStateHolder.isActive.setValue(Boolean.FALSE);
        // With clearPosition false, the last stored position survives; for example, a position of
        // 5000 stays 5000.
        if (this.clearPosition) {
            playbackStateHolder.position.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }

    public StateUpdateCoroutine(PlaybackStateHolder holder, y4.LifetimeSaleContinuation continuation, float f, boolean z, Continuation continuation2) {
        // Arity 1 matches Function1, whose only argument is the continuation that invoke passes to
        // create.
        super(1, continuation2);
        this.state = holder;
        this.session = continuation;
        this.progress = f;
        this.clearPosition = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StateUpdateCoroutine(this.state, this.session, this.progress, this.clearPosition, continuation);
    }
}
