package app.auth.loginoptions

import kotlinx.coroutines.channels.ProducerScope
import coroutines.CoroutineBuildersKt
import kotlin.time.Duration.Companion.seconds

suspend fun DelayedSyncCoroutine(viewModel: LoginViewModel, channel: ProducerScope<Unit>) {
    // Runs the purchase sync under a seven-second timeout, then sends Unit.
    CoroutineBuildersKt.withTimeoutMillis(CoroutineBuildersKt.toTimeoutMillis(7.seconds)) {
        viewModel.purchaseManager.syncPurchaseStatus()
    }
    // The channel is signalled only after the timed block has returned.
    channel.send(Unit)
}
