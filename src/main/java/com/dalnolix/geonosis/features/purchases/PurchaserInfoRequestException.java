/*
 * Wraps a RevenueCat PurchasesError from a purchaser info request, building the message from its
 * code, message and underlying message, and keeps the error in a public field.
 */
package com.dalnolix.geonosis.features.purchases;

import com.revenuecat.purchases.PurchasesError;

public final class PurchaserInfoRequestException extends RCHelperException {
    public final PurchasesError purchasesError;
    public PurchaserInfoRequestException(PurchasesError purchasesError) {
        // The error is dereferenced while building the message, so a null argument throws
        // NullPointerException.
        super(
                "Error getting purchaser info. Code: " +
                        purchasesError.getCode() +
                        ", message: " +
                        purchasesError.getMessage() +
                        ", underlying error: " +
                        purchasesError.getUnderlyingErrorMessage()
        );
        this.purchasesError = purchasesError;
    }
}
