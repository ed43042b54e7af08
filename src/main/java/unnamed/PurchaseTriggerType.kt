package unnamed

/**
 * The offer a purchase deep link asks for (its "type" query parameter: yearlyDiscounted,
 * annualSale, lifetime).
 */
enum class PurchaseTriggerType {
    DISCOUNTED_YEAR_40_OFF,
    ANNUAL_SALE,
    LIFETIME,
}
