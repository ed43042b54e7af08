/*
 * Suspension state for ExerciseSearchEmitter.emit: when resumed, it stores the result, sets
 * label's sign bit as a flag, and calls emit again with itself so emit can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends ps1 {
   public Object result;
   public int label;
   public final ExerciseSearchEmitter emitter;

   public EmitContinuation3(ExerciseSearchEmitter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
