/*
 * Focus listener whose kind byte decides how it reacts: kind 0 treats target as a
 * ClearIconDelegate, and any other kind treats it as a DropdownIconDelegate.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final byte kind;
   public final IconDelegate target;

   public FocusChangeHandler(IconDelegate target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // Kind must match the delegate's real class, or the cast below throws ClassCastException.
      switch (this.kind) {
         case 0:
            ClearIconDelegate clearDelegate = (ClearIconDelegate)this.target;
            // The clear icon follows shouldShowIcon alone, and hasFocus is not consulted.
            clearDelegate.showIcon(clearDelegate.shouldShowIcon());
            return;
         default:
            DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate)this.target;
            dropdownDelegate.editTextFocused = hasFocus;
            dropdownDelegate.refreshIconState();

            // Losing focus unchecks the icon and clears popupDirty.
            if (!hasFocus) {
               dropdownDelegate.setIconChecked(false);
               dropdownDelegate.popupDirty = false;
            }
      }
   }
}
