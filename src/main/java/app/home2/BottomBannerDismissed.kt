/*
 * A TodayEvent recording that the bottom banner for one offering was dismissed.
 */
package app.home2

data class BottomBannerDismissed(val offeringId: String) : TodayEvent()
