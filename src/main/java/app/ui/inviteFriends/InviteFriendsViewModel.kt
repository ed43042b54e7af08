package app.ui.inviteFriends

import app.analytics4.AnalyticsEventLogger as EventTracker
import androidx.lifecycle.ViewModel
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import io.reactivex.rxjava3.subjects.PublishSubject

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
     * Built on first access: the share events; secondaryState hands back the secondary events.
     */
    @JvmField
    val pagingState: Lazy<Any?> = lazy { events }

    @JvmField
    val events = PublishSubject.create<SharingMethods>()

    @JvmField
    val secondaryState: Lazy<Any?> = lazy { secondaryEvents }

    @JvmField
    val secondaryEvents = PublishSubject.create<Unit>()

    /** The share button: opens the share sheet for any app that takes text. */
    fun shareWithAnyApp() {
        events.onNext(SharingMethods.SHARE)
    }
}
