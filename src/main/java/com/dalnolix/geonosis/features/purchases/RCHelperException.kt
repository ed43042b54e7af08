/*
 * Open base, extended by the purchaser-info and restore exceptions, carrying only a message.
 */
package com.dalnolix.geonosis.features.purchases

open class RCHelperException(
    message: String,
) : Exception(message)
