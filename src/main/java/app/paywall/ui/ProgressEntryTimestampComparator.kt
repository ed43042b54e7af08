package app.paywall.ui

import com.dalnolix.geonosis.djinni_interfaces.ProgressEntry

/**
 * Orders progress entries newest first, so that taking the first entries keeps the latest ones.
 */
class ProgressEntryTimestampComparator : Comparator<ProgressEntry> {
    override fun compare(a: ProgressEntry, b: ProgressEntry): Int = b.timestamp.compareTo(a.timestamp)
}
