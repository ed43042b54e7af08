/*
 * Fills a LazyColumn with search results, one clickable row per entry of source.results. Each row
 * shows the result's image in the light or dark variant, its title and subtitle, and, when
 * showStats is set, a trailing icon. The row and the icon both report through onItemClick: the row
 * sends SearchResultTapped with the result and its index, and the icon sends
 * SearchResultDiagnosticsTapped.
 */
package search


import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.navigation.MultiLambda

import theme.LocalAppColors
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.res.painterResource
import theme.LocalAppTypography

import kotlin.jvm.functions.Function1

class LazyColumnContent(
    val source: SearchContentResults,
    val onItemClick: (SearchEvent) -> Unit,
    val showStats: Boolean,
) : Function1<LazyListScope, Unit> {

    /**
     * The item count is fixed when the list content is built; item lambdas index source.results
     * later, at composition.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.items(
            count = source.results.size,
            key = { index -> MultiLambda(3)(index, source.results[index])!! },
            contentType = { null },
        ) { index ->
            val result = source.results[index]
            val resultTitle = result.title

            Row(
                modifier = Modifier
                    .clickable(
                        onClick = remember(onItemClick, result, index) { { onItemClick(SearchResultTapped(result, index)) } }
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable is chosen by the system dark-theme setting on each composition, so
                // it changes when that setting changes.
                Image(
                    painter = painterResource(
                        if (isSystemInDarkTheme()) result.getImageResDark()
                        else result.getImageRes()
                    ),
                    contentDescription = "$resultTitle image",
                    modifier = Modifier.size(88.dp)
                )

                Spacer(modifier = Modifier.width(16.dp))

                // weight(1f) gives the text column the width left over after the 88dp image and
                // 16dp spacer, which pushes the optional icon to the row's end.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = resultTitle.resolveComposable(),
                        style = LocalAppTypography.current.resultTitle
                    )

                    Text(
                        text = result.getSubtitle().resolveComposable(),
                        style = LocalAppTypography.current.resultSubtitle
                    )
                }

                // Without showStats the row ends at the text column, and diagnostics cannot be
                // opened from this list.
                if (showStats) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "stats for nerds",
                        modifier = Modifier.clickable(
                            onClick = remember(onItemClick, result) { { onItemClick(SearchResultDiagnosticsTapped(result)) } }
                        ),
                        tint = LocalAppColors.current.iconTint
                    )
                }
            }
        }
    }
}
