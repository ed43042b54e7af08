package app.ui.inviteFriends

import app.analytics4.AnalyticsEventLogger as EventTracker
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import eventbus.EventSubject

/**
 * Holds the event tracker, two lazily built states and two event subjects; sharingSources stays
 * null until assigned.
 */
class InviteFriendsViewModel(
    @JvmField val eventTracker: EventTracker
) : ViewModel() {
    @JvmField
    var sharingSources: SharingSources? = null

    /**
     * Built on first access by InviteFriendsLazyInit variant 0; secondaryState uses variant 1.
     */
    @JvmField
    val pagingState: Lazy<Any?> = lazy(InviteFriendsLazyInit(this, 0))

    @JvmField
    val events = EventSubject()

    @JvmField
    val secondaryState: Lazy<Any?> = lazy(InviteFriendsLazyInit(this, 1))

    @JvmField
    val secondaryEvents = EventSubject()
}
