/*
 * Turns the view model's managementUrls state into the screen: null shows a spinner, a Success
 * carrying a String enables Manage, and any other state shows Manage disabled. A tap sends
 * NavigateToManageSubscription through SendAction in a coroutine owned by this composition.
 */
package cancelsubscription.stripe.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network2.Success
import com.dalnolix.geonosis.R
import kotlinx.coroutines.launch

/**
 * The Stripe cancellation screen that StripeCancellationInstructionsFragment shows: the steps,
 * then Manage, which opens the management URL once the view model has fetched it (a spinner
 * until then; a failed fetch leaves Manage disabled).
 */
@Composable
fun StripeCancellationInstructionsContent(viewModel: StripeCancellationInstructionsViewModel) {
    val urls by viewModel.managementUrls.collectAsState()
    // Tied to the composition, so a SendAction still running is cancelled when the screen leaves
    // it.
    val scope = rememberCoroutineScope()
    // Null unless the state is a Success whose value is a String; a Success with any other value
    // disables Manage just as a failure does.
    val url = (urls as? Success)?.value as? String
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 24.dp)) {
        CancellationInstructionsContent()
        Spacer(modifier = Modifier.height(24.dp))
        // Only null means still loading; any other state, failure included, swaps the spinner for
        // the button.
        if (urls == null) {
            CircularProgressIndicator(modifier = Modifier.padding(horizontal = 32.dp))
        } else {
            Button(
                onClick = { if (url != null) scope.launch { SendAction(viewModel, NavigateToManageSubscription(url)) } },
                enabled = url != null,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            ) {
                Text(text = stringResource(R.string.manage))
            }
        }
    }
}
