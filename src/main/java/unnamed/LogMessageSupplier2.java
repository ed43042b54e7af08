/*
 * Builds Braze log text on demand. invoke switches on classId and combines the stored message with
 * text for that case. Some cases delegate to static helpers on Braze classes. Others pass fixed
 * wording and the message to j1.a, or wrap the message with c1.a. No text is built until invoke is
 * called, and each call builds it again.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including a negative byte, falls to the default.
     */
    public final byte classId;
    public final String message;

    /**
     * The message comes first and the tag second, which is the reverse of the field order.
     */
    public LogMessageSupplier2(String str, byte b) {
        this.classId = b;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Cases 0 to 4 pass the message straight to static methods on
                // BackgroundInAppMessagePreparer.
                return BackgroundInAppMessagePreparer.e(this.message);
            case 1:
                return BackgroundInAppMessagePreparer.m(this.message);
            case 2:
                return BackgroundInAppMessagePreparer.k(this.message);
            case 3:
                return BackgroundInAppMessagePreparer.c(this.message);
            case 4:
                return BackgroundInAppMessagePreparer.q(this.message);
            case 5:
                // Most cases from 5 to 23 pass a fixed prefix and then the message to j1.a.
                return bo.app.j1.a("Added banner from SharedPreferences key: ", this.message);
            case 6:
                return bo.app.j1.a("Failed to set the push token ", this.message);
            case 7:
                return bo.app.j1.a("Logging push click. Campaign Id: ", this.message);
            case 8:
                return bo.app.j1.a("Failed to log purchase event of: ", this.message);
            case 9:
                return bo.app.j1.a("Push token registered: ", this.message);
            case 10:
                // Cases 10, 13 and 16 use c1.a instead, with text both before and after the
                // message.
                return bo.app.c1.a("Push token ", this.message, " is the same as the previous token. Not calling sendFullDeviceObjectOnNextExport or requesting data flush");
            case 11:
                return bo.app.j1.a("Failed to set external id to: ", this.message);
            case 12:
                return bo.app.j1.a("Failed to log custom event: ", this.message);
            case 13:
                return bo.app.c1.a("The Braze SDK requires the permission ", this.message, ". Check your AndroidManifest.");
            case 14:
                return bo.app.j1.a("Error logging Push Delivery ", this.message);
            case 15:
                return bo.app.j1.a("Rejected user id with byte length longer than 997. Not changing user. Input user id: ", this.message);
            case 16:
                return bo.app.c1.a("Received request to change current user ", this.message, " to the same user id. Not changing user.");
            case 17:
                return bo.app.j1.a("Set sdk auth signature on changeUser call: ", this.message);
            case 18:
                // Cases 17 and 18 produce the same text, so either tag gives an identical message.
                return bo.app.j1.a("Set sdk auth signature on changeUser call: ", this.message);
            case 19:
                // Cases 19 and 20 delegate to BrazeActionParser instead of using fixed wording.
                return BrazeActionParser.a(this.message);
            case 20:
                return BrazeActionParser.d(this.message);
            case 21:
                return bo.app.j1.a("Couldn't find application icon for package: ", this.message);
            case 22:
                return bo.app.j1.a("Exception during download of file from url : ", this.message);
            case 23:
                return bo.app.j1.a("SDK is offline. File not downloaded for url: ", this.message);
            case 24:
                // Cases 24 and 25 call BrazeFirebaseMessagingService directly, while 26 to 28 and
                // the default go through its Companion.
                return BrazeFirebaseMessagingService.c(this.message);
            case 25:
                return BrazeFirebaseMessagingService.b(this.message);
            case 26:
                return BrazeFirebaseMessagingService.Companion.i(this.message);
            case 27:
                return BrazeFirebaseMessagingService.Companion.c(this.message);
            case 28:
                return BrazeFirebaseMessagingService.Companion.m(this.message);
            default:
                return BrazeFirebaseMessagingService.Companion.h(this.message);
        }
    }
}
