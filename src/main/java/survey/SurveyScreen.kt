package survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.survey.SurveyViewModel
import com.dalnolix.geonosis.R

/**
 * The survey after a cancelled first meditation: its title, subtitle and answers in the order the
 * view model gives, below the status bar ([topInset] in pixels). Nothing is drawn until the insets
 * are known. Close dismisses it.
 */
@Composable
fun SurveyScreen(viewModel: SurveyViewModel, topInset: Int?) {
    if (topInset == null) return
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val top = with(LocalDensity.current) { topInset.toDp() }
    Column(Modifier.fillMaxSize().padding(top = top).padding(24.dp)) {
        TextButton(onClick = { viewModel.dismiss() }) { Text(stringResource(R.string.close)) }
        state.title?.let { Text(it.resolve(context), fontWeight = FontWeight.Bold) }
        state.subtitle?.let { Text(it.resolve(context)) }
        for (answer in state.answers) {
            Text(answer.text.resolve(context), Modifier.fillMaxWidth().padding(vertical = 12.dp))
        }
    }
}
