/*
 * Wraps the PurchasesError from a failed purchase restore, exposing it as error and quoting its
 * code and messages.
 */
package com.dalnolix.geonosis.features.purchases

import com.revenuecat.purchases.PurchasesError

class RestorePurchasesException(
    @JvmField val error: PurchasesError,
) : RCHelperException(
    "Error when restoring purchases." +
        " Code: ${error.code}, message: ${error.message}," +
        " underlying error: ${error.underlyingErrorMessage}"
)
