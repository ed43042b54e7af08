/*
 * Returns a value chosen by kind each time it is invoked. Kinds 0 to 16 and 26 to 28 call static
 * methods on paywall, paywall-event, period-type and remote-configuration classes. Kinds 17 to 25
 * return message text about requesting the push notification permission, and every other kind
 * returns null.
 */
package unnamed;

import android.os.Build;

import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.common.remoteconfig.PersistedRemoteConfigurationState;
import com.revenuecat.purchases.paywalls.PaywallData;
import com.revenuecat.purchases.paywalls.events.PaywallEvent;
import com.revenuecat.purchases.paywalls.events.PaywallEventType;
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.webview.messaging.PaywallWebEvent;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    /**
     * The only state; it decides which branch invoke takes.
     */
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is a byte, so it ranges from -128 to 127; negatives and anything above 28 reach the
        // default and give null.
        switch (this.kind) {
            case 0:
                // Each call is made anew on every invoke, since nothing is cached here.
                return PaywallData.Configuration.c();
            case 1:
                return PaywallData.Configuration.Tier.a();
            case 2:
                return PaywallData.LocalizedConfiguration.a();
            case 3:
                return PaywallData.LocalizedConfiguration.b();
            case 4:
                return PaywallEvent.a();
            case 5:
                return PaywallEventType.a();
            case 6:
                // Kinds 6 to 11 cover PaywallPresentationStyle and each of its nested types named
                // here.
                return PaywallPresentationStyle.a();
            case 7:
                return PaywallPresentationStyle.Fullscreen.b();
            case 8:
                return PaywallPresentationStyle.FullscreenNoAnimation.b();
            case 9:
                return PaywallPresentationStyle.Modal.b();
            case 10:
                return PaywallPresentationStyle.None.b();
            case 11:
                return PaywallPresentationStyle.Push.b();
            case 12:
                // Kinds 12 to 14 call three different static methods of PaywallView.
                return PaywallView.k();
            case 13:
                return PaywallView.j();
            case 14:
                return PaywallView.n();
            case 15:
                return PaywallWebEvent.a();
            case 16:
                return PeriodType.a();
            case 17:
                // Kinds 17 and 24 return the same text.
                return "Cannot request push permission with null Activity.";
            case 18:
                return "Permission prompt would not display, not attempting to request push permission prompt.";
            case 19:
                // The permission name is passed as its own argument, between the prefix and a
                // trailing '.'.
                return bo.app.a1.a("Incremented permission request counter for ",
                        "android.permission.POST_NOTIFICATIONS", '.');
            case 20:
                {
                    StringBuilder builder = new StringBuilder("Device API version of ");
                    // SDK_INT is read when invoke runs, so the text reflects the device the code
                    // is running on.
                    return StringConcat.appendIntAndText(Build.VERSION.SDK_INT,
                            " is too low to display push permission prompt.", builder);
                }
            case 21:
                return "Notification permission already granted, doing nothing.";
            case 22:
                return "Push Prompt can be shown on this device, within a reasonable confidence.";
            case 23:
                return "Attempting to execute requestPushPermissionPrompt()";
            case 24:
                return "Cannot request push permission with null Activity.";
            case 25:
                return "Requesting push permission from system.";
            case 26:
                // Kinds 26 to 28 call the three static methods of
                // PersistedRemoteConfigurationState used here.
                return PersistedRemoteConfigurationState.a();
            case 27:
                return PersistedRemoteConfigurationState.b();
            case 28:
                return PersistedRemoteConfigurationState.c();
            default:
                // Callers must handle null for any kind without its own case.
                return null;
        }
    }
}
