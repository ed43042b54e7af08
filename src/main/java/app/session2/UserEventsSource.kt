package app.session2

import android.os.Handler
import app.parcel.OnboardingDestination
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.OnboardingStatus
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

public class UserEventsSource(public val tatooineApplication: IApplication, public val accountManager: UserSessionManager, public val tatooineHandler: Handler, public val handler: Handler?) {

    /**
     * The signed-in user's stored onboarding state, read on the core's thread and delivered on
     * [handler]: a partly onboarded user resumes the minimal onboarding, one who has not onboarded
     * starts it, and an onboarded user goes home. The state is the one the core holds; the sync at
     * the start refreshes it from the server.
     */
    @Suppress("UNUSED_PARAMETER")
    public fun observeUserUpdates(refreshFromServer: Boolean): Flowable<UserStartState> {
        // Precondition: the user must be signed in. Otherwise this throws before any stream is
        // created.
        if (!accountManager.isSignedIn) {
            throw IllegalStateException("This should only be called if user logged in")
        }
        return Flowable.create({ emitter ->
            tatooineHandler.post {
                val userManager = tatooineApplication.userManager
                val destination = when {
                    userManager.onboardingStatus == OnboardingStatus.PARTIALLY_ONBOARDED -> OnboardingDestination.MINIMAL_ONBOARDING
                    !userManager.isOnboarded -> OnboardingDestination.ONBOARDING
                    else -> OnboardingDestination.HOME
                }
                val state = UserStartState(destination)
                (handler ?: tatooineHandler).post {
                    emitter.onNext(state)
                    emitter.onComplete()
                }
            }
        }, BackpressureStrategy.BUFFER)
    }
}

/** What the start reads of a signed-in user's settings: where the splash screen sends them. */
public class UserStartState(public val onboardingDestination: OnboardingDestination)
