/*
 * Three onboarding stages, declared in order from none through partial to full.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum OnboardingStatus {
    NOT_ONBOARDED,
    PARTIALLY_ONBOARDED,
    FULLY_ONBOARDED;
}
