/*
 * Produces log message text on demand, chosen by a numeric id; as a Function0 the text is only
 * built when a logger invokes it. Ids 0 to 28 map to messages about push handling, Content Cards,
 * feature flags, SDK setup and event subscriptions, and every other id falls through to the
 * default cache-refresh message. Most cases return fixed strings, while ids 24 and 26 build their
 * text at invocation time.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.functions.Function0;

public final class BrazeLogMessage implements Function0 {
    /**
     * Not range-checked: any value outside 0 to 28, including a negative byte, yields the default
     * message.
     */
    public final byte messageId;

    public BrazeLogMessage(byte messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch(messageId) {
            case 0:
                return "No campaign Id associated with this notification (this is expected for test sends). Not logging push notification action clicked.";
            case 1:
                return "Push story page click input was invalid. Not logging in-app purchase to Braze.";
            case 2:
                return "Enqueuing push story page click to delayed init provider";
            case 3:
                return "No campaign Id associated with this notification (this is expected for test sends). Not logging push click.";
            case 4:
                return "Error handling banner push refresh";
            case 5:
                return "Failed to request Content Cards refresh from Braze servers.";
            case 6:
                return "Failed to refresh feature flags.";
            case 7:
                return "Error scheduling push delivery";
            case 8:
                return "Push token must not be null or blank. Not registering for push with Braze.";
            case 9:
                return "Log purchase input was invalid. Not logging in-app purchase to Braze.";
            case 10:
                return "Purchase logged with invalid properties. Not logging custom event to Braze.";
            case 11:
                return "Feature flags not enabled. Not refreshing feature flags.";
            case 12:
                return "Setting the image loader deny network downloads to true";
            case 13:
                return "Ephemeral events enabled";
            case 14:
                return "Failed to retrieve the current user.";
            case 15:
                return "Failed to request geofence refresh with rate limit ignore: false";
            case 16:
                return "Failed to flush push delivery events";
            case 17:
                return "Failed to add subscriber to new in-app messages.";
            case 18:
                return "Braze SDK Initializing";
            case 19:
                return "Failed to subscribe to Content Cards updates.";
            case 20:
                return "Failed to send cached Content Cards updates upon subscription.";
            case 21:
                return "Applying any pending runtime configuration values";
            case 22:
                return "Clearing config values";
            case 23:
                return "Failed to subscribe to BrazeUserChangeEvent.";
            case 24:
                // Build.MODEL is read each time the message is built, so the text names the model
                // of the device actually running.
                return bo.app.j1.a("Device build model matches a known crawler. Enabling mock network request mode. Device it: ", Build.MODEL);
            case 25:
                return "Failed to send initial BrazeUserChangeEvent upon subscribeToChangeUserEvents.";
            case 26:
                // The message ends with the SubscribedEvent class, joined to the prefix by
                // StringConcat.concatClass.
                return StringConcat.concatClass(SubscribedEvent.class, "Failed to add synchronous subscriber for class: ");
            case 27:
                return "User dependency manager is uninitialized. Not publishing error.";
            case 28:
                return "Failed to perform initial Braze singleton setup.";
            default:
                // Reached for id 29 and above and for every negative id.
                return "Failed to request Content Cards refresh from the cache.";
        }
    }
}
