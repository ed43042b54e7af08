package app.navigation

import unnamed.SectionItem

import android.os.CancellationSignal
import androidx.compose.runtime.Composer
import app.purchases.PurchaseSource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import search.SearchResult.OfPlanItem
import search.SearchResult.OfSingleItem
import search.SearchResult

/**
 * A single two-argument function whose behaviour is chosen by caseId. Each case casts its
 * arguments to fixed types, so a wrong argument type throws ClassCastException. The search
 * screen's restart and preview cases and the credential controllers' R8 lambdas that shared this
 * class are left out; any other caseId throws.
 */
class MultiLambda(val caseId: Int): (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val nav = p2 as UiEventMarker
                val love = p1 as Int
                // Section items and upgrade keys add the position, so one section id gives
                // distinct keys; for example, sectionId 3 at position 5 gives "section_3_5".
                // Titles use only the section id.
                when (nav) {
                    is SectionItem -> "section_${nav.sectionId}_${love}"
                    is SectionTitle -> "sectiontitle_${nav.sectionId}"
                    is UpgradeKey -> "section_${nav.sectionId}_${love}"
                    TabHeader -> "tab_header"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val url = p2 as CoroutineContext.Element
                val localization = p1 as String
                // An empty prefix yields the element alone; otherwise the result is "prefix,
                // element", so folding A then B gives "A, B".
                if (localization.isEmpty()) url.toString() else "$localization, $url"
            }
            2 -> {
                val direction = p2 as CoroutineContext.Element
                val keepOnScreenColors = p1 as CoroutineContext
                // Removing the element's key first means a later element replaces an earlier one
                // with the same key instead of adding a second entry.
                val iconsMap = keepOnScreenColors.minusKey(direction.key)
                if (iconsMap === EmptyCoroutineContext) direction else {
                    // The interceptor is kept last in the combined context.
                    val cfg = iconsMap[ContinuationInterceptor]
                    // Without an interceptor, the element is simply appended.
                    if (cfg == null) iconsMap + direction else {
                        val bounds = iconsMap.minusKey(ContinuationInterceptor)
                        // If the interceptor was the only entry left, the result is just the
                        // element followed by the interceptor.
                        if (bounds === EmptyCoroutineContext) direction + cfg else
                            bounds + direction + cfg
                    }
                }
            }
            3 -> {
                val ids = p2 as SearchResult
                val isOder = p1 as Int
                // The key falls back to "result" when no id is available, so a missing wrapper at
                // position 4 gives "result_4".
                val vtoa = when (ids) {
                    is OfSingleItem -> ids.singleWrapper?.singleId
                    is OfPlanItem -> ids.planWrapper?.planId
                }
                return "${vtoa ?: "result"}_${isOder}"
            }
            14 -> {
                val into = p2 as PurchaseSource
                val url = p1 as PurchaseSource
                // Uses equals, so two distinct but equal instances compare as true.
                return url == into
            }
            else -> throw IllegalArgumentException("MultiLambda case $caseId")
        }
    }

}
