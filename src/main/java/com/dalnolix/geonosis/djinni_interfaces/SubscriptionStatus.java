/*
 * Lists a subscription's three possible states, from free through trial to paid.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum SubscriptionStatus {
    FREE,
    TRIAL,
    PAID
}
