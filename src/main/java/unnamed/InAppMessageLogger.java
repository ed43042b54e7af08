/*
 * An in-app message listener that logs each lifecycle step and otherwise defers to the default
 * manager listener. The displayAllowed flag gates display. While it is false, every message about
 * to be shown gets DISPLAY_LATER. Once it is true, the superclass decides.
 */
package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.InAppMessageOperation;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener;

public final class InAppMessageLogger extends DefaultInAppMessageManagerListener {

    /**
     * Defaults to false, so messages are held back until something sets this flag to true.
     */
    public boolean displayAllowed;

    @Override
    public final void afterInAppMessageViewClosed(ItemCollection message) {
        // getClass on each argument acts as a null check and throws before the superclass is
        // reached.
        message.getClass();
        // The view open and close callbacks log after the superclass call, while the click and
        // dismiss handlers log before it.
        super.afterInAppMessageViewClosed(message);
        Logger2.tree.e("After in-app message view closed");
    }

    @Override
    public final void afterInAppMessageViewOpened(View inAppMessageView, ItemCollection message) {
        inAppMessageView.getClass();
        message.getClass();
        super.afterInAppMessageViewOpened(inAppMessageView, message);
        Logger2.tree.e("After in-app message view opened");
    }

    @Override
    public final InAppMessageOperation beforeInAppMessageDisplayed(ItemCollection message) {
        message.getClass();
        final boolean displayAllowed = this.displayAllowed;
        InAppMessageOperation inAppMessageOperation;
        if (displayAllowed) {
            Logger2.tree.e("Will display in-app message now");
            inAppMessageOperation = super.beforeInAppMessageDisplayed(message);
        } else {
            Logger2.tree.e("Will display in-app message later");
            // DISPLAY_LATER asks the manager to keep the message rather than show it now.
            inAppMessageOperation = InAppMessageOperation.DISPLAY_LATER;
        }
        return inAppMessageOperation;
    }

    @Override
    public final void beforeInAppMessageViewClosed(View inAppMessageView, ItemCollection message) {
        inAppMessageView.getClass();
        message.getClass();
        super.beforeInAppMessageViewClosed(inAppMessageView, message);
        Logger2.tree.e("Before in-app message view closed");
    }

    @Override
    public final void beforeInAppMessageViewOpened(View inAppMessageView, ItemCollection message) {
        inAppMessageView.getClass();
        message.getClass();
        super.beforeInAppMessageViewOpened(inAppMessageView, message);
        Logger2.tree.e("Before in-app message view opened");
    }

    @Override
    public final boolean onInAppMessageButtonClicked(ItemCollection inAppMessage, MessageButton abstractButton) {
        inAppMessage.getClass();
        abstractButton.getClass();
        Logger2.tree.e("Clicked in the in-app message button");
        // Logging happens before delegating, and the superclass's boolean is returned unchanged.
        return super.onInAppMessageButtonClicked(inAppMessage, abstractButton);
    }

    @Override
    public final boolean onInAppMessageClicked(ItemCollection inAppMessage) {
        inAppMessage.getClass();
        Logger2.tree.e("Clicked in the in-app message");
        return super.onInAppMessageClicked(inAppMessage);
    }

    @Override
    public final void onInAppMessageDismissed(ItemCollection message) {
        message.getClass();
        Logger2.tree.e("Dismissed the in-app message");
        super.onInAppMessageDismissed(message);
    }
}
