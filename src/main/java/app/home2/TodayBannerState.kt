package app.home2

/**
 * What the bottom banner of the today screen shows.
 */
interface TodayBannerState
