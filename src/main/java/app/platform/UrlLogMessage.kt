/*
 * Formats a log message around one string value, chosen by messageType, and builds it only when
 * invoke runs. value is inserted as given into texts about downloads, date and JSON parsing,
 * permissions, event and purchase validation, zip unpacking, WebView and in-app message assets.
 * Types 0 to 28 are matched explicitly, and any other type yields the missing activity-info text.
 */
package app.platform

import kotlin.jvm.internal.Lambda

class UrlLogMessage(
    @JvmField val value: String,
    @JvmField val messageType: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (messageType) {
            0 -> "SDK is offline. File not downloaded for url: " + value
            1 -> "Exception during download of file from url : " + value
            2 -> "SDK is in offline mode, not downloading remote bitmap with uri: " + value
            3 -> "BrazeLogger log level set to " + value + " via device system property. Note that subsequent calls to BrazeLogger.setLogLevel() will have no effect."
            4 -> "Exception parsing date " + value + ". Returning null"
            // Types 5 and 6 differ only in old versus new, so the log shows which side of the
            // merge failed for that key.
            5 -> "Caught exception merging JSON for old key $value"
            6 -> "Caught exception merging JSON for new key $value"
            7 -> "Failure checking permission $value"
            8 -> "The custom event is a blocklisted custom event: " + value + ". Invalid custom event."
            9 -> "The productId is a blocklisted productId: " + value
            // As in StaticLogMessage type 23, ProductRow.currencyCodes is read at invoke time and
            // appended after the rejected code.
            10 -> "The currencyCode " + value + " is invalid. Expected one of " + ProductRow.currencyCodes
            // The trailing '.' is a Char, which String + Char appends as a single character after
            // the path.
            11 -> "Html content zip unpacked to to " + value + '.'
            12 -> "Could not download zip file to local storage. $value"
            13 -> "Unexpected exception while processing url " + value + ". Passing url back to WebView."
            14 -> "Adding custom back stack activity while opening uri from push: $value"
            15 -> "Not adding unregistered activity to the back stack while opening uri from push: $value"
            16 -> "Launching custom WebView Activity with class name: $value"
            17 -> "Braze Actions version " + value + " is unsupported. Version must be v1"
            // The newline puts the quoted action on its own line, so a long or multi-line value
            // stays readable after the label.
            18 -> "Failed to decode action into json. Action:\n'$value'"
            19 -> "Failed to parse properties JSON String: $value"
            20 -> "Failed to set custom attribute array for key " + value
            21 -> "Failed to parse email subscription type in Braze HTML in-app message javascript interface with subscription $value"
            22 -> "Failed to parse gender in Braze HTML in-app message javascript interface with gender: $value"
            23 -> "Failed to parse push subscription type in Braze HTML in-app message javascript interface with subscription: $value"
            24 -> "Passing in-app message local image url to image loader: $value"
            25 -> "Removing local image url from IAM since it could not be loaded. URL: $value"
            26 -> "In-app message has remote image url. Downloading image at url: $value"
            27 -> "Local assets for html in-app message are already populated. Not downloading assets. Location = $value"
            28 -> "Local url for html in-app message assets is $value"
            else -> "Could not find activity info for class with name: $value"
        }
    }
}
