/*
 * Exception for a failed package purchase that keeps the PurchasesError and writes the product id,
 * code and messages into its text.
 */
package com.dalnolix.geonosis.features.purchases

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError

class ErrorWhenPurchasing(
    rcPackage: Package,
    val error: PurchasesError,
) : RCHelperException("Error when purchasing ${rcPackage.product.id}. Code: ${error.code}, message: ${error.message}, underlying error: ${error.underlyingErrorMessage}\"")
