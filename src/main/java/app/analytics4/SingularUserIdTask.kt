/*
 * Runnable that identifies a user to Braze, the session and Singular, pushes the traits to the
 * delegate only when they are non-empty, then posts SettingsActionRunnable with argument 5 on
 * tatooineHandler.
 */
package app.analytics4

import com.singular.sdk.Singular

class SingularUserIdTask(
    private val analytics: AnalyticsIntegration,
    private val userId: Long,
    private val traits: HashMap<String, out Any?>,
    private val customId: String
) : Runnable {

    override fun run() {
        analytics.brazeIntegration.identifyUser(userId, traits)
        analytics.bindingDelegate.getSession().setUserId(customId)
        if (traits.isNotEmpty()) {
            analytics.bindingDelegate.updateAttributes(traits)
        }
        Singular.setDeviceCustomUserId(customId)
        analytics.tatooineHandler.post(SettingsActionRunnable(analytics, 5))
    }
}
