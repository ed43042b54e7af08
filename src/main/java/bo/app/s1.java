/*
 * Coroutine body that builds a SessionTask from the captured coordinator, three flags and two
 * Function0 values, then runs it through Log2.run. create copies every captured field into a new
 * instance tied to the given continuation. invoke goes through create before calling invokeSuspend
 * with Unit, so each call runs on its own instance. An Exception from the task is caught, logged
 * at warning priority and passed to the coordinator's handleError instead of propagating. The
 * coroutine completes with Unit either way.
 */
package bo.app;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.Log2;
import unnamed.LogHelper;
import unnamed.LogPriority;
import unnamed.Result2;
import unnamed.SessionCoordinator;
import unnamed.SessionTask;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class s1 extends SuspendLambda implements Function2 {
    public final Function0 a;
    public final SessionCoordinator b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final Function0 f;

    public s1(Function0 function, SessionCoordinator sessionCoordinator, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 otherFunction, Continuation continuation) {
        super(2, continuation);
        this.a = function;
        this.b = sessionCoordinator;
        this.c = firstFlag;
        this.d = secondFlag;
        this.e = thirdFlag;
        this.f = otherFunction;
    }

    @Override // unnamed.LambdaWithArity
    public final Continuation create(Object obj, Continuation continuation) {
        return new s1(this.a, this.b, this.c, this.d, this.e, this.f, continuation);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((s1) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.LambdaWithArity
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the resumed value holds a failure, so no task is built after a
        // failed resume.
        Result2.throwOnFailure(obj);
        try {
            boolean firstFlag = this.c;
            boolean secondFlag = this.d;
            boolean thirdFlag = this.e;
            SessionCoordinator sessionCoordinator = this.b;
            // The two functions trade places here: f is the first SessionTask argument and a is
            // the last.
            Log2.run(new SessionTask(this.f, sessionCoordinator, firstFlag, secondFlag, thirdFlag, this.a, null));
        } catch (Exception e) {
            LogHelper logHelper = LogHelper.INSTANCE;
            // The caught exception and a go to the same log call.
            LogHelper.log(1, LogPriority.W, e, false, this.a, 8);
            ReentrantLock lock = SessionCoordinator.lock;
            this.b.handleError(e);
        }
        return Unit.INSTANCE;
    }
}
