/*
 * Coroutine body that writes one debug log line holding the two booleans it was built with, then
 * finishes without suspending. create copies both flags into each new instance. The constructor
 * takes finished first and starting second, the same order they appear in the message.
 */
package app.exercise.setup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinresult.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class TransitionLogger extends coroutinesinternal.SuspendLambda implements Function2 {
  public final boolean finished;
  public final boolean starting;

  public TransitionLogger(boolean z, boolean z2, Continuation continuation) {
    super(2, continuation);
    this.finished = z;
    this.starting = z2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new TransitionLogger(this.finished, this.starting, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return ((TransitionLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown here, so nothing is logged in that case.
    ResultChecks.throwOnFailure(obj);
    logging.Logger.logger.log("[WIDGET_DOWNLOAD_DEBUG] TRANSITION FINISHED: " + this.finished + ". STARTING: " + this.starting);
    return Unit.INSTANCE;
  }
}
