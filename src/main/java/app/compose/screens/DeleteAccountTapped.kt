package app.compose.screens

import androidx.appcompat.app.AppCompatActivity

sealed class DeleteAccountEvent {
	/**
	 * Carries the activity because a successful deletion logs out through it.
	 */
	data class DeleteAccountTapped(val activity: AppCompatActivity) : DeleteAccountEvent()

	/** The account is gone: on to the log-in flow. */
	object OpenLogin : DeleteAccountEvent()

	/** Leave the screen. */
	object GoBack : DeleteAccountEvent()
}
