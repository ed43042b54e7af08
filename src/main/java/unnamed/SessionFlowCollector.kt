package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body for two call sites, selected by [mode].
class SessionFlowCollector(
    val host: ReminderSource,
    val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Any nonzero mode takes the load path.
        if (mode.toInt() == 0) {
            (host.ready.signal as ReadySignal).await()
            // Changes are only collected after the ready signal completes.
            FlowUtils.buffer(host.repository().changes(), -1)
                .collect(DispatchingCollector(6.toByte(), host))
            return Unit
        } else {
            // an already settled state is returned as it is
            val state = host.state
            if (state.snapshot() is TerminalState) {
                return state.snapshot()
            }
            try {
                host.prepare()
            } catch (e: Throwable) {
                // A failure in prepare() is returned as a result rather than thrown.
                return FailureResult(e, -1)
            }
            return host.load(false)
        }
    }
}
