/*
 * Home event for a share card tap, carrying the banner state.
 */
package app.home2

data class ShareCardTapped(
    val type: TodayBannerState
) : HomeEvent()
