/*
 * Empty final class declaring no state, methods or explicit constructor.
 */
package com.dalnolix.geonosis.features.purchases;

public final class PurchaseToken {
}
