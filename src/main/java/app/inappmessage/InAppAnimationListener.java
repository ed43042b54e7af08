/*
 * Animation-end callback for an InAppMessageView, where kind chooses between the enter path and
 * the exit path; repeat and start events are ignored. On enter (kind 0) it may move focus, logs,
 * then completes display through the owner; on any other kind it removes the view from sight and
 * closes it.
 */
package app.inappmessage;

import app.platform.ErrorReporter;

import android.view.View;
import android.view.animation.Animation;

import inapp.InAppMessage;
import inapp.InAppMessageDisplayRequest;

public final class InAppAnimationListener implements Animation.AnimationListener {
    public final InAppMessageView owner;
    public final int kind;

    public InAppAnimationListener(InAppMessageView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                InAppMessageView msgView = owner;
                InAppMessage message = msgView.message;
                // The cast throws ClassCastException if the owner's message is not a display
                // request. Focus moves only when displayFlag is exactly 1.
                if (((InAppMessageDisplayRequest) message).displayFlag == 1) {
                    msgView.focusMessageView();
                }
                ErrorReporter.log(InAppMessageView.TAG, "In-app message animated into view.");
                msgView.finishDisplay(message, msgView.messageView, msgView.displayListener);
                break;

            default:
                InAppMessageView sheetView = owner;
                sheetView.messageView.clearAnimation();
                sheetView.messageView.setVisibility(View.GONE);
                sheetView.closeMessageView();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
    @Override
    public void onAnimationStart(Animation animation) {}
}
