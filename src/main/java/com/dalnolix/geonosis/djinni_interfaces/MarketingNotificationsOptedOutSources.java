/*
 * Sources of a marketing notification opt-out. Unlike the opt-in list, this adds
 * SYSTEM_PREFERENCES.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum MarketingNotificationsOptedOutSources {
    SYSTEM_PREFERENCES,
    SETTINGS_SCREEN,
    ONBOARDING,
    EXERCISE,
    SLEEP_NOTIFICATIONS_ENABLE_SCREEN,
    TODAY_SCREEN;
}
