/*
 * Wraps a RevenueCat PurchasesError from an offerings request, building the message from its code,
 * message and underlying message, and keeps the error in a public field.
 */
package com.dalnolix.geonosis.features.purchases;

import com.revenuecat.purchases.PurchasesError;

public final class OfferingsRequestException extends RCHelperException {
    public final PurchasesError purchasesError;
    public OfferingsRequestException(PurchasesError purchasesError) {
        // The error is dereferenced while building the message, so a null argument throws
        // NullPointerException.
        super(
                "Error getting offerings. Code: " +
                        purchasesError.getCode() +
                        ", message: " +
                        purchasesError.getMessage() +
                        ", underlying error: " +
                        purchasesError.getUnderlyingErrorMessage()
        );
        this.purchasesError = purchasesError;
    }
}
