/*
 * Coroutine body that sends its callback one PreviousDayTapped carrying the index, then finishes
 * without suspending. create copies the callback and index into each new instance, so every start
 * reports the index captured at construction.
 */
package app.exercise.setup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinresult.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class PreviousDayEmitter extends coroutinesinternal.SuspendLambda implements Function2 {
  public final Function1 callback;
  public final int index;

  public PreviousDayEmitter(Function1 callback, int index, Continuation continuation) {
    super(2, continuation);
    this.callback = callback;
    this.index = index;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new PreviousDayEmitter(this.callback, this.index, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return ((PreviousDayEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown before the event is built, so no event is sent in that
    // case.
    ResultChecks.throwOnFailure(obj);
    this.callback.invoke(new PreviousDayTapped(this.index));
    return Unit.INSTANCE;
  }
}
