/*
 * Paywall screens that a marketing purchase can originate from.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum MarketingPurchaseSources {
    PAYWALL_SCREEN,
    ONBOARDING_PAYWALL_SCREEN;
}
