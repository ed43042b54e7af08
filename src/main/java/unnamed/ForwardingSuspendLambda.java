/*
 * A suspend lambda that saves a count under a key for a scope through the given store. invoke uses
 * create to build a fresh copy bound to the continuation and runs its body at once. invokeSuspend
 * rethrows a failed result before calling save.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ForwardingSuspendLambda extends SuspendLambda implements Function2 {
    public final ProductStore store;

    public final Scope scope;

    public final int count;

    public final String key;

    public ForwardingSuspendLambda(ProductStore store, Scope scope, int count, String key, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);

        this.store = store;

        this.scope = scope;

        this.count = count;

        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForwardingSuspendLambda(this.store, this.scope, this.count, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails.
        ForwardingSuspendLambda functionBase = (ForwardingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        functionBase.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result2.throwOnFailure(obj);

        store.save(scope, this.count, this.key);

        return Unit.INSTANCE;
    }
}
