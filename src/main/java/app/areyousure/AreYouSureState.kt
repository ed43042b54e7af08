package app.areyousure

import app.support.AppHelpers

/**
 * Data class equality lets the mutableStateOf holder skip updates that carry an equal message.
 */
data class AreYouSureState(val messageToShow: AppHelpers)
