package updatefirstname

import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsIntegration
import app.analytics4.AnalyticsEventLogger as EventTracker
import com.dalnolix.geonosis.djinni_interfaces.Session

class UpdateFirstNameViewModel(
    val session: Session,
    val eventTracker: EventTracker,
    val analyticsIntegration: AnalyticsIntegration,
    val scope: io.reactivex.rxjava3.core.Scheduler
) : ViewModel() {

    /**
     * Starts as an empty string, not null, until assigned.
     */
    var firstName = ""

}
