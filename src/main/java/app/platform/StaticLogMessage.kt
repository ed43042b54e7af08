/*
 * Supplies fixed log texts as zero-argument lambdas, so a string is only built when invoke runs.
 * messageType picks the text, and the companion keeps one shared instance for each type from 0 to
 * 29, all with arity 0. Type 11 returns a new Random instead of a string, and type 23 appends
 * ProductRow.currencyCodes at call time.
 */
package app.platform

import java.util.Random
import kotlin.jvm.internal.Lambda

/**
 * arity goes straight to the Lambda base. Any messageType not matched below, including negative
 * values, falls through to the blank unpack-directory text.
 */
class StaticLogMessage(arity: Int, @JvmField val messageType: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (messageType) {
            0 -> "Download directory null or blank. File not downloaded."
            1 -> "Zip file url null or blank. File not downloaded."
            2 -> "Output filename null or blank. File not downloaded."
            3 -> "Null or blank Uri scheme."
            4 -> "Not sampling on 0 destination width or height"
            5 -> "Destination bounds unset. Loading entire bitmap into memory."
            6 -> "Decoding sampled bitmap"
            7 -> "IOException during closing of bitmap metadata image stream."
            8 -> "IOException during closing of bitmap metadata download stream."
            9 -> "Bitmap dimensions cannot be 0. Not resizing ImageView"
            10 -> "ImageView dimensions cannot be 0. Not resizing ImageView"
            // A fresh Random is built on every call, which is why invoke returns Any rather than
            // String.
            11 -> Random()
            12 -> "Failed to retrieve color integer from JSON"
            13 -> "Caught Throwable while generating pretty printed json. Returning blank string."
            14 -> "Unable parse JSON into a bundle."
            15 -> "Removing non-string keys from map"
            16 -> "Cannot request push permission with null Activity."
            // Same text as type 16; the two shared instances differ only in messageType.
            17 -> "Cannot request push permission with null Activity."
            18 -> "Notification permission already granted, doing nothing."
            19 -> "Push Prompt can be shown on this device, within a reasonable confidence."
            20 -> "The saved user id hash was null or empty."
            21 -> "The custom event name cannot be null or contain only whitespaces. Invalid custom event."
            22 -> "The productId is empty, not logging in-app purchase to Appboy."
            // ProductRow.currencyCodes is read each time invoke runs, so the message shows the
            // list as it is when logged, not when this object was built.
            23 -> "The currencyCode is empty. Expected one of " + ProductRow.currencyCodes
            24 -> "The price is null."
            25 -> "Campaign ID cannot be null or blank"
            26 -> "Push story page ID cannot be null or blank"
            27 -> "Remote zip url is empty. No local URL will be created."
            28 -> "Error during the zip unpack."
            else -> "Unpack directory is blank. Zip file not unpacked."
        }
    }

    /**
     * Because invoke depends only on messageType, and for type 23 on ProductRow, one shared
     * instance per message can be reused at every call site instead of allocating a new lambda.
     */
    companion object {
        @JvmField val BLANK_DOWNLOAD_DIRECTORY = StaticLogMessage(0, 0)
        @JvmField val BLANK_ZIP_URL = StaticLogMessage(0, 1)
        @JvmField val BLANK_OUTPUT_FILENAME = StaticLogMessage(0, 2)
        @JvmField val BLANK_URI_SCHEME = StaticLogMessage(0, 3)
        @JvmField val ZERO_SAMPLING_SIZE = StaticLogMessage(0, 4)
        @JvmField val UNSET_DESTINATION_BOUNDS = StaticLogMessage(0, 5)
        @JvmField val DECODING_SAMPLED_BITMAP = StaticLogMessage(0, 6)
        @JvmField val BITMAP_METADATA_STREAM_CLOSE_ERROR = StaticLogMessage(0, 7)
        @JvmField val METADATA_DOWNLOAD_STREAM_CLOSE_ERROR = StaticLogMessage(0, 8)
        @JvmField val ZERO_BITMAP_DIMENSIONS = StaticLogMessage(0, 9)
        @JvmField val ZERO_IMAGE_VIEW_DIMENSIONS = StaticLogMessage(0, 10)
        /**
         * Unlike the others, invoking this yields a new Random rather than a message.
         */
        @JvmField val NEW_RANDOM = StaticLogMessage(0, 11)
        @JvmField val COLOR_PARSE_FAILURE = StaticLogMessage(0, 12)
        @JvmField val PRETTY_JSON_FAILURE = StaticLogMessage(0, 13)
        @JvmField val JSON_BUNDLE_FAILURE = StaticLogMessage(0, 14)
        @JvmField val NON_STRING_KEYS = StaticLogMessage(0, 15)
        @JvmField val PUSH_PERMISSION_NULL_ACTIVITY = StaticLogMessage(0, 16)
        @JvmField val PUSH_PERMISSION_NULL_ACTIVITY_RETRY = StaticLogMessage(0, 17)
        @JvmField val NOTIFICATION_PERMISSION_GRANTED = StaticLogMessage(0, 18)
        @JvmField val PUSH_PROMPT_SHOWABLE = StaticLogMessage(0, 19)
        @JvmField val EMPTY_USER_ID_HASH = StaticLogMessage(0, 20)
        @JvmField val INVALID_EVENT_NAME = StaticLogMessage(0, 21)
        @JvmField val EMPTY_PRODUCT_ID = StaticLogMessage(0, 22)
        @JvmField val EMPTY_CURRENCY_CODE = StaticLogMessage(0, 23)
        @JvmField val NULL_PRICE = StaticLogMessage(0, 24)
        @JvmField val BLANK_CAMPAIGN_ID = StaticLogMessage(0, 25)
        @JvmField val BLANK_STORY_PAGE_ID = StaticLogMessage(0, 26)
        @JvmField val EMPTY_REMOTE_ZIP_URL = StaticLogMessage(0, 27)
        @JvmField val ZIP_UNPACK_ERROR = StaticLogMessage(0, 28)
        /**
         * Type 29 has no branch of its own in invoke; it gets its text from the else branch.
         */
        @JvmField val BLANK_UNPACK_DIRECTORY = StaticLogMessage(0, 29)
    }
}
