/*
 * Builds a flat display list from a progress manager by merging session, manual and single
 * entries. The merged entries are sorted with ProgressEntryTimestampComparator, cut to a limit and
 * grouped by UTC year, with a YearHeader before each year's SessionItems. A trailing NoYearHeader
 * marks that the limit was exceeded.
 */
package app.paywall.ui

import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import app.calendar.NoYearHeader
import app.calendar.SessionItem
import app.calendar.YearHeader
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class ProgressEntryGrouper {
    fun loadProgressEntries(
        manager: IProgressManager,
        showAdditionalPlaceholder: Boolean
    ): List<Any?> {
        // The large limit is Int.MAX_VALUE minus one, so limit + 1 below cannot overflow.
        val limit = if (showAdditionalPlaceholder) 2_147_483_646 else 8
        // One extra entry is requested to detect whether more entries exist beyond the limit
        val requestLimit = limit + 1

        // Each source may return up to requestLimit entries, so only the take after sorting
        // enforces limit.
        val leveledProgressEntries = manager.getSessionProgressEntries(0, requestLimit) +
            manager.getManualProgressEntries(0, requestLimit)
        val allEntries = leveledProgressEntries + manager.getSingleProgressEntries(0, requestLimit)
        val sortedEntries = allEntries
            .sortedWith(ProgressEntryTimestampComparator())
            .take(limit)
            .groupBy { entry ->
                Date(entry.timestamp * 1000L)
                    .toInstant()
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate()
                    .year
            }
        // groupBy keeps keys in first-seen order, so years follow the sorted entry order.
        val mappedEntries = sortedEntries.entries.flatMap { (year, entries) ->
            listOf(YearHeader(year)) + entries.map { entry ->
                val localDate = Date(entry.timestamp * 1000L)
                    .toInstant()
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate()
                SessionItem(
                    title = entry.title,
                    dayIndex = localDate.dayOfWeek.value,
                    subtitle = entry.subTitle,
                    dateText = localDate.format(DateTimeFormatter.ofPattern("MMM d"))
                        .uppercase(Locale.ROOT)
                )
            }
        }

        // Compares the untrimmed merged count, so 9 entries with limit 8 appends the marker.
        return mappedEntries + if (allEntries.size > limit) {
            listOf(NoYearHeader.instance)
        } else {
            emptyList()
        }
    }
}
