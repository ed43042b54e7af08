/*
 * Suspend lambda that toggles owner.e on owner.a: kind 0 calls a() with it, and any other kind
 * calls c(), with owner.c recording which was done last. create copies the lambda with a new
 * completion, and invoke runs the whole body at once because invokeSuspend never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSuspendLambda extends fm9 implements Function2 {
    public final byte kind;
    public final tk7 owner;

    public ToggleSuspendLambda(final tk7 owner, final Continuation completion, final byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        byte kind = this.kind;
        tk7 owner = this.owner;
        Continuation lambda;
        switch(kind) {
            case 0:
                // Kind 0 stays 0 and every other kind becomes 1, which behaves the same in
                // invokeSuspend.
                lambda = new ToggleSuspendLambda(owner, completion, (byte)0);
                break;
            default:
                lambda = new ToggleSuspendLambda(owner, completion, (byte)1);
        }

        return lambda;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0:
                ((ToggleSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
                break;
            default:
                ((ToggleSuspendLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(unit);
        }

        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        byte kind = this.kind;
        tk7 owner = this.owner;
        Unit unit = Unit.INSTANCE;
        ck1.J(result);
        // Kind 0 registers the listener once, any other kind unregisters it
        if (kind != 0) {
            // compareAndSet lets only the call that flips c act, so a repeated unregister or
            // register does nothing.
            if(owner.c.compareAndSet(true, false)) {
                owner.a.c(owner.e);
            }
        } else if(owner.c.compareAndSet(false, true)) {
            // Registering clears owner.d before calling a().
            owner.d = false;
            owner.a.a(owner.e);
        }
        return unit;
    }
}
