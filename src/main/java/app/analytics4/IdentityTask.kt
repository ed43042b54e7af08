/*
 * Runs one of two identity jobs, picked by mode. Mode 0 identifies the user to Braze, sets the
 * session and Singular custom user id from the token, pushes non-empty attributes to the delegate,
 * then invokes the callback. Mode 1 gives Crashlytics the user id, the email and "first last" as
 * the username. Each public constructor packs its arguments into the shared private fields in its
 * own layout, and run() casts them back, so a field holds a different kind of value in each mode.
 */
package app.analytics4

import app.session2.UserSessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.singular.sdk.Singular
import java.io.Serializable

class IdentityTask private constructor(
    private val target: Any,
    private val payload: Serializable,
    private val userId: Long,
    private val label: String,
    private val extra: Any,
    private val mode: Int,
) : Runnable {

    /**
     * Mode 0 layout: payload is the attribute map, label the token and extra the callback.
     */
    constructor(
        analytics: AnalyticsIntegration,
        id: Long,
        attributes: HashMap<String, Any?>,
        token: String,
        onComplete: () -> Unit,
    ) : this(analytics, attributes, id, token, onComplete as Any, 0)

    /**
     * Mode 1 layout: payload is the first name, label the email and extra the last name.
     */
    constructor(
        sessionManager: UserSessionManager,
        id: Long,
        email: String,
        firstName: String,
        lastName: String,
    ) : this(sessionManager, firstName, id, email, lastName as Any, 1)

    override fun run() {
        when (mode) {
            0 -> {
                val analytics = target as AnalyticsIntegration
                val attributes = payload as HashMap<String, Any?>
                val callback = extra as () -> Unit
                analytics.brazeIntegration.identifyUser(userId, attributes)
                analytics.bindingDelegate.getSession().setUserId(label)
                if (attributes.isNotEmpty()) {
                    analytics.bindingDelegate.updateAttributes(attributes)
                }
                Singular.setDeviceCustomUserId(label)
                callback.invoke()
            }
            else -> {
                val sessionManager = target as UserSessionManager
                val firstName = payload as String
                val lastName = extra as String
                val crashlytics: FirebaseCrashlytics = sessionManager.dataHelper.crashlytics
                crashlytics.setUserId(userId.toString())
                crashlytics.setCustomKey("Email", label)
                crashlytics.setCustomKey("Username", firstName + " " + lastName)
            }
        }
    }
}
