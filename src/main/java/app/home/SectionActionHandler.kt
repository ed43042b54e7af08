/*
 * A flow collector whose behaviour is fixed at construction by caseIndex, with the receiver cast
 * to whatever that case expects, so a mismatched pair fails with a cast error on the first emit.
 * Cases 0, 4 and 5 fetch unseen ids on the receiver's dispatcher, rebuild a flat list of titles,
 * items and at most one insert from a section map, and publish it into the receiver's state flow.
 * Case 9 tracks live interactions, case 10 shows text and case 17 forwards download events. Any
 * other index drops the value.
 */
package app.home

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cards2.Episode as ContentItem
import app.bundle.BundleDownloadTask
import app.bundle.DownloadEvent
import singles.SinglesViewModel as LibraryState
import singles.CollectUnseenSingleIds as LibraryUnseenPlanIdsCollector
import app.navigation.UpgradeKey as SectionInsert
import unnamed.SectionItem
import app.navigation.UiEventMarker as SectionListEntry
import app.navigation.SectionTitle
import app.navigation.TabHeader as SectionsHeader
import app.sleep.viewmodel.SleepViewModel as PremiumSectionsState
import app.sleep.viewmodel.UnseenSinglesLambda
import app.text.HtmlTextParser
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SectionActionHandler(private val caseIndex: Int, private val receiver: Any) : FlowCollector<Any?> {
    override suspend fun emit(action: Any?) {
        when (caseIndex) {
            0, 4 -> loadSections(action as Pair<*, *>)
            5 -> loadPremiumSections(action as Triple<*, *, *>)
            9 -> {
                val event = action as Interaction
                val list = receiver as SnapshotStateList<Interaction>
                // Enter, Focus and Press add an entry, and each matching end event removes its
                // start interaction, so the list holds only interactions still in progress. Other
                // interaction types are ignored.
                when (event) {
                    is HoverInteraction.Enter -> list.add(event)
                    is HoverInteraction.Exit -> list.remove(event.enter)
                    is FocusInteraction.Focus -> list.add(event)
                    is FocusInteraction.Unfocus -> list.remove(event.focus)
                    is PressInteraction.Press -> list.add(event)
                    is PressInteraction.Release -> list.remove(event.press)
                    is PressInteraction.Cancel -> list.remove(event.press)
                }
            }
            10 -> {
                val text = action as String
                // Empty text hides the view with GONE so it takes no layout space; any other text
                // makes it visible before it is set.
                val tv = receiver as TextView?
                tv?.setVisibility(if (text.isNotEmpty()) View.VISIBLE else View.GONE)
                tv!!.setText(text)
            }
            17 -> {
                // Each event is passed on unchanged to the task's progress flow.
                val event = action as DownloadEvent
                (receiver as BundleDownloadTask).progressFlow.emit(event)
            }
        }
    }

    /**
     * The first element is the hide-insert flag. Only the second element of the inner pair, the
     * section map, is read. Case 0 expects a SectionsState receiver, and case 4 expects a
     * LibraryState.
     */
    private suspend fun loadSections(pair: Pair<*, *>) {
        val hideInsert = pair.first as Boolean
        val sections = pair.second as Pair<*, *>
        when (caseIndex) {
            0 -> {
                val state = receiver as SectionsState
                // The unseen ids are stored on the state before the new list is published.
                state.unseenPlanIds = withContext(state.dispatcher) { UnseenPlanIdsCollector(state).collect() }
                val list = buildSectionItems(hideInsert, sections.second as Map<*, *>)
                // copy replaces only items and keeps the other fields of the current UI state.
                state.uiState.update { it.copy(items = list) }
            }
            else -> {
                val state = receiver as LibraryState
                state.initialSingleIds = withContext(state.tatooineDispatcher) { LibraryUnseenPlanIdsCollector(state).collect() }
                val list = buildSectionItems(hideInsert, sections.second as Map<*, *>)
                state.mutableSharedState.update { it.copy(items = list) }
            }
        }
    }

    /**
     * The triple's third element is never read. Unlike the other cases, the published list always
     * starts with the header entry.
     */
    private suspend fun loadPremiumSections(triple: Triple<*, *, *>) {
        val hideInsert = triple.first as Boolean
        val sections = triple.second as Pair<*, *>
        val state = receiver as PremiumSectionsState
        state.sections = withContext(state.tatooineDispatcher) { UnseenSinglesLambda(state).unseenSingleIds().toList() }
        val list = buildSectionItems(hideInsert, sections.second as Map<*, *>)
        state.uiState.update { it.copy(items = listOf<SectionListEntry>(SectionsHeader) + list) }
    }

    // One title per section followed by its items; a single insert goes before the third item
    // of the first section that has one, unless inserts are hidden.
    private fun buildSectionItems(hideInsert: Boolean, sections: Map<*, *>): List<SectionListEntry> {
        val list = ArrayList<SectionListEntry>()
        var sectionIndex = 0
        var insertAdded = false
        // The map's iteration order decides the section order and which section receives the
        // insert.
        for ((key, value) in sections) {
            val section = key as SectionModel
            val title = listOf<SectionListEntry>(SectionTitle(HtmlTextParser.parse(section.readableName), section.id))
            val sectionItems = ArrayList<SectionListEntry>()
            (value as Iterable<*>).forEachIndexed { index, element ->
                val item = element as ContentItem
                // Only an item at index 2 qualifies, so sections with fewer than three items are
                // skipped. Example: A has 2 items and B has 4, giving A title, A0, A1, B title,
                // B0, B1, insert(B, 1), B2, B3.
                val insert = if (!hideInsert && !insertAdded && index == 2) {
                    insertAdded = true
                    SectionInsert(section.id, sectionIndex)
                } else {
                    null
                }
                sectionItems.addAll(listOfNotNull(insert, SectionItem(item, section.id, sectionIndex)))
            }
            // Counts every section, including empty ones, so the indexes match map position.
            sectionIndex++
            list.addAll(title + sectionItems)
        }
        return list
    }
}
