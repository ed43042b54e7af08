/*
 * Runs one of three deferred jobs chosen by taskType, reading its inputs from five untyped slots
 * that each branch casts back to the types it expects. Type 0 caps the height of an in-app message
 * button area, and type 2 fetches a JSON object from a URL and hands one key's value to a waiting
 * thread. Any other type sends a sign-up request through a gateway. The slot order differs per
 * branch, so callers must place arguments exactly as the casts read them.
 */
package app.ui2

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.braze.models.inappmessage.IInAppMessageImmersive as InAppMessage2
import app.network4.ServiceGatewayB
import com.braze.ui.support.convertDpToPixels
import com.braze.ui.R
import com.braze.ui.inappmessage.views.InAppMessageFullView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlin.math.min
import org.json.JSONObject

class DeferredTask(
    val first: Any?,
    val fifth: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val taskType: Int
) : Runnable {

    /**
     * Builds a type 0 task: rootView goes to first, messageView to second, message to third, the
     * context to fourth and messageButtonsParent to fifth.
     */
    constructor(
        rootView: View,
        messageView: InAppMessageFullView,
        message: InAppMessage2,
        view: Context,
        messageButtonsParent: View
    ) : this(rootView, messageButtonsParent, messageView, message, view, 0)

    override fun run() {
        when (taskType) {
            0 -> {
                val rootView = first as View
                val messageView = second as InAppMessageFullView
                val message = third as InAppMessage2
                val view = fourth as Context
                val messageButtonsParent = fifth as View
                // The limit is half the root height minus the vertical margins, minus 64dp more
                // when buttons exist. For example, a root of 2000, margins of 80 and 128px of
                // buttons give 792, so a 900px area shrinks to 792.
                val halfHeight = rootView.height / 2
                val params = messageView.findViewById<View>(
                    R.id.com_braze_inappmessage_full_text_and_button_content_parent
                )!!.layoutParams as ViewGroup.MarginLayoutParams
                var n = params.bottomMargin + params.topMargin
                if (!message.messageButtons.isEmpty()) {
                    n += convertDpToPixels(view, 64.0).toInt()
                }
                val size: Int = min(messageButtonsParent.height, halfHeight - n)
                val layoutParams = messageButtonsParent.layoutParams
                layoutParams.height = size
                messageButtonsParent.layoutParams = layoutParams
                messageButtonsParent.requestLayout()
                messageView.messageImageView?.requestLayout()
            }

            2 -> {
                val url = first as URL
                val result = fifth as Ref.ObjectRef<String>
                val kid = second as String
                val lock = third as ReentrantLock
                val condition = fourth as Condition
                val urlConnection = url.openConnection() as URLConnection
                val connection = urlConnection as HttpURLConnection
                try {
                    val input = connection.inputStream
                        .bufferedReader()
                        .readText()
                    connection.inputStream.close()
                    val jObjectPS = JSONObject(input)
                    // optString yields an empty string when kid is absent; on an exception, result
                    // keeps its previous value.
                    result.element = jObjectPS.optString(kid)
                } catch (e: Exception) {
                    Log.d("PaywallUtils", e.message ?: "Error getting public key")
                }
                finally {
                    // Signalling in finally wakes the thread waiting on condition even when the
                    // request fails.
                    connection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }

            else -> {
                val gateway = first as ServiceGatewayB
                val email = fifth as String
                val firstName = second as String
                val phoneNumber = third as String
                val channel = fourth as String
                // Sends fixed placeholder and empty values for the fields not passed in, plus the
                // purchases app user id.
                gateway.execute(gateway.tatooineApplication.getSignUpRequest(
                    email,
                    "lastname_placeholder",
                    firstName,
                    phoneNumber,
                    channel,
                    "",
                    "",
                    gateway.revenueCatHelper.purchases.appUserID
                )!!)
            }
        }
    }
}
