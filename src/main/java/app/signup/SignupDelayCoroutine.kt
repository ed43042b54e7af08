package app.signup

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

internal fun signupDelayCoroutine(
    viewModel: SignupViewModel
): Flow<Unit> = flow {
    // If the sync takes longer than 7 seconds, it is abandoned and the flow still emits.
    withTimeoutOrNull(7.seconds) {
        purchaseRefreshCoroutine(viewModel)
    }
    emit(Unit)
}
