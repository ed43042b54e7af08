/*
 * Keeps the local state of SessionRepository.fetchState across suspension: repository, session
 * state, token, the last result and the label. On resumption it stores the result and re-enters
 * fetchState with null and itself.
 */
package app.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sessionstate.SessionState;

import java.io.IOException;

public final class FetchStateContinuation extends ContinuationImpl {
   public SessionRepository repository;
   public final SessionRepository owner;
   public SessionState sessionState;
   public String token;
   public Object result;
   public int label;

   public FetchStateContinuation(SessionRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption for the state machine
      this.label |= Integer.MIN_VALUE;
      try {
         return this.owner.fetchState((String)null,  this);
      } catch (Exception e) {
         // Any exception from fetchState, checked or unchecked, leaves through rethrow unchanged
         // rather than wrapped.
         throw FetchStateContinuation.<RuntimeException>rethrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
