/*
 * Enumerates three reminder-setting sources: onboarding, exercise and settings.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum SetReminderSources {
    ONBOARDING,
    EXERCISE,
    SETTINGS
}
