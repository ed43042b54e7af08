/*
 * A single Function0 class stands in for thirty branches, each producing a value from one stored
 * string. The constructor fixes a branch byte and the string, and invoke switches on the byte.
 * Each branch either passes the string to one helper method on a Braze class, or passes a fixed
 * message and the string to a formatting helper. Bytes 0 to 28 have their own case, and every
 * other value, negatives included, reaches the last message.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import kotlin.jvm.functions.Function0;

public final class BrazeLogLambda implements Function0 {
    /**
     * Picks the invoke branch and is fixed at construction, so one instance always produces the
     * same kind of value.
     */
    public final byte variant;
    public final String argument;

    /**
     * Parameters come string first and byte second, the reverse of the field order.
     */
    public BrazeLogLambda(String str, byte b) {
        this.variant = b;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.argument;
                return BrazeFirebaseMessagingService.Companion.d(str);
            case 1:
                String str2 = this.argument;
                return BrazeFirebaseMessagingService.Companion.l(str2);
            case 2:
                String str3 = this.argument;
                return BrazeFirebaseMessagingService.Companion.f(str3);
            case 3:
                String str4 = this.argument;
                return BrazeFirebaseMessagingService.Companion.b(str4);
            case 4:
                String str5 = this.argument;
                return BrazeFirebaseMessagingService.Companion.n(str5);
            case 5:
                String str6 = this.argument;
                // From here on several branches pass a literal prefix and the string to one of
                // three helpers that differ in what follows the string: nothing for j1, a char for
                // a1, a string for c1.
                return bo.app.j1.a("SDK is in offline mode, not downloading remote bitmap with uri: ", str6);
            case 6:
                String str7 = this.argument;
                return BrazeInAppMessageManager.C(str7);
            case 7:
                String str8 = this.argument;
                return BrazeNotificationActionUtils.k(str8);
            case 8:
                String str9 = this.argument;
                return BrazeNotificationActionUtils.h(str9);
            case 9:
                String str10 = this.argument;
                return ((BrazeNotificationStyleFactory.Companion) null).q(str10);
            case 10:
                String str11 = this.argument;
                return BrazeNotificationUtils.l0(str11);
            case 11:
                String str12 = this.argument;
                return BrazeNotificationUtils.S(str12);
            case 12:
                String str13 = this.argument;
                return BrazeNotificationUtils.A(str13);
            case 13:
                String str14 = this.argument;
                return BrazeNotificationUtils.m(str14);
            case 14:
                String str15 = this.argument;
                return BrazeNotificationUtils.h(str15);
            case 15:
                String str16 = this.argument;
                return BrazeNotificationUtils.o0(str16);
            case 16:
                String str17 = this.argument;
                return BrazeNotificationUtils.p(str17);
            case 17:
                String str18 = this.argument;
                return BrazeNotificationUtils.s(str18);
            case 18:
                String str19 = this.argument;
                // The trailing char argument comes after the string in the call, so these messages
                // end with a period.
                return bo.app.a1.a("Value type is not supported. Cannot add property ", str19, '.');
            case 19:
                String str20 = this.argument;
                return BrazePushReceiver.Companion.o(str20);
            case 20:
                String str21 = this.argument;
                return BrazePushReceiver.Companion.r(str21);
            case 21:
                String str22 = this.argument;
                return BrazePushReceiver.Companion.g(str22);
            case 22:
                String str23 = this.argument;
                // The closing quote is passed as a trailing string, so the key appears between
                // quotes in the message.
                return bo.app.c1.a("Failed to remove custom attribute with key '", str23, "'.");
            case 23:
                String str24 = this.argument;
                return bo.app.j1.a("Failed to add user to subscription group ", str24);
            case 24:
                String str25 = this.argument;
                return bo.app.j1.a("Failed to set country to: ", str25);
            case 25:
                String str26 = this.argument;
                return bo.app.a1.a("Failed to set custom string attribute ", str26, '.');
            case 26:
                String str27 = this.argument;
                // The allowed characters are only listed in the message text; this branch does no
                // checking of the string itself.
                return bo.app.j1.a("Phone number contains invalid characters (allowed are digits, spaces, or any of the following +.-()): ", str27);
            case 27:
                String str28 = this.argument;
                return bo.app.a1.a("Failed to set custom float attribute ", str28, '.');
            case 28:
                String str29 = this.argument;
                return bo.app.a1.a("Failed to set custom integer attribute ", str29, '.');
            // Reached by byte 29 and by any value outside 0 to 28, so an unexpected variant yields
            // the language message rather than an exception.
            default:
                String str30 = this.argument;
                return bo.app.j1.a("Failed to set language to: ", str30);
        }
    }
}
