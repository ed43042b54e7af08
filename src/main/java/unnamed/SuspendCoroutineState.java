/*
 * Continuation holding the saved fields of a suspended RequestRunner.execute call; invokeSuspend
 * stores the resume value, sets the top bit of label and re-enters execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCoroutineState extends ContinuationImpl {
   public ChannelConfig config;
   public Collector2 request;
   public SessionHandle session;
   public boolean isRetry;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 1 << 31;
      return RequestRunner.execute(null, null, false, this);
   }

   public SuspendCoroutineState(ContinuationHandle completion) {
      super(completion);
   }
}
