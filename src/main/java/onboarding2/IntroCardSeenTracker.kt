/*
 * Logs the OnboardingIntroCardSeen analytics event through the fragment's event tracker, tagged
 * with the intro variant of the current welcome card.
 */
package onboarding2

import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment
import org.json.JSONObject

class IntroCardSeenTracker(private val nativeWelcomeCardFragment: NativeWelcomeCardFragment) {

    suspend fun trackIntroCardSeen() {
        // The variant is read from OnboardingWelcomeCards.welcomeCard, not from the fragment, so
        // it is whichever card that object holds when this runs.
        nativeWelcomeCardFragment.eventTracker.logEvent(
            Event(
                "OnboardingIntroCardSeen",
                AnalyticsEventLogger.toEventParameters(
                    JSONObject(
                        mapOf("intro_variant" to OnboardingWelcomeCards.welcomeCard.introVariant),
                    )
                )
            )
        )
    }
}
