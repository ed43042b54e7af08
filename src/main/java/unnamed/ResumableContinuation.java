/*
 * Resumes a suspended call: invokeSuspend stores the incoming result and passes this same object
 * back into owner.s.
 */
package unnamed;

public final class ResumableContinuation extends ps1 {
   public c28 receiver;
   public Long firstValue;
   public Long secondValue;
   public Long thirdValue;
   public Long fourthValue;
   public Object result;
   public int label;
   public final c28 owner;

   public ResumableContinuation(c28 owner, ps1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.s(this);
   }
}
