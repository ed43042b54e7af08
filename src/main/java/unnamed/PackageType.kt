package unnamed

/**
 * The packages the paywalls offer, each under its package identifier in the RevenueCat offering.
 */
enum class PackageType(@JvmField val packageId: String) {
    ANNUAL("annual"),
    ANNUAL_23_99("annual_23.99"),
    ANNUAL_40_OFF_39_99("annual_40_off_39.99"),
    MONTHLY_4_99("monthly"),
    LIFETIME("lifetime"),
    LIFETIME_SALE("sale_lifetime"),
    TRIAL_YEAR_FREE("intro_free"),
    TRIAL_YEAR_DONATION_4_99("intro_4.99"),
    TRIAL_YEAR_DONATION_24_99("intro_24.99"),
    TRIAL_YEAR_DONATION_69_99("intro_69.99"),
    TRIAL_30D_39_99("trial_30d_39.99"),
    TRIAL_7D_29_99("trial_7d_29.99"),
    TRIAL_3D_39_99("trial_3d_39.99"),
    TRIAL_7D_39_99_RETRIAL("trial_7d_39.99_retrial"),
}

/** The period a sale or subscription covers; SaleInfo parcels it by name. */
enum class SubscriptionPeriod {
    ANNUAL,
    LIFETIME,
    Unknown,
}
