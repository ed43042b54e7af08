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
import app.util.compose.AppUtils

/**
 * This variant sets a content description for accessibility; the unlabeled variant below sets
 * none.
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
 * Both buttons get 24dp side padding. The space below is a fixed 8dp plus bottomSpacing, so
 * passing 16dp leaves 24dp under the buttons.
 */
@Composable
internal fun DeleteAccountContent2(
	onActionButtonTapped: () -> Unit,
	bottomSpacing: Dp,
) {
	Column(
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		ActionButton(
			text = stringResource(AppUtils.Res.R.string.delete_account),
			modifier = Modifier.padding(horizontal = 24.dp),
			onTap = { onActionButtonTapped() },
		)
		SecondaryButton(
			text = stringResource(AppUtils.Res.R.string.cancel),
			modifier = Modifier.padding(horizontal = 24.dp),
			onTap = { onActionButtonTapped() },
		)
		Spacer(Modifier.height(8.dp))
		Spacer(Modifier.height(bottomSpacing))
	}
}
