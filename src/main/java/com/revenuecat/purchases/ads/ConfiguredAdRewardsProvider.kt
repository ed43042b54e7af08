/*
 * Resolves the rewards configured for one ad unit from the AdRewards remote config topic and
 * decodes them from JSON into a ConfiguredAdRewards value. It returns null, after logging a
 * warning, whenever no trustworthy answer exists. Callers either await the suspending rewards, or
 * call getRewards, which runs it on the provider's scope and hands the result to a callback; close
 * cancels that scope. rewards routes through readConsistent to resolve, which waits for the topic
 * and reads the "default" item blob. The companion's decode then walks a root object keyed by ad
 * unit ID, where each unit has a "reward" and an optional "more_rewards" array.
 */
package com.revenuecat.purchases.ads

import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.common.Config
import com.revenuecat.purchases.common.currentLogHandler
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic
import com.revenuecat.purchases.common.remoteconfig.readConsistent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Resolves the configured ad rewards for an ad unit from remote configuration. */
internal class ConfiguredAdRewardsProvider(
    private val manager: RemoteConfigManager,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    /**
     * Fire-and-forget variant: the callback runs on the scope's dispatcher (IO by default), not on
     * the calling thread.
     */
    fun getRewards(adUnitId: String, onReceived: (ConfiguredAdRewards?) -> Unit) {
        scope.launch { onReceived(rewards(adUnitId)) }
    }

    /**
     * Cancels the scope used by getRewards, so coroutines it launched are cancelled as well.
     */
    fun close() {
        scope.cancel()
    }

    suspend fun rewards(adUnitId: String): ConfiguredAdRewards? {
        // The empty ID is rejected before the manager is touched, so no remote read happens.
        if (adUnitId.isEmpty()) {
            return unavailable("The ad unit ID must not be empty.")
        }

        // The lambda only builds a description string; the resolved value comes from resolve
        // inside the readConsistent block.
        return manager.readConsistent({ "configured rewards for ad unit '$adUnitId'" }) {
            resolve(adUnitId)
        }
    }

    private suspend fun resolve(adUnitId: String): ConfiguredAdRewards? {
        // Disabled config yields null ("unknown"), unlike an empty reward list, which means
        // "nothing configured".
        if (manager.isDisabled) return unavailable("Remote configuration is disabled.")
        val topic = manager.awaitTopicAndPrefetchBlobsReady(RemoteConfigTopic.AdRewards)
        if (topic == null) {
            // Without the topic, an empty result is only valid when a committed config exists.
            return if (manager.hasCommittedConfig()) {
                ConfiguredAdRewards(emptyList())
            } else {
                unavailable("No committed remote configuration is available for configured ad rewards.")
            }
        }
        // The identity transform returns the raw bytes, which are decoded as UTF-8 text below.
        val blob = manager.blobData(
            RemoteConfigTopic.AdRewards,
            ITEM_DEFAULT,
        ) { it }
        if (blob == null) return unavailable("The configured ad rewards blob could not be resolved.")
        return decode(blob.decodeToString(), adUnitId)
    }

    companion object {
        private const val ITEM_DEFAULT = "default"

        /**
         * Results have three meanings: null when the blob is unusable, an empty list when the unit
         * is absent, and otherwise the unit's decoded rewards.
         */
        fun decode(blob: String, adUnitId: String): ConfiguredAdRewards? {
            val root = try {
                Json.parseToJsonElement(blob)
            } catch (e: SerializationException) {
                return unavailable("Configured ad rewards contain invalid JSON: ${e.message}")
            }
            val rootObject = root as? JsonObject ?: return unavailable("Configured ad rewards must be a JSON object.")
            // An unknown ad unit is not an error; for example, a blob of {} gives
            // ConfiguredAdRewards(emptyList()).
            val unitValue = rootObject[adUnitId] ?: return ConfiguredAdRewards(emptyList())
            return decodeAdUnit(unitValue, adUnitId)
        }

        private fun decodeAdUnit(value: JsonElement, adUnitId: String): ConfiguredAdRewards? {
            val unit = value as? JsonObject
                ?: return unavailable("Configured rewards for ad unit '$adUnitId' must be an object.")
            val additionalRewardsValue = unit["more_rewards"]
            // A missing or explicit null "more_rewards" counts as none; any other non-array value
            // fails the whole unit.
            val additionalRewards = if (additionalRewardsValue == null || additionalRewardsValue is JsonNull) {
                emptyList()
            } else {
                val additionalArray = additionalRewardsValue as? JsonArray
                    ?: return unavailable("more_rewards for ad unit '$adUnitId' must be an array or null.")
                // mapNotNull drops only null and "no_reward" entries; malformed entries stay in
                // the list as UnsupportedReward.
                additionalArray.mapNotNull(::decodeReward)
            }
            val primaryReward = decodeReward(unit["reward"])
            // The primary reward is always placed first, ahead of the additional ones.
            if (primaryReward != null) {
                return ConfiguredAdRewards(listOf(primaryReward) + additionalRewards)
            }
            // For example, a "no_reward" primary with one valid entry in "more_rewards" gives
            // null, while both being empty gives an empty list.
            return if (additionalRewards.isEmpty()) {
                ConfiguredAdRewards(emptyList())
            } else {
                unavailable("Ad unit '$adUnitId' has additional rewards without a primary reward.")
            }
        }

        /**
         * Returns null for a missing entry, JSON null or "no_reward". Non-object values,
         * non-string types and unknown types are logged and become UnsupportedReward.
         */
        private fun decodeReward(value: JsonElement?): AdRewardConfiguration? {
            if (value == null || value is JsonNull) return null
            val obj = value as? JsonObject
            val type = obj?.string("type")
            // type can only be non-null when obj is a JsonObject, which is what the obj!! calls
            // below rely on.
            when (type) {
                "no_reward" -> return null
                "virtual_currency" -> return decodeCurrency(obj!!)
                "entitlement" -> return decodeEntitlement(obj!!)
            }
            val level = LogLevel.WARN
            val logHandler = currentLogHandler
            if (Config.logLevel <= level) {
                logHandler.w("[Purchases] - ${level.name}", "Unsupported configured ad reward type: $type")
            }
            return AdRewardConfiguration.UnsupportedReward
        }

        private fun decodeCurrency(value: JsonObject): AdRewardConfiguration {
            val code = value.string("code")
            // intOrNull rejects fractional values and values outside Int range, so 2.5 or
            // 3000000000 fail; {"code":"GEMS","amount":10} becomes VirtualCurrency("GEMS", 10).
            val amount = value.number("amount")?.intOrNull
            if (code.isNullOrEmpty() || amount == null || amount <= 0) {
                val level = LogLevel.WARN
                val logHandler = currentLogHandler
                if (Config.logLevel <= level) {
                    logHandler.w(
                        "[Purchases] - ${level.name}",
                        "Invalid configured virtual currency reward: expected a non-empty code and positive integer amount.",
                    )
                }
                return AdRewardConfiguration.UnsupportedReward
            }
            return AdRewardConfiguration.VirtualCurrency(code, amount)
        }

        private fun decodeEntitlement(value: JsonObject): AdRewardConfiguration {
            val identifier = value.string("identifier")
            val seconds = value.number("duration_in_seconds")
                ?.let {
                    try {
                        // longOrNull may throw for some numeric literals; treating that as null
                        // sends the entry to the invalid path. For example, 3600 becomes a
                        // one-hour duration, while 1.5 or 0 is rejected.
                        it.longOrNull
                    } catch (e: JsonDecodingException) {
                        null
                    }
                }
                ?.takeIf { it > 0 }
                // Reject infinite durations: very large second counts saturate to `Duration.INFINITE`.
                ?.takeIf { it.toDuration(DurationUnit.SECONDS).isFinite() }
                ?.toDuration(DurationUnit.SECONDS)
            if (identifier.isNullOrEmpty() || seconds == null) {
                val level = LogLevel.WARN
                val logHandler = currentLogHandler
                if (Config.logLevel <= level) {
                    logHandler.w(
                        "[Purchases] - ${level.name}",
                        "Invalid configured entitlement reward: " +
                            "expected a non-empty identifier and a positive, finite duration in whole seconds.",
                    )
                }
                return AdRewardConfiguration.UnsupportedReward
            }
            return AdRewardConfiguration.Entitlement(identifier, seconds)
        }

        /**
         * Only JSON strings count here; "type": 5 yields null and therefore an unsupported reward.
         */
        private fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.let { primitive ->
                if (!primitive.isString) return@let null
                primitive.content
            }

        /**
         * Quoted numbers such as "10" are excluded, so amounts and durations must be JSON numbers.
         */
        private fun JsonObject.number(key: String): JsonPrimitive? =
            (this[key] as? JsonPrimitive)?.takeUnless { it.isString }

        /** Logs why configured rewards are unavailable and returns null. */
        private fun unavailable(reason: String): ConfiguredAdRewards? {
            val level = LogLevel.WARN
            val logHandler = currentLogHandler
            // The warning is emitted only when Config.logLevel is at or below WARN; null is
            // returned either way.
            if (Config.logLevel <= level) {
                logHandler.w("[Purchases] - ${level.name}", "Configured ad rewards unavailable: $reason")
            }
            return null
        }
    }
}
