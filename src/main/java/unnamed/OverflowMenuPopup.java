/*
 * Popup for an action menu's overflow items, tied to its host. It takes over the host's popup
 * callback and clears the host's overflowPopup when dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.R;

public final class OverflowMenuPopup extends PopupHelper {
    public final ActionMenuHost host;

    public OverflowMenuPopup(ActionMenuHost menuHost, Context context, MenuSource source, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, source, context, view, false);
        this.host = menuHost;
        // When flag 32 is clear on the item, the popup anchors to the overflow button, or to the
        // menu view if no button exists.
        if ((source.item.flags & 32) != 32) {
            View overflowButton = menuHost.overflowButton;
            this.anchor = overflowButton == null ? (View) menuHost.menuView : overflowButton;
        }
        MenuCallback callback = (MenuCallback) (this.callback = menuHost.popupCallback);
        PopupMenuView popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        this.host.overflowPopup = null;
        super.onDismiss();
    }
}
