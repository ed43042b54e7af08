/*
 * A two-argument suspend lambda that receives a B_2 scope. It hands two tasks to E_2.y: a
 * FadeInAnimator over eventsFlow and a FadeInRetryAnimator over stateFlow. Its body never
 * suspends.
 */
package app.ui3;

import Vc.B_2;
import Vc.E_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DownloadEventCollector extends Dc.j_2 implements Function2 {
    public Object scope;

    public final y.c_2 eventsFlow;
    public final y.c_2 stateFlow;

    public DownloadEventCollector(y.c_2 eventsFlow, y.c_2 stateFlow, Bc.d_2 continuation) {
        super(2, continuation);
        this.eventsFlow = eventsFlow;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Bc.d_2 create(Object object, Bc.d_2 completion) {
        DownloadEventCollector coroutine = new DownloadEventCollector(eventsFlow, stateFlow, completion);
        // The scope is kept on the new instance because invokeSuspend reads it there rather than
        // taking it as an argument.
        coroutine.scope = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadEventCollector coroutine = (DownloadEventCollector)create((B_2)scope, (Bc.d_2)continuation);
        Unit unit = Unit.INSTANCE;
        // invoke runs the new instance's body at once and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Cc.a_2 suspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(result);
        B_2 scope = (B_2)this.scope;
        // The same scope, null and 3 go with each call, and the events task is handed over first.
        E_2.y(scope, null, new FadeInAnimator(eventsFlow, null), 3);
        E_2.y(scope, null, new FadeInRetryAnimator(stateFlow, null), 3);
        return Unit.INSTANCE;
    }
}
