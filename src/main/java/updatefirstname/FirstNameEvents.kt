package updatefirstname

import app.analytics4.AnalyticsIntegration
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IProperty

/** Logs the event [block] builds through this analytics pipeline. */
fun AnalyticsIntegration.postEvent(block: (AnalyticsIntegration) -> Event) = logEvent(block(this), false)

/** The update-first-name screen was opened (no properties). */
fun AnalyticsIntegration.logFirstNamePageOpened(): Event = Event("FirstNamePageOpened", HashMap<String, IProperty>())
