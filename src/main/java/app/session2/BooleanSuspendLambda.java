/*
 * A three-argument suspend lambda that returns its second argument's boolean unchanged. It does
 * this by copying the value into a fresh instance and running that instance's body at once. The
 * kind value only picks which constant is passed to the copy; both branches otherwise behave the
 * same. The first argument is ignored.
 */
package app.session2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BooleanSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the boolean between invoke and invokeSuspend on the fresh copy.
     */
    public boolean remaining;

    public final int kind;

    /**
     * length is passed to the base class as the lambda's arity; invoke always uses 3.
     */
    public BooleanSuspendLambda(int length, int kind, Continuation continuation) {
        super(length, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object continuation) {
        int kind = this.kind;
        // Unboxing a null second argument throws NullPointerException.
        Boolean value = (Boolean)p2;
        switch(kind) {
            case 0: {
                boolean p = value;
                BooleanSuspendLambda coroutine = new BooleanSuspendLambda(3, 0, (Continuation)continuation);
                coroutine.remaining = p;
                // invokeSuspend receives Unit, which is not a failure, so it returns the stored
                // flag, e.g. true in gives Boolean.TRUE out.
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean p = value;
                BooleanSuspendLambda coroutine = new BooleanSuspendLambda(3, 1, (Continuation)continuation);
                coroutine.remaining = p;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return ((Boolean)(remaining));
    }
}
