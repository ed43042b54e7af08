/*
 * Immutable record of one item's id, texts, icon resource and progress value.
 */
package app.paywall.ui

data class ItemData(
    val id: String,
    val title: String,
    val subTitle: String,
    val iconResource: Int,
    val levelProgress: Float,
)
