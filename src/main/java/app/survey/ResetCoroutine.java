/*
 * Suspend lambda that calls b() on its held target once and completes with Unit without ever
 * suspending.
 */
package app.survey;

import Vc.B_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ResetCoroutine extends Dc.j_2 implements Function2 {

    public final o0.n_2 target;

    public ResetCoroutine(o0.n_2 resetTarget, Bc.d_2 continuation) {
        super(2, continuation);
        this.target = resetTarget;
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        return new ResetCoroutine(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation and runs its body at
        // once, so the held target is reused across copies.
        ResetCoroutine coroutine = (ResetCoroutine) create((B_2) obj, (Bc.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSingletons = Cc.a_2.COROUTINE_SUSPENDED;
        // The incoming result is passed to A0.d_2.J before the target is touched.
        A0.d_2.J(obj);
        this.target.b();
        return Unit.INSTANCE;
    }
}
