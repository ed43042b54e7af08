package app.analytics4

import android.view.View
import inappmodels.InAppMessage
import inappmodels.InAppMessageButton
import inappmodels.InAppMessageDisplayRequest
import inappui.InAppMessageListenerBase
import logging.Logger

/**
 * Logs each in-app message callback. canDisplay decides whether a message is shown now or
 * deferred.
 */
class InAppMessageListener(priority: Int) : InAppMessageListenerBase(priority) {
    /**
     * Starts false, so every message is deferred until this is set to true.
     */
    var canDisplay: Boolean = false

    override fun onInAppMessageButtonClicked(inAppMessage: InAppMessage, button: InAppMessageButton) {
        Logger.instance.log("Clicked in the in-app message button")
    }

    override fun onInAppMessageClicked(inAppMessage: InAppMessage) {
        Logger.instance.log("Clicked in the in-app message")
    }

    override fun onInAppMessageDismissed(inAppMessage: InAppMessage) {
        Logger.instance.log("Dismissed the in-app message")
    }

    override fun afterInAppMessageViewClosed(inAppMessage: InAppMessage) {
        Logger.instance.log("After in-app message view closed")
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: InAppMessage) {
        super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
        Logger.instance.log("After in-app message view opened")
    }

    // Returns 1 to display the message now, 2 to display it later
    override fun beforeInAppMessageDisplayed(request: InAppMessageDisplayRequest): Int {
        // The superclass hook runs only on the display-now path. Its return value is ignored, and
        // 1 is returned regardless.
        if (canDisplay) {
            Logger.instance.log("Will display in-app message now")
            super.beforeInAppMessageDisplayed(request)
            return 1
        } else {
            Logger.instance.log("Will display in-app message later")
            return 2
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
