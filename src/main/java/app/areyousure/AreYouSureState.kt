package app.areyousure

/**
 * Data class equality lets the mutableStateOf holder skip updates that carry an equal message.
 */
data class AreYouSureState(val messageToShow: AreYouSureState2)

/**
 * The message the are-you-sure screen shows; the fragment picks it from the cancellation reason.
 */
enum class AreYouSureState2 {
    ExpectingUnsubscribed,
    NoChargeUntilDueDate;

    companion object {
        val defaultMessage = ExpectingUnsubscribed
    }
}
