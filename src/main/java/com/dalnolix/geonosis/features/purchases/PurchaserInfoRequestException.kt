/*
 * Wraps the PurchasesError of a failed purchaser-info request, putting its code and messages into
 * the exception text.
 */
package com.dalnolix.geonosis.features.purchases

import com.revenuecat.purchases.PurchasesError

class PurchaserInfoRequestException(
    @JvmField val error: PurchasesError,
) : RCHelperException(
    "Error getting purchaser info." +
        " Code: ${error.code}, message: ${error.message}," +
        " underlying error: ${error.underlyingErrorMessage}"
)
