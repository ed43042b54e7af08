/*
 * Screens from which system notification preferences for marketing may be reached.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum MarketingNotificationsSystemPreferencesSources {
    ONBOARDING,
    SETTINGS_SCREEN,
    EXERCISE_SET_NOTIFICATION_SCREEN,
    TODAY_SCREEN;
}
