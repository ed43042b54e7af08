package analytics;

import app.analytics4.AnalyticsIntegration;

/**
 * Logs the trial-extension offer screen as seen. TrialExtensionViewModel posts it on the native
 * core's handler when the screen's view model is created, with kind 0.
 */
public final class ExtensionRunnable implements Runnable {
    public final int kind;
    public final AnalyticsIntegration analyticsIntegration;

    public ExtensionRunnable(int kind, AnalyticsIntegration analyticsIntegration) {
        this.kind = kind;
        this.analyticsIntegration = analyticsIntegration;
    }

    @Override
    public final void run() {
        analyticsIntegration.logEvent(analyticsIntegration.eventManager.settingsSubscriptionExtensionOfferScreen(), false);
    }
}
