package repository

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.RemoteViews
import fontstyle.TextWeight

/** Where the recommendation widgets are drawn: the app's context and the widget manager. */
class WidgetRepository(val context: Context, val appWidgetManager: AppWidgetManager) {

    /**
     * Puts [text] into the widget's text view [viewId] at [textSize] sp, aligned as given; a
     * weight of 600 or more is drawn bold (a widget's text view takes no other weights).
     */
    fun setText(
        views: RemoteViews,
        viewId: Int,
        text: CharSequence,
        textSize: Float,
        weight: TextWeight? = null,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    ) {
        val styled = SpannableString(text)
        styled.setSpan(AlignmentSpan.Standard(alignment), 0, styled.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        if (weight != null && weight.weight >= 600) {
            styled.setSpan(StyleSpan(Typeface.BOLD), 0, styled.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        views.setTextViewText(viewId, styled)
        views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}
