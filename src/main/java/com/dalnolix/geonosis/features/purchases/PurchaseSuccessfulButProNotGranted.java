/*
 * RCHelperException carrying a caller-supplied message passed straight to the superclass
 * constructor.
 */
package com.dalnolix.geonosis.features.purchases;

public final class PurchaseSuccessfulButProNotGranted extends RCHelperException {
    public PurchaseSuccessfulButProNotGranted(String err) {
        super(err);
    }
}
