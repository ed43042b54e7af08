/*
 * Renders a debug stats panel for a search result, either bare or inside a rounded card. With kind
 * 0 it lays out a centered column: a header, a flow row of stat items, then fixed text listing the
 * scoring weights. Any other kind draws a rounded Surface in the theme's card color and renders
 * the kind-0 layout inside it, so both forms share one body.
 */
package search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppTypography
import androidx.compose.material3.Surface

/**
 * FlowRow with maxItemsInEachRow belongs to the experimental layout API, so the opt-in is
 * required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchScreenContent(searchResult: SearchResult, kind: Int) {
    // Debugging stats
    if (kind == 0) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val headerStyle = LocalAppTypography.current.header
            Text(
                text = "Stats for nerds",
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = headerStyle
            )
            // Items wrap to a new row after the third one, and rows are spaced 12dp apart.
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                maxItemsInEachRow = 3,
                content = {
                    SearchScreenContentStats(searchResult)
                }
            )
            val bodyStyle = LocalAppTypography.current.body
            val padding = 24.dp
            // The weights are fixed text here; changing how scores are computed elsewhere will not
            // update this explanation.
            Text(
                text = "Currents weigths are:\ntitle: 0.45\nshort description + long description: 0.25\ntags: 0.35\n\nFinal score is the sum of all wighted similarities.",
                modifier = Modifier.padding(padding),
                textAlign = TextAlign.Start,
                style = bodyStyle
            )
        }
    } else {
        val backgroundColor = LocalAppColors.current.cardBackground
        val cornerShape = RoundedCornerShape(16.dp)
        // The nested call always passes kind 0, so recursion stops after one level and the card
        // holds exactly one bare panel.
        Surface(
            shape = cornerShape,
            color = backgroundColor,
            content = {
                SearchScreenContent(searchResult, 0)
            }
        )
    }
}

@Composable
private fun SearchScreenContentStats(searchResult: SearchResult) {
}
