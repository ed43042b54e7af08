/*
 * Reads two lifetime-sale experiments from the Amplitude client, caches each variant by key, and
 * decodes their JSON payloads with jsonParser. If a payload fails to decode, the today sale falls
 * back to LifetimeSale.DEFAULT and the override becomes null.
 */
package app.experiments

import com.dalnolix.geonosis.experiments.model.LifetimeSale
import com.dalnolix.geonosis.experiments.model.LifetimeSaleOverride
import com.amplitude.experiment.Variant
import json.jsonParser
import kotlinx.serialization.SerializationException

class LifetimeSaleProvider(private val amplitudeExperiments: ExperimentsManager) : LifetimeSaleSource {
    private val cache = mutableMapOf<String, Variant>()

    fun getExperiment(key: ExperimentKey): Variant {
        // Each key supplies its own fallback. This cache logs no exposure and is never evicted.
        return cache.getOrPut(key.key) { amplitudeExperiments.amplitudeClient.variant(key.key, key.fallback) }
    }

    fun getTodaySale(): LifetimeSale {
        val res = getExperiment(ExperimentKey.TODAY_TAB_SALE)

        return run {
            val decoded =
                try {
                    jsonParser.decodeFromString(
                        LifetimeSale.serializer(),
                        res.payload.toString().replace("\\n", "<br>")
                    )
                } catch (ignored: SerializationException) {
                    // Only SerializationException is caught here. The 1 just marks the failure,
                    // and the is-check below turns it into null.
                    1
                }
            if (decoded is LifetimeSale) decoded else null
        }
            ?: LifetimeSale.DEFAULT
    }

    fun getLifetimeSaleOverride(): LifetimeSaleOverride? {
        val res = getExperiment(ExperimentKey.LIFETIME_SALE_OVERRIDE)

        return run {
            val decoded =
                try {
                    jsonParser.decodeFromString(
                            LifetimeSaleOverride.serializer(),
                            res.payload.toString().replace("\\n", "<br>")
                        )
                } catch (ignored: SerializationException) {
                    1
                }
            if (decoded is LifetimeSaleOverride) decoded
            else null
        }
    }
}
