package app.home2

import app.parcel.hasAccess
import app.sleep.isSleepSingle
import com.dalnolix.geonosis.djinni_interfaces.ContentCardTypes
import kotlinx.coroutines.CoroutineScope

/**
 * A tapped single card of the Today tab: the tap is tracked (as SLEEP for the sleep manager's
 * singles, SINGLE otherwise), then the single opens, or the paywall when it is locked.
 */
internal class OnSingleTappedJob(
    private val event: SingleTapped,
    private val viewModel: TodayViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val single = event.singleWrapper
        val type = if (viewModel.sleepSingleManager.isSleepSingle(single.singleId)) ContentCardTypes.SLEEP else ContentCardTypes.SINGLE
        viewModel.trackContentTapped(
            event.sectionName,
            event.verticalPosition,
            event.sectionSubPosition,
            event.contentCardPosition,
            type,
            single.singleId,
        )
        viewModel.onSingleSelected(single, event.transitionData, !single.availability.hasAccess())
    }
}
