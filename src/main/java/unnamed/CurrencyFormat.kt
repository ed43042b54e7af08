package unnamed

import java.text.NumberFormat
import java.util.Currency

/**
 * Formats an amount in the given ISO 4217 currency, for example 39.99 in USD as "$39.99". A whole
 * amount drops its fraction digits ("$40") unless [minFractionDigits] asks to keep them.
 */
fun Double.formatCurrency(currencyCode: String, minFractionDigits: Boolean): String {
    val format = NumberFormat.getCurrencyInstance()
    runCatching { format.currency = Currency.getInstance(currencyCode) }
    if (!minFractionDigits && this % 1.0 == 0.0) {
        format.minimumFractionDigits = 0
    }
    return format.format(this)
}
