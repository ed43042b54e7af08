/*
 * Builds the three fixed section-header composables for the home list: homeSectionHeader maps a
 * variant to a header lambda, and each of the three vals calls it once when it is initialized.
 * Variant 0 centres a string-resource title in a column with a 32 dp top gap, while the other
 * variants draw a literal title with 24 dp padding on both sides.
 */
package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography

// Section headers used as single items in the home list.
private fun homeSectionHeader(
    variant: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (variant) {
        0 -> {
            Column(
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 32.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text is resolved from a numeric resource id, so it follows the current
                // resource configuration, unlike the literal titles below.
                Text(
                    text = stringResource(2131886758),
                    style = LocalAppTypography.current.sectionTitle,
                )
            }
        }
        1 -> {
            Text(
                text = "Recently Played",
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 26.dp,
                    end = 24.dp,
                    bottom = 6.dp,
                ),
                style = LocalAppTypography.current.sectionTitle,
            )
        }
        else -> {
            // Every variant other than 0 and 1 ends up here; only 2 is passed in this file.
            Text(
                text = "Recommended Plans",
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 26.dp,
                    end = 24.dp,
                    bottom = 6.dp,
                ),
                style = LocalAppTypography.current.sectionTitle,
            )
        }
    }
}

/**
 * Each header lambda is created once and reused wherever the header is placed, rather than being
 * rebuilt per call.
 */
internal val freeTrialPlansHeader: @Composable LazyItemScope.() -> Unit = homeSectionHeader(0)
internal val recentlyPlayedHeader: @Composable LazyItemScope.() -> Unit = homeSectionHeader(1)
internal val recommendedPlansHeader: @Composable LazyItemScope.() -> Unit = homeSectionHeader(2)
