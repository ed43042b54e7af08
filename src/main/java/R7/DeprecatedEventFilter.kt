/*
 * Removes events whose names are marked deprecated from a caller's list, using names read from the
 * JSON config in the app settings. loadConfig rebuilds the shared deprecatedEvents and
 * deprecatedEventNames collections while holding a lock on this object. filterDeprecatedEvents
 * only reads the name set, and it removes nothing until loadConfig has filled that set and enabled
 * is true.
 */
package R7

import L7.SdkLocks
import app.callbacks.AppSettingsRepository
import app.callbacks.JsonListParser
import app.events.Event
import i8.CrashGuard
import org.json.JSONObject

object DeprecatedEventFilter {

    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEventInfo>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<Event>) {
        if (CrashGuard.isDisabled(DeprecatedEventFilter::class.java)) return
        try {
            if (!enabled) return

            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove would cause during iteration.
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleError(e, DeprecatedEventFilter::class.java)
        }
    }

    fun loadConfig() {
        synchronized(this) {
            if (CrashGuard.isDisabled(this)) return
            try {
                val appId = SdkLocks.applicationId()
                val appSettings = AppSettingsRepository.fetchAppSettings(appId, false) ?: return
                val jsonConfig = appSettings.jsonConfig
                // A missing or empty config returns before the clears below, so sets from an
                // earlier load stay in effect.
                if (jsonConfig.isNullOrEmpty()) return

                val jsonObj = JSONObject(jsonConfig)
                // Clearing happens only after the JSON parsed, so an unparsable config leaves the
                // previous results intact.
                deprecatedEvents.clear()
                deprecatedEventNames.clear()

                val keys = jsonObj.keys()
                while (keys.hasNext()) {
                    val eventName = keys.next()
                    val value = jsonObj.getJSONObject(eventName)
                    if (value == null) continue

                    // For example, {"a":{"is_deprecated_event":true}} adds "a" to the name set
                    // only, while {"b":{"deprecated_param":["x"]}} adds an info for "b" with
                    // params ["x"].
                    val isDeprecated = value.optBoolean("is_deprecated_event")
                    if (isDeprecated) {
                        deprecatedEventNames.add(eventName)
                        continue
                    }

                    val paramsArray = value.optJSONArray("deprecated_param")
                    // An absent deprecated_param array yields an empty param list, not null.
                    var params: List<String> = ArrayList<String>()
                    if (paramsArray != null) {
                        params = JsonListParser.parseStringArray(paramsArray)
                    }
                    val info = DeprecatedEventInfo()
                    info.eventName = eventName
                    info.deprecatedParams = params
                    deprecatedEvents.add(info)
                }
            } catch (e: Exception) {
                // no-op
            } catch (t: Throwable) {
                CrashGuard.handleError(t, this)
            }
        }
    }
}
