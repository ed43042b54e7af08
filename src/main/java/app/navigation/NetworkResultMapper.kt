/*
 * Maps three arguments to a result chosen by caseId. Case 0 picks a lazy-grid span for a list
 * item. Every other case turns a request's outcome flag and body text into either a
 * NetworkingErrorException or a Success, and returns it rather than throwing it. Case 2 also
 * parses the body as JSON to extract a url.
 */
package app.navigation

import unnamed.SectionItem

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.network2.NetworkingErrorException
import app.network2.Success
import com.dalnolix.geonosis.networking.NetworkingError
import kotlin.jvm.functions.Function3
import org.json.JSONObject

class NetworkResultMapper(val caseId: Int): Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (caseId) {
            0 -> {
                val item = p3 as UiEventMarker
                val vm = p1 as LazyGridItemSpanScope
                // The span scope and index are cast, but only the item decides the span.
                val index = p2 as Int
                // Section items take one grid column, everything else two.
                return when (item) {
                    is SectionItem -> GridItemSpan(1)
                    is SectionTitle -> GridItemSpan(2)
                    is UpgradeKey -> GridItemSpan(2)
                    TabHeader -> GridItemSpan(2)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val valid = p1 as Boolean
                val body = p2 as String
                // The cast only checks the type; the number itself is not used.
                p3 as Int
                return if (!valid) {
                    NetworkingErrorException(
                        NetworkingError.RequestError(body)
                    )
                } else {
                    Success(Unit)
                }
            }
            2 -> {
                val valid = p1 as Boolean
                val body = p2 as String
                p3 as Int
                return if (!valid) {
                    NetworkingErrorException(
                        NetworkingError.RequestError(body)
                    )
                } else {
                    // A body that is not valid JSON, or that lacks a url field, throws
                    // JSONException here instead of producing an error result.
                    val json = JSONObject(body)
                    Success(json.getString("url"))
                }
            }
            else -> {
                // Any caseId other than 0, 1 or 2 lands here and behaves the same as case 1.
                val valid = p1 as Boolean
                val body = p2 as String
                p3 as Int
                return if (!valid) {
                    NetworkingErrorException(
                        NetworkingError.RequestError(body)
                    )
                } else {
                    Success(Unit)
                }
            }
        }
    }

}
