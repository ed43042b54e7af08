/*
 * Names the kind of subscription offer, with NONE meaning no offer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum SubscriptionOfferType {
    PROMOTIONAL_OFFER,
    INTRODUCTORY_OFFER,
    NONE
}
