/*
 * Reacts to a cancellation signal in one of three ways, chosen by the variant byte. It can cancel
 * an animation job, reset a text field's selection and composition, or discard pending edits in a
 * session buffer and commit what remains. The target is cast to the type that its variant expects,
 * so the variant and the target must match or the cast fails at cancel time.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
   public final Object target;
   public final byte variant;

   public CancelListener(byte variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      byte variant = this.variant;
      Object target = this.target;
      switch(variant) {
      case 0:
         ((AnimationJob)target).contextCancellationHandler((Throwable)null);
         break;
      case 1:
         ViewportOwner owner = (ViewportOwner)target;
         TextFieldState state;
         // A null owner makes cancellation do nothing for this variant, and each of the two resets
         // also checks the state for null.
         if (owner != null) {
            state = owner.textFieldState;
            if (state != null) {
               state.setSelection(TextRange.ZERO);
            }

            state = owner.textFieldState;
            if (state != null) {
               state.setComposition(TextRange.ZERO);
            }
         }
         break;
      // Every variant other than 0 and 1 lands here.
      default:
         SessionDataHolder holder = (SessionDataHolder)target;
         EditBuffer buffer = holder.buffer;
         // Recorded changes and the pending composition are cleared before the commit, so the
         // commit works on the cleared state. The selection is then restored from the buffer's own
         // state.
         buffer.state.changes().clear();
         EditState editState = buffer.state;
         editState.pendingComposition = null;
         holder.update(editState);
         buffer.commit(true, UndoBehavior.MergeIfPossible);
         buffer.notifyChanged(true);
         buffer.restoreSelection(buffer.state.selection);
      }

   }
}
