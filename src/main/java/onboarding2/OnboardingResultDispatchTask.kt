/*
 * Runs handleOnboardingResultTask on tatooineDispatcher; that task switches to the main dispatcher
 * only to fire relays.
 */
package onboarding2

import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult
import kotlinx.coroutines.withContext

internal suspend fun OnboardingViewModel.onboardingResultDispatchTask(
    result: OnboardingResult
) {
    withContext(tatooineDispatcher) {
        handleOnboardingResultTask(result)
    }
}
