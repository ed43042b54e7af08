/*
 * Braze in-app message listener that logs each click, dismissal and view step, and gates display
 * on one flag. While canDisplay is false every message is deferred; once it is true, messages show
 * at once. The click handlers return false, so the SDK's default click action still runs.
 */
package app.analytics4

import android.view.View
import com.braze.models.inappmessage.IInAppMessage as InAppMessage
import com.braze.models.inappmessage.MessageButton as InAppMessageButton
import com.braze.models.inappmessage.IInAppMessage as InAppMessageDisplayRequest
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener as InAppMessageListenerBase
import logging.Logger

class InAppMessageListener(priority: Int) : InAppMessageListenerBase() {
    /**
     * Starts false, so messages arriving before it is set are deferred rather than shown; it is
     * read afresh each time a message is about to display.
     */
    var canDisplay: Boolean = false

    override fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, button: InAppMessageButton): Boolean {
        Logger.instance.log("Clicked in the in-app message button")
        // Returning false leaves the button's action to the SDK.
        return false
    }

    override fun onInAppMessageClicked(inAppMessage: InAppMessage): Boolean {
        Logger.instance.log("Clicked in the in-app message")
        return false
    }

    override fun onInAppMessageDismissed(inAppMessage: InAppMessage) {
        Logger.instance.log("Dismissed the in-app message")
    }

    /**
     * Unlike the other view hooks, this one does not call the base implementation.
     */
    override fun afterInAppMessageViewClosed(inAppMessage: InAppMessage) {
        Logger.instance.log("After in-app message view closed")
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage) {
        // The base behaviour runs before the log line.
        super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
        Logger.instance.log("After in-app message view opened")
    }

    // Returns DISPLAY_NOW to display the message now, DISPLAY_LATER to display it later
    override fun beforeInAppMessageDisplayed(request: InAppMessageDisplayRequest): InAppMessageOperation {
        // The superclass hook runs only on the display-now path. Its return value is ignored, and
        // DISPLAY_NOW is returned regardless.
        if (canDisplay) {
            Logger.instance.log("Will display in-app message now")
            super.beforeInAppMessageDisplayed(request)
            return InAppMessageOperation.DISPLAY_NOW
        } else {
            Logger.instance.log("Will display in-app message later")
            // The message is kept for a later display attempt rather than dropped.
            return InAppMessageOperation.DISPLAY_LATER
        }
    }

    override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: InAppMessage) {
        super.beforeInAppMessageViewClosed(inAppMessageView, inAppMessage)
        Logger.instance.log("Before in-app message view closed")
    }

    override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage) {
        super.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)
        Logger.instance.log("Before in-app message view opened")
    }
}
