/*
 * Runs once per main activity to inject its dependencies when its context becomes available. It
 * pulls the activity's collaborators from the activity's component and stores them in the
 * activity's fields. The injected flag is set before any field is filled, so a repeated callback
 * skips the whole block.
 */
package app.core

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dalnolix.geonosis.MainActivity
import app.analytics4.AnalyticsEventLogger
import app.analytics4.AnalyticsIntegration
import app.deeplink.DeepLinkHandler
import app.session2.FacebookLoginHelper
import unnamed.ApplicationModule

class ActivityInitCallback(
    private val activity: MainActivity,
    private val type: Int
) : OnContextAvailableListener {
    override fun onContextAvailable(ctx: Context) {
        if (!activity.injected) {
            activity.injected = true
            // The activity's component is built over the application's module.
            val component = (activity.generatedComponent() as ExcludedClassesModule).module
            
            component.provideAlarmScheduler()
            // Each provider result is cast to the field's declared type. A provider that yields
            // another type throws ClassCastException here, during activity setup.
            activity.deepLinkNavigator = component.formatProvider.get() as DeepLinkHandler
            activity.facebookSignInHelper = component.assetProvider.get() as FacebookLoginHelper
            activity.googleSignInHelper = component.onboardingStateProvider.get() as app.session2.OnboardingState
            activity.analyticsIntegration = component.localeProvider.get() as AnalyticsIntegration
            activity.eventTracker = component.gatewayProvider.get() as AnalyticsEventLogger
            activity.ioScheduler = Schedulers.io()
            // I/O work uses RxJava's shared io scheduler, while the second scheduler comes from
            // the application module over the component's app config.
            activity.mainThreadScheduler = ApplicationModule.provideScheduler(component.appConfig)
        }
    }
}
