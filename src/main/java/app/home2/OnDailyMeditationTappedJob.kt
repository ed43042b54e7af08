package app.home2

import android.graphics.RectF
import app.exercise.setup.LegacySmallCardTransition
import app.parcel.hasAccess
import com.dalnolix.geonosis.djinni_interfaces.ContentCardTypes
import kotlinx.coroutines.CoroutineScope
import unnamed.HomeSection

/**
 * The daily meditation card's start button: tracked in the DAILY_MEDITATION section, then the
 * single starts (the daily meditation loads its coach first), or the paywall opens when locked.
 * The card has no transition of its own, so the setup screen opens without one (empty bounds).
 */
internal class OnDailyMeditationTappedJob(
    private val event: StartDailyMeditationTapped,
    private val viewModel: TodayViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val single = event.single
        viewModel.trackContentTapped(HomeSection.DAILY_MEDITATION, event.verticalPosition, 0, 0, ContentCardTypes.SINGLE, single.singleId)
        viewModel.onSingleSelected(single, LegacySmallCardTransition(RectF()), !single.availability.hasAccess())
    }
}
