/*
 * Supplies fixed log message texts lazily, as a no-argument function whose result depends on the
 * selector byte given at construction. Selectors 0 through 28 each map to one message about SDK
 * state, sessions, content cards, push handling, API keys, network mocking or in-app message
 * registration. Any other value falls through to the default message about reading a web view
 * persistence setting. Because the text is produced only when invoke runs, a caller that never
 * evaluates the function pays nothing for the two messages that concatenate or call out.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import kotlin.jvm.functions.Function0;

public final class BrazeLogMessages implements Function0 {
    /**
     * Set once by the creator, so one instance always takes the same branch of the switch.
     */
    public final byte activate;

    public BrazeLogMessages(byte b) {
        this.activate = b;
    }

    @Override
    public final Object invoke() {
        // The byte picks the branch: for example 5 returns the missing-API-key text, while 29, 127
        // or any negative byte reaches default.
        switch (this.activate) {
            case 0:
                return "Error handling test in-app message push";
            case 1:
                return "SDK is disabled. Not performing refresh.";
            case 2:
                return "Failed to close session.";
            case 3:
                return "Sending cached update upon content card subscription";
            case 4:
                return "Failed to send cached content cards upon subscribeToContentCardsUpdates.";
            case 5:
                return "The Braze SDK requires a non-empty API key. Check your braze.xml or BrazeConfig.";
            case 6:
                return "The Braze SDK is not integrated correctly. Please visit https://www.braze.com/docs/developer_guide/platform_integration_guides/android/initial_sdk_setup/android_sdk_integration/";
            case 7:
                return "Content Cards is not enabled, skipping cache refresh";
            case 8:
                return "Failed to log push notification action clicked.";
            case 9:
                return "Failed to validate and store push identifier";
            case 10:
                return "Failed to open session.";
            case 11:
                // The shared externalMessenger field is read when invoke runs, so the message
                // shows whatever it holds at logging time, not at construction time.
                return "Created external messenger " + SessionCoordinator.externalMessenger;
            case 12:
                return "SDK enablement provider was null. Returning SDK as enabled.";
            case 13:
                return "API key not present. Actions will not be performed on the SDK.";
            case 14:
                return "SDK is disabled. Actions will not be performed on the SDK.";
            case 15:
                return "Caught exception while retrieving API key.";
            case 16:
                return "Caught exception trying to get a Braze API endpoint from the BrazeEndpointProvider. Using the original URI";
            case 17:
                return "Push contained key for fetching test triggers, fetching triggers.";
            case 18:
                return "The instance is null. Allowing instance initialization";
            case 19:
                return "No API key was found previously. Allowing instance initialization";
            case 20:
                return "Braze network requests already being mocked. Note that events dispatched in this mode are dropped.";
            case 21:
                return "Braze network requests will be mocked. Events dispatchedin this mode will be dropped.";
            case 22:
                return "Attempt to enable mocking Braze network requests had no effect since getInstance() has already been called.";
            case 23:
                // The concatenation has a fixed second operand, so this selector yields a single
                // constant text ending in disabled.
                return "Braze SDK outbound network requests are now ".concat("disabled");
            case 24:
                return "DelayedInitializationProvider was null. Returning delayed initialization as disabled.";
            case 25:
                return "Delayed initialization mode is enabled. Actions will not be performed on the SDK.";
            case 26:
                // The text for this selector is not fixed here; it comes from a call into
                // BrazeActionParser each time invoke runs.
                return BrazeActionParser.f();
            case 27:
                return "Activity is different from previous activity. Unregistering in-app message manager";
            case 28:
                return "Skipping automatic registration for notification trampoline activity class.";
            default:
                return "Error while reading shouldPersistWebViewWhenBackgroundingApp from BrazeConfigurationProvider";
        }
    }
}
