package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What the recommendation widgets compute for their views and taps. */
object AppUtils {
    /** The widget's width held within [min, max]; e.g. 200 with 130..155 gives 155. */
    @JvmStatic
    fun scaleForWidth(width: Int, min: Int, max: Int): Float = width.coerceIn(min, max).toFloat()

    /**
     * Opens the main screen marked as opened from the widget, with the recommendation's deep link
     * as its data when there is one (the same intent as app.firebase.core.AppUtils builds).
     */
    @JvmStatic
    fun createWidgetIntent(context: Context, deepLinkUri: Uri?): Intent {
        val intent = Intent().setClassName(context, "com.dalnolix.geonosis.MainActivity")
        intent.putExtra("opened_from_widget_key", true)
        if (deepLinkUri != null) {
            intent.data = deepLinkUri
        }
        return intent
    }
}
