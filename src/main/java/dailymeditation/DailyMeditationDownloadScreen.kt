package dailymeditation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.bundle.CompletedState
import app.bundle.FailedState
import app.bundle.StepProgress
import app.ui3.BundleDownloadViewModel
import com.dalnolix.geonosis.R

/**
 * The daily meditation's download: its progress in percent while the bundle loads, a retry when it
 * failed, and a close that goes back to where it was opened from. When the bundle is in, the view
 * model's navigationEvents take the user into the exercise.
 */
@Composable
fun DailyMeditationDownloadScreen(viewModel: BundleDownloadViewModel) {
    val view = LocalView.current
    val progress = viewModel.downloadState.value.progress
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (progress) {
            is FailedState -> {
                Text(stringResource(R.string.something_went_wrong))
                Text(stringResource(R.string.check_connection_and_try_again))
                Button(onClick = { viewModel.retryDownload() }) { Text(stringResource(R.string.retry_download)) }
            }
            is StepProgress -> {
                CircularProgressIndicator(progress = { progress.progress / 100f })
                Text(stringResource(R.string.downloading_progress, progress.progress.toString()))
            }
            is CompletedState -> Text(stringResource(R.string.downloading_progress, "100"))
            else -> CircularProgressIndicator()
        }
        TextButton(onClick = { view.findNavController().popBackStack() }) { Text(stringResource(R.string.close)) }
    }
}
