package app.compose.screens

import androidx.appcompat.app.AppCompatActivity

sealed class DeleteAccountEvent {
	/**
	 * Carries the activity because a successful deletion logs out through it.
	 */
	data class DeleteAccountTapped(val activity: AppCompatActivity) : DeleteAccountEvent()
}
