/*
 * Routes a finished onboarding result by sign-in state. A signed-out user's result goes to the
 * application, followed by a BelvoRio signal with no first name. A signed-in user who completed
 * onboarding has the result passed on and gets a finish signal. Only the relays are fired on the
 * main dispatcher.
 */
package onboarding2

import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the result reported by [OnboardingBridge.onboardingEnded]; the follow-up
 * work runs on the main thread.
 */
internal suspend fun OnboardingViewModel.handleOnboardingResultTask(result: OnboardingResult) {
    val application = tatooineApplication
    val isLoggedIn = accountManager.isSignedIn

    when {
        !isLoggedIn -> {
            application.handleOnboardingResult(result)
            val firstNameOption = OnboardingData.FirstNameOption.NoFirstName
            withContext(Dispatchers.Main) { belvoRioSignal.accept(OnboardingData(firstNameOption)) }
        }

        hasCompletedOnboarding -> {
            application.handleOnboardingResult(result)
            withContext(Dispatchers.Main) { finishOnboardingSignal.accept(Unit) }
        }

        else -> {
            // Signed-in but not completed: the result is not handed to the application, only a
            // close signal is sent.
            withContext(Dispatchers.Main) { closeOnboardingSignal.accept(Unit) }
        }
    }
}
