/*
 * Wraps a plan or a single, either of which may be null, as one search hit, and reads its row's
 * title, subtitle and light and dark images from the wrapper. A null wrapper gives an empty title
 * and subtitle and 0 for both images.
 */
package search

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.UIText
import app.session2.PlanWrapper
import app.session2.SingleWrapper

/**
 * One hit of the search: a plan or a single, with the title, subtitle and images its row shows.
 */
sealed class SearchResult {
    abstract val title: UIText

    abstract fun getSubtitle(): UIText

    abstract fun getImageRes(): Int

    abstract fun getImageResDark(): Int

    data class OfPlanItem(val planWrapper: PlanWrapper?) : SearchResult() {
        /**
         * A new DynamicText is built from the wrapper's name on each read.
         */
        override val title: UIText get() = DynamicText(planWrapper?.name ?: "")

        override fun getSubtitle(): UIText = planWrapper?.featuredDescription ?: DynamicText("")

        /**
         * 0 is the resource id that names no resource.
         */
        override fun getImageRes(): Int = planWrapper?.contentCardRes ?: 0

        override fun getImageResDark(): Int = planWrapper?.darkContentCardRes ?: 0
    }

    data class OfSingleItem(val singleWrapper: SingleWrapper?) : SearchResult() {
        override val title: UIText get() = DynamicText(singleWrapper?.name ?: "")

        override fun getSubtitle(): UIText = singleWrapper?.featuredDescription ?: DynamicText("")

        override fun getImageRes(): Int = singleWrapper?.contentCardRes ?: 0

        override fun getImageResDark(): Int = singleWrapper?.darkContentCardRes ?: 0
    }
}
