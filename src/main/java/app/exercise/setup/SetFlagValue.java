/*
 * Coroutine body that writes the captured boolean into a captured state holder, boxed as a
 * Boolean, and finishes with Unit.
 */
package app.exercise.setup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagValue extends SuspendLambda implements Function2 {
   public final boolean $value;
   public final W.V_2 this$0;

   /**
    * The value and the holder are captured once, so each run writes the same value to the same
    * holder.
    */
   public SetFlagValue(boolean value, W.V_2 state, Continuation completion) {
      super(2, completion);
      this.$value = value;
      this.this$0 = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetFlagValue(this.$value, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetFlagValue)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      y.v_2 spacing = ExerciseSetupScreenKt.progressSpacing;
      W.V_2 state = this.this$0;
      // The write replaces whatever value the holder had; running it twice with true leaves true.
      state.setValue(Boolean.valueOf(this.$value));
      return Unit.INSTANCE;
   }
}
