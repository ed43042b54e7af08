/*
 * Reads experiment variants from the manager's Amplitude client and maps them to values the app
 * uses. Each single variant is cached by key in resultCache. The first lookup of a key logs an
 * exposure debug event. The full variant map is cached separately after its first read.
 */
package app.experiments

import admin.menu.AnalyticsLogger
import admin.menu.ExperimentExposed
import com.amplitude.experiment.Variant
import kotlinx.coroutines.flow.update
import onboarding2.GameWelcomeCard
import onboarding2.ModelSerializers
import onboarding2.OnboardingParcelable
import timber.log.Timber

class ExperimentsStore(
    private val amplitudeExperiments: ExperimentsManager,
    private val analyticsLoggerHelper: AnalyticsLogger,
) {
    private val resultCache = mutableMapOf<String, Variant>()

    /**
     * This is filled on the first getAllExperimentValues call and is not cleared in this class, so
     * later calls get that same snapshot.
     */
    private var cachedExperiments: Map<String, Variant>? = null

    fun getDailyMeditationVariant(): ExperimentVariant {
        val variant = getExperiment(ApiEnvironmentDefaults.ONBOARDING_DAILY_MEDITATION_RECCOMENDATION)
        // Any other value, including null, maps to CONTROL.
        return when (variant.value) {
            "variant_dm_intro_a" -> ExperimentVariant.DM_ONBOARDING_RECCOMENDATION
            "variant_dm_intro_b" -> ExperimentVariant.DM_ONBOARDING_RECCOMENDATION_EXTRA_CARDS
            else -> ExperimentVariant.CONTROL
        }
    }

    fun evictExperiment(key: String) {
        resultCache.remove(key)
        // The key is read again only if an ApiEnvironmentDefaults entry has it. That puts a fresh
        // variant back in the cache and logs a new event. Any other key is only removed.
        ApiEnvironmentDefaults.entries
            .firstOrNull { it.key == key }
            ?.let(::getExperiment)
    }

    fun getAllExperimentValues(): HashMap<String, String> {
        var experiments = cachedExperiments
        if (experiments == null) {
            // The client merges its stored, fetched and locally evaluated variants.
            experiments = amplitudeExperiments.amplitudeClient.all()
            Timber.Forest.e("[EXPERIMENTS] all experiments: " + experiments.map { (key, variant) -> key to variant.value })

            cachedExperiments = experiments
        }

        val map = HashMap<String, String>()
        // Variants with a null value are skipped, so every returned key has a value.
        for ((key, variant) in experiments) {
            val value = variant.value
            if (value != null) {
                map[key] = value
            }
        }
        return map
    }

    fun getExperiment(key: ApiEnvironmentDefaults): Variant {
        return resultCache[key.key] ?: run {
            // An empty Variant is passed as the fallback for keys the client has no variant for.
            val res = amplitudeExperiments.amplitudeClient.variant(key.key, Variant())
            logDebugEvent(key.key)

            resultCache[key.key] = res
            return res
        }
    }

    fun isWelcomeBackVariant(): Boolean {
        return when (getExperiment(ApiEnvironmentDefaults.ONE_TAP_LOGIN).value) {
            "variant_welcome_back" -> true
            else -> false
        }
    }

    fun getNativeWelcomeCard(): OnboardingParcelable {
        return try {
            // A null payload becomes the string "null", fails to decode and gives GameWelcomeCard.
            val payload = getExperiment(ApiEnvironmentDefaults.NATIVE_WELCOME_CARD).payload.toString()
            ModelSerializers.descriptor.decodeFromString(
                OnboardingParcelable.Companion.serializer(),
                payload,
            ) as OnboardingParcelable
        } catch (e: Exception) {
            Timber.Forest.d(e, "Couldn't decode on demand payload")
            GameWelcomeCard
        }
    }

    private fun logDebugEvent(key: String) {
        with(analyticsLoggerHelper) {
            val tree = Timber.Forest
            tree.tag("[Debug Events]")
            tree.e("{Expected EE} [$key]")
            // The Timber line is always written. The event is added to the front of eventsState
            // only when debugEnabled is set.
            if (debugEnabled) {
                eventsState.update {
                    listOf(ExperimentExposed("{Expected EE} [$key]")) + it
                }
            }
        }
    }
}
