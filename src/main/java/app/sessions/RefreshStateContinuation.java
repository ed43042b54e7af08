/*
 * Saves the repository, state, last result and label of SessionRepository.refreshState between
 * suspensions. Each resumption stores the result and calls refreshState again with this
 * continuation as its only argument.
 */
package app.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sessionstate.SessionState;

public final class RefreshStateContinuation extends ContinuationImpl {
   public SessionRepository repository;
   public SessionState state;
   public final SessionRepository owner;
   public Object result;
   public int label;

   public RefreshStateContinuation(SessionRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshState( this);
   }
}
