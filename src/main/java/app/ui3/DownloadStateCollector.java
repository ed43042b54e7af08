/*
 * A two-argument suspend lambda that receives a B_2 scope. It hands two tasks to E_2.y: a
 * FadeOutAnimator over dataFlow and a FadeOutRetryAnimator over signalFlow. Its body never
 * suspends.
 */
package app.ui3;

import Vc.B_2;
import Vc.E_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DownloadStateCollector extends Dc.j_2 implements Function2 {
    public Object scope;

    public final y.c_2 dataFlow;
    public final y.c_2 signalFlow;

    public DownloadStateCollector(y.c_2 dataFlow, y.c_2 signalFlow, Bc.d_2 continuation) {
        super(2, continuation);
        this.dataFlow = dataFlow;
        this.signalFlow = signalFlow;
    }

    @Override
    public final Bc.d_2 create(Object object, Bc.d_2 completion) {
        DownloadStateCollector coroutine = new DownloadStateCollector(dataFlow, signalFlow, completion);
        // invokeSuspend reads the scope from this field, so create must store it before the body
        // runs.
        coroutine.scope = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadStateCollector coroutine = (DownloadStateCollector)create((B_2)scope, (Bc.d_2)continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately on the new instance, and Unit is returned whatever it does.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Cc.a_2 suspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(result);
        B_2 scope = (B_2)this.scope;
        // Both calls share the same scope, null and 3, and the data task is handed over before the
        // signal task.
        E_2.y(scope, null, new FadeOutAnimator(dataFlow, null), 3);
        E_2.y(scope, null, new FadeOutRetryAnimator(signalFlow, null), 3);
        return Unit.INSTANCE;
    }
}
