/*
 * Wraps a RevenueCat PurchasesError from restoring purchases, building the message from its code,
 * message and underlying message, and keeps the error in a public field.
 */
package com.dalnolix.geonosis.features.purchases;

import com.revenuecat.purchases.PurchasesError;

public final class RestorePurchasesException extends RCHelperException {
    public final PurchasesError purchasesError;
    public RestorePurchasesException(PurchasesError purchasesError) {
        // The error is dereferenced while building the message, so a null argument throws
        // NullPointerException.
        super(
                "Error when restoring purchases. Code: " +
                        purchasesError.getCode() +
                        ", message: " +
                        purchasesError.getMessage() +
                        ", underlying error: " +
                        purchasesError.getUnderlyingErrorMessage()
        );
        this.purchasesError = purchasesError;
    }
}
