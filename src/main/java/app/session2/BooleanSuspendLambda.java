package app.session2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Both kinds return the second argument unchanged; the first argument is ignored.
 */
public final class BooleanSuspendLambda extends Dc.j_2 implements Function3 {
    public boolean remaining;

    public final int kind;

    public BooleanSuspendLambda(int length, int kind, Bc.d_2 continuation) {
        super(length, continuation);
        this.kind = kind;
    }

    /**
     * A fresh instance per call keeps remaining from leaking between calls.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object continuation) {
        int kind = this.kind;
        // A null p2 throws NullPointerException when it is unboxed below.
        Boolean value = (Boolean)p2;
        switch(kind) {
            case 0: {
                boolean p = value;
                BooleanSuspendLambda coroutine = new BooleanSuspendLambda(3, 0, (Bc.d_2)continuation);
                coroutine.remaining = p;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean p = value;
                BooleanSuspendLambda coroutine = new BooleanSuspendLambda(3, 1, (Bc.d_2)continuation);
                coroutine.remaining = p;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * remaining holds the boolean passed to invoke, returned boxed.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Cc.a_2 suspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(result);
        return ((Boolean)(remaining));
    }
}
