/*
 * Builds a report once, at construction, holding an environment description and three identifiers
 * in this order: user ID, Amplitude device ID and RevenueCat ID.
 */
package unnamed;

import android.content.SharedPreferences;

import com.revenuecat.purchases.Purchases;

import java.util.List;
import androidx.lifecycle.ViewModel;

public final class IdentifiersReportSection extends ViewModel {
    public final IdentifierReport report;

    public IdentifiersReportSection(AppState appState, ExperimentsRepository experimentsRepository, SharedPreferences prefs) {
        Environment current = appState.environment;
        // With nothing stored, the environment after a restart is taken to be the default one. The
        // text then shows only the current name, unless the two objects differ by reference.
        Environment afterRestart = PreferenceReader.readStoredEnvironment(appState.environmentStore);
        if (afterRestart == null) {
            afterRestart = DefaultEnvironment.INSTANCE;
        }
        // When they differ, the text is the current name, then " (", then the stored name, then "
        // after a restart)".
        String environmentText = afterRestart == current
                ? EnvironmentNames.displayName(current)
                : Concatenation.of(EnvironmentNames.displayName(current), " (", EnvironmentNames.displayName(afterRestart), " after a restart)");
        Long userId = PreferenceReader.readUserId(prefs);
        String notSet = "Not set";
        String userIdText;
        // A missing user ID falls back to "Not set"; String.valueOf on a long never returns null,
        // so only the null check decides.
        if (userId == null || (userIdText = String.valueOf(userId.longValue())) == null) {
            userIdText = "Not set";
        }
        IdentifierEntry userIdEntry = new IdentifierEntry("User ID", userIdText);
        ExperimentsClient client = experimentsRepository.experimentsManager.client;
        // The device ID is required. With no experiments client, or a current user without a
        // device ID, construction fails instead of showing "Not set".
        if (client == null) {
            Errors.throwIllegalState("Trying to get the deviceId but the experiments client wasn't initialized yet");
            throw null;
        }
        String deviceId = client.currentUser().deviceId;
        if (deviceId == null) {
            Errors.throwIllegalState("Trying to get the deviceId but it wasn't set");
            throw null;
        }
        IdentifierEntry deviceIdEntry = new IdentifierEntry("Amplitude device ID", deviceId);
        Purchases.Companion companion = Purchases.Companion;
        // RevenueCat's app user ID is read only after Purchases reports it is configured;
        // otherwise "Not set" is shown.
        String revenueCatId = companion.isConfigured() ? companion.getSharedInstance().getAppUserID() : notSet;
        List entries = FragmentViewBindingKt.asList(new IdentifierEntry[]{userIdEntry, deviceIdEntry, new IdentifierEntry("RevenueCat ID", revenueCatId)});
        report = new IdentifierReport(environmentText, "", entries);
    }
}
