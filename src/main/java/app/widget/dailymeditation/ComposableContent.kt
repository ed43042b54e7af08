package app.widget.dailymeditation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment

/**
 * The widget prompt screen: the prompt's picture and text in the middle, and at the bottom (above
 * the inset the fragment reports) the button that asks the launcher to pin the widget and the one
 * that dismisses the prompt.
 */
@Composable
fun RecommendationWidgetPromptFragment.ComposableContent(bottomContentInsetPx: State<Int?>) {
    val bottomInset = with(LocalDensity.current) { (bottomContentInsetPx.value ?: 0).toDp() }
    Box(modifier = Modifier.fillMaxSize()) {
        PromptContent(altIcon = isSystemInDarkTheme())
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(start = 24.dp, end = 24.dp, bottom = 24.dp + bottomInset),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = WidgetPromptAction(this@ComposableContent, 0), modifier = Modifier.fillMaxWidth()) {
                Text(text = "Add widget")
            }
            TextButton(onClick = WidgetPromptAction(this@ComposableContent, 1), modifier = Modifier.fillMaxWidth()) {
                Text(text = "Not now")
            }
        }
    }
}
