/*
 * Turns raw callback arguments into screen events and forwards each to the wrapped callback, with
 * the eventId chosen at construction selecting the mapping. Ids 0 to 3, and any id outside 0 to 9,
 * wrap the String argument in an event. Ids 4 to 6 ignore the Throwable and send
 * BottomSheetDismissed(false). Ids 7 to 9 ignore the Unit and send a fixed value.
 */
package app.paywall.ui

import app.calendar.BadgeTappedEvent
import app.calendar.SkillTappedEvent
import search.SearchFieldUpdated
import app.navigation.FeedbackTextUpdated
import app.navigation.BottomSheetDismissed
import app.ui.PaywallState
import app.ui3.DownloadPlaceholder
import com.dalnolix.geonosis.features.exercise.survey.SurveyEvent
import kotlin.jvm.functions.Function1

class UiEventMapper(
    val eventId: Int,
    val callback: Function1<Any, Unit>,
) : Function1<Any, Unit> {
    /**
     * The argument type must match the id; for example, a String passed where a Throwable or Unit
     * is expected fails the cast with a ClassCastException before the callback runs.
     */
    override fun invoke(params: Any) = when (eventId) {
        0 -> invokeInternal_0(params as String)
        1 -> invokeInternal_1(params as String)
        2 -> invokeInternal_2(params as String)
        3 -> invokeInternal_3(params as String)
        4 -> invokeInternal_4(params as Throwable)
        5 -> invokeInternal_5(params as Throwable)
        6 -> invokeInternal_6(params as Throwable)
        7 -> invokeInternal_7(params as Unit)
        8 -> invokeInternal_8(params as Unit)
        9 -> invokeInternal_9(params as Unit)
        else -> invokeInternal_10(params as String)
    }


    private fun invokeInternal_0(id: String) {
        callback(SkillTappedEvent(id))
    }

    private fun invokeInternal_1(id: String) {
        callback(BadgeTappedEvent(id))
    }

    private fun invokeInternal_2(it: String) {
        callback(SearchFieldUpdated(it))
    }

    private fun invokeInternal_3(it: String) {
        callback(FeedbackTextUpdated(it))
    }

    /**
     * All three throwable ids send the same BottomSheetDismissed(false), so nothing from the
     * throwable reaches the callback.
     */
    private fun invokeInternal_4(p0: Throwable) {
        callback(BottomSheetDismissed(false))
    }

    private fun invokeInternal_5(p0: Throwable) {
        callback(BottomSheetDismissed(false))
    }

    private fun invokeInternal_6(p0: Throwable) {
        callback(BottomSheetDismissed(false))
    }

    private fun invokeInternal_7(p0: Unit) {
        callback(PaywallState.idle)
    }

    private fun invokeInternal_8(p0: Unit) {
        callback(DownloadPlaceholder.secondary)
    }

    private fun invokeInternal_9(p0: Unit) {
        callback(DownloadPlaceholder.primary)
    }

    private fun invokeInternal_10(it: String) {
        callback(SurveyEvent(it))
    }

}
