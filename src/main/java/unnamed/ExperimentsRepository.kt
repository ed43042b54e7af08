package unnamed

import com.amplitude.experiment.evaluation.EvaluationFlag
import com.dalnolix.geonosis.experiments.model.FeatureFlag
import com.dalnolix.geonosis.networking.ExperimentsClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Coroutine-facing layer over [ExperimentStore]: starts and awaits experiment fetches
 * and resolves variants, with local overrides taking precedence.
 */
class ExperimentsRepository(
    val store: ExperimentStore,
    val api: ExperimentsClient,
    val localVariants: ExperimentOverrides,
    val dispatcher: db7,
    val scope: CoroutineScopeHolder,
) {

    // The most recently started fetch, or null before the first one.
    val pendingFetch = MutableStateFlow<PendingFetch?>(null)

    suspend fun awaitFetch(): Boolean {
        val pending = ensureFetchStarted()
        return pending.deferred.await()
    }

    /**
     * Waits for the current fetch, if any, then returns a fetch that is still underway
     * or starts a new one.
     */
    suspend fun ensureFetchStarted(): PendingFetch {
        // Waiting first means a finished fetch is never handed back. Its state is SUCCESS by then,
        // so the loop below starts a new fetch unless another caller already did.
        pendingFetch.value?.deferred?.await()
        while (true) {
            val current = pendingFetch.value
            if (current != null && current.state == FetchState.UNDERWAY) return current

            val pending = PendingFetch()
            if (!pendingFetch.compareAndSet(current, pending)) {
                // Another caller won the race -> loop and read theirs.
                continue
            }
            jab.e().launch(scope) {
                fetchWithRetry()
                // The state is set before the deferred completes, so any awaiter that wakes up
                // already sees SUCCESS.
                pending.state = FetchState.SUCCESS
                // This completes with true whatever the result of runSafely inside fetchWithRetry.
                pending.deferred.complete(true)
            }
            return pending
        }
    }

    suspend fun refresh() {
        ensureFetchStarted()
    }

    suspend fun fetchWithRetry() {
        RetryDefaults.backoff.retryWithBackoff(8, 100L, 1000L, 2.0) {
            runSafely {
                val flags = api.fetchFlags()
                store.setRemoteFlags(flags)
            }
        }
    }

    /**
     * Exceptions are logged and turned into false, so the retry helper gets a result instead of a
     * throw.
     */
    suspend fun runSafely(block: suspend () -> Unit): Boolean = try {
        block()
        true
    } catch (e: Exception) {
        Logger.logger.error(e)
        false
    }

    /**
     * A local override wins. Otherwise the store's value is used, with a fallback DebugOverrides
     * whose source is "local-default".
     */
    fun variantFor(flag: FeatureFlag): DebugOverrides =
        localVariants.overrides[flag.key]?.let { ExperimentOverrides.toExperimentOverride(it) } ?: store.orDefault(
            flag.key,
            DebugOverrides(30, null, "local-default", null),
        )

    /**
     * Merges variants in increasing priority: secondary source, primary source,
     * locally evaluated flags, then local overrides.
     */
    fun collectAllVariants(): LinkedHashMap<String, DebugOverrides> {
        val evaluated = store.evaluate(emptySet())
        val localEvaluated = synchronized(store.flags) {
            evaluated.filter { entry ->
                val flag: EvaluationFlag? = store.flags.get(entry.key)
                // Only flags whose metadata marks them as locally evaluated are kept.
                flag?.metadata?.get("evaluationMode") == "local"
            }
        }
        // The source ordinal swaps which list is secondary. The other list becomes the primary
        // below.
        val secondaryVariants = when (store.config.source.ordinal) {
            0 -> store.config.initialVariants
            1 -> synchronized(store.variants) { store.variants.getAll() }
            else -> throw NoWhenBranchMatchedException()
        }
        val sourceVariants = when (store.config.source.ordinal) {
            0 -> synchronized(store.variants) { store.variants.getAll() }
            1 -> store.config.initialVariants
            else -> throw NoWhenBranchMatchedException()
        }
        // Map plus lets the right operand win on duplicate keys. A key in both secondaryVariants
        // and sourceVariants takes the sourceVariants value.
        val merged = secondaryVariants + sourceVariants + localEvaluated
        val overrides = localVariants.overrides.mapValues { ExperimentOverrides.toExperimentOverride(it.value) }
        // putAll replaces values but keeps the position of existing keys. New override keys are
        // appended at the end.
        val all = LinkedHashMap<String, DebugOverrides>(merged).apply { putAll(overrides) }
        Logger.logger.info("[EXPERIMENTS] all experiments: ${all.map { exp -> exp.key to exp.value.source }}")
        return all
    }
}
