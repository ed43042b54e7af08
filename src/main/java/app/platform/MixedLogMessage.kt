/*
 * Produces a log message on invoke from an int index and one untyped payload, and messageType
 * picks both the text and the type that data is cast to. Types 0 to 3 report HTTP, JSON-array and
 * card-list failures, type 4 hands off to the holder's ProfileViewModel, and every other type
 * reports an orientation failure for an Activity. A payload of the wrong type for its messageType
 * makes the cast in invoke throw ClassCastException.
 */
package app.platform

import com.dalnolix.geonosis.features.home.profile.ProfileViewModel
import app.cards.CardsAdapter
import profile.ProfileHolder

import android.app.Activity

import java.net.URL

import kotlin.jvm.internal.Lambda

import org.json.JSONArray

class MixedLogMessage(
    @JvmField val index: Int,
    @JvmField val messageType: Int,
    @JvmField val data: Any
) : Lambda<Any>(0), () -> Any {
    /**
     * This form fixes messageType to 4, so invoke returns describe(index) from the holder's model
     * instead of fixed text.
     */
    constructor(holder: ProfileHolder, index: Int) : this(index, 4, holder)

    override fun invoke(): Any {
        return when (messageType) {
            0 -> "HTTP response code was " + index + ". File with url " + (data as String) + " could not be downloaded."
            1 -> "HTTP response code was " + index + ". Bitmap with url " + (data as URL) + " could not be downloaded."
            2 -> "Failed to get string for item at index: " + index + " and array: " + (data as JSONArray)
            3 -> "Cannot return card at index: " + index + " in cards list of size: " + (data as CardsAdapter).cards.size
            4 -> ((data as ProfileHolder).model as ProfileViewModel).describe(index)
            else -> "Failed to set requested orientation " + index + " for activity class: " + (data as Activity).localClassName
        }
    }
}
