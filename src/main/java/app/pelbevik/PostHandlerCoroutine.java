/*
 * Coroutine body that posts an AudioHelperRunnable of kind 1 to the host's audio helper handler.
 * invoke builds a fresh instance through create with the given continuation and runs the body
 * immediately. The body never returns the suspended marker, so the coroutine finishes
 * synchronously with Unit.
 */
package app.pelbevik;

import Vc.B_2;

import android.os.Handler;

import app.audio.AudioHelper;
import app.audio.tasks.AudioHelperRunnable;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PostHandlerCoroutine extends Dc.j_2 implements Function2 {

    public final ExerciseMoaiDelegate host;

    public PostHandlerCoroutine(ExerciseMoaiDelegate exerciseMoaiDelegate, Bc.d_2 continuation) {
        super(2, continuation);
        this.host = exerciseMoaiDelegate;
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        return new PostHandlerCoroutine(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PostHandlerCoroutine coroutine = (PostHandlerCoroutine) create((B_2) obj, (Bc.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cc.a_2 coroutineSuspended = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        // Handler.post only queues the runnable; it runs later on the handler's thread, not inside
        // this coroutine.
        AudioHelper audioHelper = this.host.audioHelper;
        ((Handler) audioHelper.handler).post(new AudioHelperRunnable(audioHelper, 1));
        return Unit.INSTANCE;
    }
}
