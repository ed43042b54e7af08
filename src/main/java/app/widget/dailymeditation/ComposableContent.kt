package app.widget.dailymeditation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment
import theme.AppTheme
import theme.LocalAppColors

/**
 * The widget prompt: the prompt's picture and text, a button that asks the launcher to pin the
 * small widget (WidgetPromptAction 0) and one that dismisses the prompt (any other action). The
 * top inset is null until the fragment first receives window insets.
 */
@Composable
fun RecommendationWidgetPromptFragment.ComposableContent(bottomContentInsetPx: State<Int?>) {
    val addWidget = remember(this) { WidgetPromptAction(this, 0) }
    val dismiss = remember(this) { WidgetPromptAction(this, 1) }
    val forceDark = navArgs.shouldForceDarkMode
    AppTheme(darkTheme = forceDark || androidx.compose.foundation.isSystemInDarkTheme()) {
        val colors = LocalAppColors.current
        val topInset = with(LocalDensity.current) { (bottomContentInsetPx.value ?: 0).toDp() }
        Box(Modifier.fillMaxSize().background(colors.background).padding(top = topInset, start = 24.dp, end = 24.dp, bottom = 24.dp)) {
            PromptContent(altIcon = !colors.isLight)
            Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                Button(
                    onClick = addWidget,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.buttonBackground, contentColor = colors.buttonText),
                ) { Text("Add widget") }
                TextButton(onClick = dismiss) { Text("Not now", color = colors.textSecondary) }
            }
        }
    }
}
