/*
 * Saves the token, state, last result and label of SessionRepository.loadUserState between
 * suspensions. Each resumption records the result and re-enters loadUserState with null and this
 * continuation.
 */
package app.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sessionstate.SessionState;

public final class UserStateContinuation extends ContinuationImpl {
   public String token;
   public SessionState state;
   public final SessionRepository owner;
   public Object result;
   public int label;

   public UserStateContinuation(SessionRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadUserState((String)null,  this);
   }
}
