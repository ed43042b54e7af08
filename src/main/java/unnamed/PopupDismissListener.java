/*
 * When the popup is dismissed, unregisters the global layout listener from the anchor view's tree
 * observer so it stops firing.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHost host;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(PopupMenuHost popupMenu, PopupLayoutListener layoutListener) {
        this.host = popupMenu;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.host.anchorView.getViewTreeObserver();
        // The null check skips removal when no observer is returned.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
