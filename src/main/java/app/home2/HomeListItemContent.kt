/*
 * Builds lambdas for lazy lists and for animated navigation content. homeListItemContent returns a
 * per-index item body: the variant decides whether the element is cast to Episode or PlanCard.
 * Each card sits between two 8 dp spacers and is drawn by AppUtils.renderContentCard with a
 * CardRefSetter and a HomeItemClickHandler that share one Ref.ObjectRef. navHostEntryContent picks
 * which back-stack entry to show and draws its destination inside that entry's
 * LocalOwnersProvider.
 */
package app.home2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.cards2.Episode
import app.cards2.PlanCard
import app.events.AppUtils
import app.navhost.EntryDestinationContent
import app.navigation.CardRefSetter
import app.theme.rememberCardStyle
import kotlin.jvm.internal.Ref

// Item content for the home lists; the variant picks the card type and the callbacks wired to it.
internal fun homeListItemContent(
    variant: Int,
    items: List<*>,
    onAction: (Any?) -> Unit,
    listState: LazyListState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (variant) {
        0 -> {
            // The element at index must be an Episode: any other type throws ClassCastException,
            // and an index outside items throws IndexOutOfBoundsException.
            val item = items[index] as Episode
            Column(
                modifier = Modifier.wrapContentHeight(),
            ) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                // This holder is not wrapped in remember, so a fresh empty one is made on each
                // recomposition, and the same instance goes to both the setter and the click
                // handler below.
                val cardRef = Ref.ObjectRef<Any?>()
                // Variant 0 pairs setter tag 1 with handler tag 0; the other branches use 3 and 1
                // for plan cards and 4 and 2 for the fallback.
                AppUtils.renderContentCard(
                    item,
                    null,
                    rememberCardStyle(),
                    CardRefSetter(cardRef, 1),
                    HomeItemClickHandler(onAction, listState, cardRef, index, 0),
                )
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
            }
        }
        1 -> {
            val item = items[index] as PlanCard
            Column(
                modifier = Modifier.wrapContentHeight(),
            ) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                val cardRef = Ref.ObjectRef<Any?>()
                AppUtils.renderContentCard(
                    item,
                    null,
                    rememberCardStyle(),
                    CardRefSetter(cardRef, 3),
                    HomeItemClickHandler(onAction, listState, cardRef, index, 1),
                )
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
            }
        }
        else -> {
            // Any variant other than 0 or 1, for example 5, lands here and treats the items as
            // episodes.
            val item = items[index] as Episode
            Column(
                modifier = Modifier.wrapContentHeight(),
            ) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                val cardRef = Ref.ObjectRef<Any?>()
                AppUtils.renderContentCard(
                    item,
                    null,
                    rememberCardStyle(),
                    CardRefSetter(cardRef, 4),
                    HomeItemClickHandler(onAction, listState, cardRef, index, 2),
                )
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
            }
        }
    }
}

// Shows the entry being animated to; outside predictive back it is looked up among the visible entries.
internal fun navHostEntryContent(
    saveableStateHolder: SaveableStateHolder,
    inPredictiveBack: MutableState<Boolean>,
    visibleEntries: State<List<NavBackStackEntry>>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { targetEntry ->
    val currentEntry = if (!inPredictiveBack.value) {
        // The last visible entry equal to the target is chosen; if the target is not among the
        // visible entries, the result is null and nothing is drawn.
        visibleEntries.value.lastOrNull { entry -> targetEntry == entry }
    } else {
        // During predictive back the target is shown as given, without checking the visible list.
        targetEntry
    }
    currentEntry?.LocalOwnersProvider(saveableStateHolder) {
        EntryDestinationContent(this, currentEntry)
    }
}
