/*
 * Screens or flows from which marketing notifications can be opted into.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum MarketingNotificationsOptedInSources {
    SETTINGS_SCREEN,
    ONBOARDING,
    EXERCISE,
    SLEEP_NOTIFICATIONS_ENABLE_SCREEN,
    TODAY_SCREEN;
}
