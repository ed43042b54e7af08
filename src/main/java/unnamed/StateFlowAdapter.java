/*
 * Exposes a MutableFlowSource as a flow by delegating collect and getValue to it as a
 * StateFlowCore. fuse decides whether the requested channel settings need a separately fused flow
 * or can reuse this one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class StateFlowAdapter implements StateFlowSource, Flow3, FusibleFlowSource {
   public final MutableFlowSource delegate;
   private final ErrorLogger job;

   public StateFlowAdapter(MutableFlowSource delegate, AnimationJob job) {
      this.delegate = delegate;
      this.job = job;
   }

   @Override
   public final Object collect(Collector2 collector, Continuation continuation) {
      ((StateFlowCore) this.delegate).collect(collector, continuation);
      // The delegate's return value is dropped, and this call always reports COROUTINE_SUSPENDED.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object getValue() {
      return ((StateFlowCore) this.delegate).getValue();
   }

   @Override
   public final Flow3 fuse(CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow) {
      Flow3 result;
      // Returns this only when capacity is 0, 1 or -2 and overflow is DROP_OLDEST. For example,
      // capacity 64 or any other overflow strategy goes to ChannelFactory.createFused.
      if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != OverflowStrategy.DROP_OLDEST) {
         result = ChannelFactory.createFused(this, context, capacity, onBufferOverflow);
      } else {
         result = this;
      }

      return result;
   }
}
