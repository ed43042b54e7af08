/*
 * Today banner state for an unlock card, carrying its call-to-action text.
 */
package app.home2

data class UnlockBalance(val cta: String) : TodayBannerState
