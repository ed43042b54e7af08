/*
 * Builds one of nine log messages from two string values, choosing the text by messageType. The
 * concatenation happens only when invoke is called, not at construction.
 */
package app.platform

import kotlin.jvm.internal.Lambda

class LogMessageSupplier(
    val messageType: Int,
    val firstValue: String,
    val secondValue: String,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = when (messageType) {
        0 -> "Generating MD5 for user id: " + firstValue + " apiKey: " + secondValue
        1 -> "Starting download of url: " + firstValue + " to " + secondValue
        2 -> "Html content zip downloaded. " + firstValue + " to " + secondValue
        // Types 3 and 4 produce identical text. Any type outside 0 to 7, negatives included, gives
        // the registration error message.
        3 -> "Failed to parse custom attribute type for key: " + firstValue + " and json string value: " + secondValue
        4 -> "Failed to parse custom attribute type for key: " + firstValue + " and json string value: " + secondValue
        5 -> "Logged button click for button id: " + firstValue + " and trigger id: " + secondValue
        6 -> "Adding bundle item from FCM remote data with key: " + firstValue + " and value: " + secondValue
        7 -> "Push contains associated Content Cards card. User id: " + firstValue + " Card data: " + secondValue
        else -> "Error during ADM registration: " + firstValue + " description: " + secondValue
    }
}
