/*
 * Adapts one object to two callback roles chosen by what it is given. As an OkHttp callback,
 * primary holds the request URL and secondary a RequestSender, which receives either the response
 * code and body or a posted failure runnable. As an RxJava Consumer, the integer kind picks a
 * branch: kind 7 expects a MainActivity and an Intent and routes the emitted Uri to the activity's
 * deep link navigator.
 */
package app.holder




import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.app.NotificationManagerCompat

import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import androidx.navigation.fragment.findNavController


import app.network2.ApiClient
import app.network4.ApiRequestRunnable
import timber.log.Timber




import app.network4.RequestSender
import io.reactivex.rxjava3.functions.Consumer

/**
 * Both collaborators are cast at use, so a mismatched type throws ClassCastException.
 */
class DispatchHolder(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
) : Consumer<Any>, okhttp3.Callback {

    constructor(resources: Resources?, notificationManager: NotificationManagerCompat) : this(
        resources,
        6,
        notificationManager,
    )

    constructor(editText: EditText?, inputMethodManager: InputMethodManager) : this(
        editText,
        18,
        inputMethodManager,
    )

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val request = secondary as RequestSender
        val url = primary as String?

        response.use {
            // The body is read fully once, and use closes the response even if dispatch throws; a
            // null body throws.
            val bodyText = response.body!!.string()
            val code = response.code
            val successful = response.isSuccessful
            request.requestMapper
            // primary must hold a non-null URL string here.
            ApiClient.logResponse(code, url!!, bodyText, successful)
            request.dispatch(code, bodyText)
        }
    }

    override fun accept(value: Any) {
        // Any kind other than 7, including 6 and 18 from the secondary constructors, does nothing.
        when (kind) {
            7 -> {
                val analyticsLink = value as Uri
                Timber.e("Navigating to analytics deep link: $analyticsLink")

                val holder = primary as MainActivity
                val extras = secondary as Intent
                val link = analyticsLink.toString()

                // The intent source is tracked before navigation starts.
                holder.trackIntentSource(link, extras)
                val navigator = holder.deepLinkNavigator

                // This throws if the activity has no navigation host (activity_fragment_container).
                val navHost = holder.supportFragmentManager.findFragmentById(R.id.activity_fragment_container)!!
                navigator.handleDeepLink(analyticsLink, navHost.findNavController())
            }

        }
    }

    override fun onFailure(call: okhttp3.Call, ex: IOException) {
        val request = secondary as RequestSender

        // Timber takes Android log priorities, so unknown hosts and timeouts log at INFO (4) and
        // other IO errors at ERROR (6).
        val level = if (ex !is UnknownHostException && ex !is SocketTimeoutException) 6 else 4

        Timber.log(level, ex, "Error executing request with url: ${primary as String?}")

        // The failure is handed to the request's callbackHandler instead of being reported on the
        // OkHttp callback thread.
        request.callbackHandler.post(ApiRequestRunnable(request, 10))
    }
}
