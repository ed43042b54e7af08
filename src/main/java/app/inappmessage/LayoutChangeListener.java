/*
 * One-shot layout listener: after the container's first layout change, it takes the owner's
 * message view out of the container and adds it back through the owner with the same message and
 * display listener.
 */
package app.inappmessage;

import app.platform.ErrorReporter;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ViewGroup container;
    public final InAppMessageView owner;

    public LayoutChangeListener(InAppMessageView owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewGroup viewGroup = container;
        // Unregistering first makes this run only once; the remove and re-add below change the
        // container again and could otherwise fire it anew.
        viewGroup.removeOnLayoutChangeListener(this);
        ErrorReporter.log(InAppMessageView.TAG, "Detected (bottom - top) of " + (bottom - top) + " in OnLayoutChangeListener");
        InAppMessageView sheetView = owner;
        viewGroup.removeView(sheetView.messageView);
        sheetView.addMessageView(viewGroup, sheetView.message, sheetView.messageView, sheetView.displayListener);
    }
}
