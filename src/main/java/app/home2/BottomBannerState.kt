package app.home2

/** The Today tab's bottom sale banner under the name its screen parts and resolver use. */
typealias BottomBannerState = BottomBanner
