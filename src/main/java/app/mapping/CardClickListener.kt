/*
 * Handles view clicks by switching on a click type. Type 0 calls an activity callback when a
 * second click follows quickly. Types 1 to 3 and any other value pass the target, card and view to
 * the matching card view class.
 */
package app.mapping

import android.os.SystemClock
import android.view.View
import app.core.ActivityCallback
import com.braze.models.cards.BannerImageCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.widget.BannerImageCardView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import kotlin.jvm.internal.Ref

class CardClickListener(
    private val target: Any,
    private val clickType: Int,
    private val card: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Invokes the callback only when two clicks land within 300 ms of each other.
                val lastClickRef = target as Ref.LongRef
                val callback = card as ActivityCallback
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickRef.element <= 300L) {
                    callback.invoke()
                }
                // The time is stored on every click, accepted or not, so each click is timed
                // against the one just before it. With clicks at 0, 200 and 400 ms, the callback
                // fires at 200 and again at 400.
                lastClickRef.element = now
            }
            // For types 1 and up, target and card must be the matching view and card classes, or
            // the casts throw ClassCastException.
            1 -> BannerImageCardView.c(target as BannerImageCardView, card as BannerImageCard, v)
            2 -> CaptionedImageCardView.c(target as CaptionedImageCardView, card as CaptionedImageCard, v)
            3 -> ShortNewsCardView.c(target as ShortNewsCardView, card as ShortNewsCard, v)
            else -> TextAnnouncementCardView.c(target as TextAnnouncementCardView, card as TextAnnouncementCard, v)
        }
    }
}
