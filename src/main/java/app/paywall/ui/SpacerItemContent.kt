package app.paywall.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a 10 dp high vertical spacer as lazy list item content.
 */
val LazyItemScope.smallSpacerItemContent: @Composable () -> Unit
    get() = {
        Spacer(Modifier.height(10.dp))
    }

/**
 * Renders a 46 dp high vertical spacer as lazy list item content.
 */
val LazyItemScope.largeSpacerItemContent: @Composable () -> Unit
    get() = {
        Spacer(Modifier.height(46.dp))
    }
