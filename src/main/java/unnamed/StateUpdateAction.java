/*
 * Function that copies the input spec, keyboard spec, key and active flag into an exercise session
 * holder. When the new state is inactive, it first cancels the current node's job. The config
 * passed to the constructor is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
   public final SessionDataHolder session;
   public final ExerciseSessionHolder holder;
   public final InputSpec inputSpec;
   public final KeyboardSpec keyboardSpec;
   public final boolean active;
   public final Key key;

   public StateUpdateAction(SessionDataHolder session, ExerciseSessionHolder holder, InputSpec inputSpec, KeyboardSpec keyboardSpec, ConfigWrapper config, Key key, boolean active) {
      this.session = session;
      this.holder = holder;
      this.inputSpec = inputSpec;
      this.keyboardSpec = keyboardSpec;
      this.key = key;
      this.active = active;
   }

   @Override
   public final Object invoke() {
      // Null check on the session, which is otherwise not used.
      this.session.getClass();
      ExerciseSessionHolder holder = this.holder;
      boolean active = this.active;
      if (!active) {
         // Cancel the running job of the current node when becoming inactive.
         StateNode node = holder.nodeRef.node;
         if (node != null) {
            Cancellable job = node.job;
            if (job != null) {
               job.cancelInternal((Throwable)null);
               // Clearing the job after cancelling it means a later inactive update finds no job
               // and skips the cancel.
               node.job = null;
            }
         }
      }

      // The new values are stored whether or not a job was cancelled.
      holder.inputSpec = this.inputSpec;
      holder.keyboardSpec = this.keyboardSpec;
      holder.key = this.key;
      holder.active = active;
      return Unit.INSTANCE;
   }
}
