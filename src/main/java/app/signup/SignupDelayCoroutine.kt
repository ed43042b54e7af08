package app.signup

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal fun signupDelayCoroutine(
    viewModel: SignupViewModel
): Flow<Unit> = flow {
    // If the sync takes longer than 7 seconds, withTimeout throws, and the flow ends with that
    // exception without emitting.
    withTimeout(7.seconds) {
        purchaseRefreshCoroutine(viewModel)
    }
    emit(Unit)
}
