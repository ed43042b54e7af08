/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalnolix.geonosis.features.purchases;

public final class PurchaseFlowHolder {
}
