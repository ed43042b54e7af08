/*
 * Coroutine body that passes ExerciseSetupEvent.FIRST to its callback once and finishes without
 * suspending. create copies only the callback into a new instance, and invoke runs that copy, so
 * each start delivers exactly one event.
 */
package app.exercise.setup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinresult.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class FirstEventEmitter extends coroutinesinternal.SuspendLambda implements Function2 {
  public final Function1 callback;

  public FirstEventEmitter(Function1 callback, Continuation continuation) {
    super(2, continuation);
    this.callback = callback;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new FirstEventEmitter(this.callback, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return ((FirstEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown here, and the callback is then not called.
    ResultChecks.throwOnFailure(obj);
    this.callback.invoke(ExerciseSetupEvent.FIRST);
    return Unit.INSTANCE;
  }
}
