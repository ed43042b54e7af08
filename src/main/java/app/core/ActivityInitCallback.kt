package app.core

import androidx.activity.ComponentActivity
import com.dalnolix.geonosis.MainActivity
import unnamed.ApplicationModule
import uc.e_2

class ActivityInitCallback(
    private val activity: MainActivity,
    private val type: Int
) : i.b {
    override fun a(ctx: ComponentActivity) {
        when (type) {
            0 -> {
                // The flag is set before injecting, so a repeated callback leaves the already
                // assigned fields alone.
                if (!activity.isInitialized) {
                    activity.isInitialized = true
                    // The cast throws if getComponent() returns anything other than a
                    // PlanTypeMulti.
                    val component = (activity.getComponent() as PlanTypeMulti).component
                    
                    // The returned value is not kept; the call is made only for its effect.
                    component.provideAlarmScheduler()
                    activity.deepLinkNavigator = component.formatProvider.get()
                    activity.googleSignInHelper = component.manifestProvider.get()
                    activity.facebookSignInHelper = component.assetProvider.get()
                    activity.analyticsIntegration = component.localeProvider.get()
                    activity.eventTracker = component.gatewayProvider.get()
                    activity.ioScheduler = e_2.b_2
                    activity.mainThreadScheduler = ApplicationModule.provideScheduler(component.appConfig)
                }
            }
            else -> {
                val delegate = activity.f()
                delegate.c()
                activity.getSavedStateRegistry().a("androidx:appcompat")
                delegate.e()
            }
        }
    }
}
