/*
 * Draws a full-width header row showing the Suggestions label at its start, padded 24dp
 * horizontally and 16dp vertically in the theme's header style.
 */
package search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography

@Composable
fun SuggestionsHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = "Suggestions",
            style = LocalAppTypography.current.header
        )
        // The weighted spacer takes all leftover width after the text, keeping the label at the
        // start; Bottom alignment lines up the children's bottom edges.
        Spacer(Modifier.weight(1f))
    }
}
