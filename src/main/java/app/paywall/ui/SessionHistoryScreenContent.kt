/*
 * Draws the session history screen as a Compose function of the fragment, reading the row list
 * from the fragment's view model. The back icon navigates up through the fragment's navigation
 * controller. The add button emits an event for the fragment to act on. Rows are rendered by type
 * in a lazy column, and each is followed by a fixed spacer.
 */
package app.paywall.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.calendar.NoYearHeader
import app.calendar.SessionItem
import app.calendar.YearHeader
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment
import kotlinx.coroutines.launch

/**
 * The session history screen: a top bar with back and "add session", a divider, then the rows
 * ProgressViewModel loaded (year headers and sessions; NoYearHeader draws only its spacer).
 */
@Composable
fun SessionHistoryScreenContent(fragment: SessionHistoryFragment) {
    val viewModel = fragment.viewModel
    // The list is read once per composition, so the lazy column uses this same list for its size
    // and for each row.
    val rows = viewModel.progressState.items
    MaterialTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(R.string.session_history_title)) },
                navigationIcon = {
                    IconButton(onClick = { fragment.findNavController().navigateUp() }) {
                        Icon(painterResource(R.drawable.ic_back_arrow_outline), contentDescription = null)
                    }
                },
                actions = {
                    // The collector in the fragment turns this event into the add-session screen.
                    TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.emitEvent() } }) {
                        Text(stringResource(R.string.add_new_session_button))
                    }
                },
            )
            Divider(modifier = Modifier.fillMaxWidth())
            // weight(1f) gives the list all the height left after the top bar and divider, so the
            // list scrolls instead of pushing them off screen.
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(rows.size) { index ->
                    when (val row = rows[index]) {
                        is YearHeader -> Text(row.year.toString(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
                        is SessionItem -> Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // A session shows its date, title and subtitle stacked in that order.
                            Text(row.dateText)
                            Text(row.title)
                            Text(row.subtitle)
                        }
                        NoYearHeader.instance -> {}
                    }
                    // Every row, including the empty NoYearHeader, ends with 10 dp of space.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
