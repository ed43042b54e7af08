/*
 * Draws the delete-account screen in Compose from the fragment's view model. DeleteAccountContent
 * collects stateFlow, picks what to show from the stage, and draws the error dialog from
 * showingDialog. Each tap is passed back as a view model call: onDeleteAccountTapped, emitEvent
 * with GoBack or OpenLogin, or dismissDialog. The screen never changes state itself. Small private
 * helpers wrap the Material3 icon button, filled button and outlined button so every use shares
 * one layout.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment

/**
 * Passes a contentDescription, so accessibility services have a label to read for this icon.
 */
@Composable
internal fun DeleteAccountLabeledIcon(
	topPadding: Dp,
	onClick: () -> Unit,
) {
	TopBarIconButton(
		modifier = Modifier.padding(top = topPadding),
		contentDescription = "Delete account",
		painter = painterResource(2131230850),
		onClick = { onClick() },
	)
}

/**
 * Leaves contentDescription null, so the icon carries no spoken label; DeleteAccountContent uses
 * it as the back control.
 */
@Composable
internal fun DeleteAccountUnlabeledIcon(
	topPadding: Dp,
	onClick: () -> Unit,
) {
	TopBarIconButton(
		modifier = Modifier.padding(top = topPadding),
		painter = painterResource(2131230873),
		onClick = { onClick() },
	)
}

/**
 * Both buttons get 24dp side padding; delete calls onActionButtonTapped, cancel onCancelTapped. The space below is a fixed 8dp plus bottomSpacing, so
 * passing 16dp leaves 24dp under the buttons.
 */
@Composable
internal fun DeleteAccountContent2(
	onActionButtonTapped: () -> Unit,
	bottomSpacing: Dp,
	onCancelTapped: () -> Unit = {},
) {
	Column(
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		ActionButton(
			text = stringResource(R.string.delete_account),
			modifier = Modifier.padding(horizontal = 24.dp),
			onTap = { onActionButtonTapped() },
		)
		SecondaryButton(
			text = stringResource(R.string.cancel),
			modifier = Modifier.padding(horizontal = 24.dp),
			onTap = { onCancelTapped() },
		)
		Spacer(Modifier.height(8.dp))
		Spacer(Modifier.height(bottomSpacing))
	}
}

/**
 * The modifier goes on the IconButton, not the Icon, so a caller's top padding moves the whole
 * touch target down.
 */
@Composable
private fun TopBarIconButton(
	modifier: Modifier = Modifier,
	contentDescription: String? = null,
	painter: Painter,
	onClick: () -> Unit,
) {
	IconButton(onClick = onClick, modifier = modifier) {
		Icon(painter = painter, contentDescription = contentDescription)
	}
}

/**
 * fillMaxWidth is chained after the caller's modifier, so padding is applied first: with 24dp on
 * each side, the button fills the width minus 48dp.
 */
@Composable
private fun ActionButton(text: String, modifier: Modifier = Modifier, onTap: () -> Unit) {
	Button(onClick = onTap, modifier = modifier.fillMaxWidth()) { Text(text) }
}

/**
 * Sizes itself the same way as ActionButton: caller padding first, then the rest of the width.
 */
@Composable
private fun SecondaryButton(text: String, modifier: Modifier = Modifier, onTap: () -> Unit) {
	OutlinedButton(onClick = onTap, modifier = modifier.fillMaxWidth()) { Text(text) }
}

/**
 * The delete-account screen: shown once the status-bar inset is known. Are-you-sure offers delete
 * and cancel; progress shows a spinner; the end stages say what became of the account (and of a
 * subscription still running in a store) and go on to log-in. A failed delete shows a dialog.
 */
@Composable
fun DeleteAccountContent(fragment: DeleteAccountFragment) {
	val viewModel = fragment.viewModel
	val state by viewModel.stateFlow.collectAsState()
	// Until topInset has a value, this returns before drawing anything, the dialog included.
	val inset = fragment.topInset.value ?: return
	// Turns the pixel inset into dp with the current density; for example, 72 at density 3 gives
	// 24dp.
	val topPadding = with(LocalDensity.current) { inset.toDp() }
	Column(Modifier.fillMaxSize().padding(top = topPadding), horizontalAlignment = Alignment.CenterHorizontally) {
		// Drawn above every stage, so the user can leave even while the spinner shows.
		DeleteAccountUnlabeledIcon(topPadding = 0.dp) { viewModel.emitEvent(DeleteAccountEvent.GoBack) }
		when (state.stage) {
			DeleteAccountStage.ARE_YOU_SURE -> {
				Text(stringResource(R.string.delete_account_title), Modifier.padding(24.dp))
				Text(stringResource(R.string.delete_account_message), Modifier.padding(horizontal = 24.dp))
				DeleteAccountContent2(
					onActionButtonTapped = {
						viewModel.onDeleteAccountTapped(DeleteAccountEvent.DeleteAccountTapped(fragment.requireActivity() as AppCompatActivity))
					},
					bottomSpacing = 16.dp,
					onCancelTapped = { viewModel.emitEvent(DeleteAccountEvent.GoBack) },
				)
			}
			// Only a spinner, with no delete or cancel buttons, so the confirmation can't be
			// tapped again from here.
			DeleteAccountStage.PROGRESS -> CircularProgressIndicator(Modifier.padding(24.dp))
			else -> {
				// Every other stage (WE_WILL_MISS_YOU and both ACCOUNT_STILL_ACTIVE stages) shares
				// this title and the log-in button; only the message text differs.
				Text(stringResource(R.string.account_deleted_title), Modifier.padding(24.dp))
				// ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY, for example, picks its still-active text,
				// while WE_WILL_MISS_YOU falls through to account_deleted_message.
				val message = when (state.stage) {
					DeleteAccountStage.ACCOUNT_STILL_ACTIVE_APPLE -> R.string.delete_account_still_active_apple
					DeleteAccountStage.ACCOUNT_STILL_ACTIVE_GOOGLE_PLAY -> R.string.delete_account_still_active_google_play
					else -> R.string.account_deleted_message
				}
				Text(stringResource(message), Modifier.padding(horizontal = 24.dp))
				ActionButton(
					text = stringResource(R.string.account_deleted_button),
					modifier = Modifier.padding(24.dp),
					onTap = { viewModel.emitEvent(DeleteAccountEvent.OpenLogin) },
				)
			}
		}
	}
	// Drawn outside the Column, over whatever stage is showing. A failed delete also resets the
	// stage to ARE_YOU_SURE, so the confirmation sits behind it. Both OK and dismissal only clear
	// the flag.
	if (state.showingDialog) {
		AlertDialog(
			onDismissRequest = { viewModel.dismissDialog() },
			confirmButton = { TextButton(onClick = { viewModel.dismissDialog() }) { Text(stringResource(R.string.ok)) } },
			title = { Text(stringResource(R.string.error_title)) },
			text = { Text(stringResource(R.string.delete_account_error_message)) },
		)
	}
}
