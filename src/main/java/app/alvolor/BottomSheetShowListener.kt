/*
 * Opens a bottom sheet dialog fully expanded when shown; mode 0 keeps it draggable, and any other
 * mode locks dragging.
 */
package app.alvolor

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface?) {
    when (mode) {
      0 -> {
        val behavior = (di as BottomSheetDialog).behavior
        // State 3 is STATE_EXPANDED, and skipCollapsed makes a downward drag hide the sheet rather
        // than collapse it.
        behavior.setState(3)
        behavior.skipCollapsed = true
      }
      else -> {
        // Same as mode 0, but the sheet is also not draggable.
        val behavior = (di as BottomSheetDialog).behavior
        behavior.setState(3)
        val it = 3 xor 1
        behavior.skipCollapsed = true
        behavior.isDraggable = false
      }
    }
  }
}
