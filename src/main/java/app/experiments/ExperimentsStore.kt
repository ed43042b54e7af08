package app.experiments

import analytics.AnalyticsLoggerHelper
import analytics.DebugEvent
import kotlinx.coroutines.flow.update
import welcomecard.NativeWelcomeCard
import welcomecard.NoWelcomeCard
import welcomecard.welcomeCardJson

class ExperimentsStore(
    private val amplitudeExperiments: ExperimentsManager,
    private val analyticsLoggerHelper: AnalyticsLoggerHelper,
) {
    /**
     * Once a key is stored here, later calls reuse its variant without evaluating again or
     * logging.
     */
    private val resultCache = mutableMapOf<String, Z4.n_2>()

    /**
     * Set on the first call and never reset in this class, so later changes in the client go
     * unseen.
     */
    private var cachedExperiments: Map<String, Z4.n_2>? = null

    fun getDailyMeditationVariant(): ExperimentVariant {
        val variant = getExperiment(ApiEnvironmentDefaults.ONBOARDING_DAILY_MEDITATION_RECCOMENDATION)
        // Any other value, including null, falls back to CONTROL.
        return when (variant.a) {
            "variant_dm_intro_a" -> ExperimentVariant.DM_ONBOARDING_RECCOMENDATION
            "variant_dm_intro_b" -> ExperimentVariant.DM_ONBOARDING_RECCOMENDATION_EXTRA_CARDS
            else -> ExperimentVariant.CONTROL
        }
    }

    fun evictExperiment(key: String) {
        ApiEnvironmentDefaults.entries
            .firstOrNull { it.key == key }
            ?.let(::getExperiment)
    }

    fun getAllExperimentValues(): HashMap<String, String> {
        var experiments = cachedExperiments
        if (experiments == null) {
            val client = amplitudeExperiments.amplitudeClient
            val evaluated = client.c(emptySet())

            // Only flags marked for local evaluation are taken from the evaluation result.
            val localVariants = LinkedHashMap<String, Z4.n_2>()
            // The flag lookups read client.h while holding its lock.
            synchronized(client.h) {
                for ((key, variant) in evaluated) {
                    val flag = client.h.a(key)
                    if (flag?.e?.get("evaluationMode") == "local") {
                        localVariants[key] = variant
                    }
                }
            }

            // The configured source decides which stored variants override the other.
            val primaryVariants = when (y.i_2.e(client.b_2.c)) {
                // Only results 0 and 1 are handled, and they swap which store is primary.
                0 -> client.b_2.b
                1 -> synchronized(client.g) { client.g.b() }
                else -> throw NoWhenBranchMatchedException()
            }
            val secondaryVariants = when (y.i_2.e(client.b_2.c)) {
                0 -> synchronized(client.g) { client.g.b() }
                1 -> client.b_2.b
                else -> throw NoWhenBranchMatchedException()
            }

            // On duplicate keys the later map wins, so local beats secondary and secondary beats
            // primary. For example, a key in both primary and local keeps the local variant.
            experiments = primaryVariants + secondaryVariants + localVariants
            Kd.c_2.a.e("[EXPERIMENTS] all experiments: " + experiments.map { (key, variant) -> key to variant.d })

            cachedExperiments = experiments
        }

        val map = HashMap<String, String>()
        for ((key, variant) in experiments) {
            val value = variant.a
            // Variants with a null value are left out of the result.
            if (value != null) {
                map[key] = value
            }
        }
        return map
    }

    fun getExperiment(key: ApiEnvironmentDefaults): Z4.n_2 {
        // The return inside run exits getExperiment directly.
        return resultCache[key.key] ?: run {
            val res = amplitudeExperiments.amplitudeClient.h(key.key, Z4.n_2(30))
            // This logs only on the first evaluation of a key, since later calls hit resultCache.
            logDebugEvent(key.key)

            resultCache[key.key] = res
            return res
        }
    }

    fun isWelcomeBackVariant(): Boolean {
        // Any other value, including null, gives false.
        return when (getExperiment(ApiEnvironmentDefaults.ONE_TAP_LOGIN).a) {
            "variant_welcome_back" -> true
            else -> false
        }
    }

    fun getNativeWelcomeCard(): NativeWelcomeCard {
        return try {
            // A null payload becomes the string "null", fails to decode and gives NoWelcomeCard.
            val payload = getExperiment(ApiEnvironmentDefaults.NATIVE_WELCOME_CARD).b.toString()
            welcomeCardJson.decodeFromString(
                NativeWelcomeCard.serializer(),
                payload,
            )
        } catch (e: Exception) {
            Kd.c_2.a.d(e, "Couldn't decode on demand payload")
            NoWelcomeCard
        }
    }

    private fun logDebugEvent(key: String) {
        with(analyticsLoggerHelper) {
            val tree = Kd.c_2.a
            tree.l("[Debug Events]")
            tree.e("{Expected EE} [$key]")
            // The tree log is always written. The event list only grows when debugging is on, with
            // the newest event first.
            if (debugEnabled) {
                eventsState.update {
                    listOf(DebugEvent("{Expected EE} [$key]")) + it
                }
            }
        }
    }
}
