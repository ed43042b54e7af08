/*
 * Exception for a failed offerings request that keeps the PurchasesError and writes its code and
 * messages into the text.
 */
package com.dalnolix.geonosis.features.purchases

import com.revenuecat.purchases.PurchasesError

class OfferingsRequestException(
    val error: PurchasesError,
) : RCHelperException("Error getting offerings. Code: ${error.code}, message: ${error.message}, underlying error: ${error.underlyingErrorMessage}")
