/*
 * Decides whether a paywall should be shown again, allowing it at most once per UTC day. The next
 * allowed time lives in SharedPreferences as an ISO date-time string. getRepeatPaywallTrigger
 * reads and parses it, compares it with the current time, and calls saveNextRepeatPaywallDate to
 * move it forward whenever it acts.
 */
package com.dalnolix.geonosis.features.purchases

import android.content.SharedPreferences
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import unnamed.AnnualSaleSource
import logging.Logger
import utils.AppUtils
import unnamed.ConfigProvider
import unnamed.DataHolder
import unnamed.PurchaseResubscriber

class RepeatPaywallChecker(
    private val subscriptionRepository: PurchaseResubscriber,
    private val prefs: SharedPreferences,
    private val timeHelper: DataHolder,
    config: ConfigProvider,
    annualSaleSource: AnnualSaleSource
) {
    private val isoFormatter = DateTimeFormatter.ISO_DATE_TIME

    // Stores the start of the next UTC day as the next repeat paywall date
    fun saveNextRepeatPaywallDate() {
        // The current date-time is read as UTC, cut to midnight and moved one day on: 15:30 on any
        // day yields 00:00 of the next day.
        AppUtils.setNextRepeatPaywallDate(prefs, Instant.ofEpochMilli(
            timeHelper.nowDateTime().toInstant(ZoneOffset.UTC).toEpochMilli()
        ).atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay().plusDays(1).format(DateTimeFormatter.ISO_DATE_TIME)
        )
    }

    /**
     * Returns null whenever isPurchaseAvailable is true. A missing, empty or unparsable date saves
     * the next midnight and returns PostSignIn only when isPostSignIn is set; a due date returns
     * AppStart; a future date returns null.
     */
    suspend fun getRepeatPaywallTrigger(isPostSignIn: Boolean): PurchaseTrigger? {
        val isShowPaywallAvailable = !PurchaseResubscriber.isPurchaseAvailable(subscriptionRepository)
        if (isShowPaywallAvailable) {
            val nextDisplayMillis = prefs.getString("next_repeat_paywall_date", "")
                .takeUnless { it.isNullOrEmpty() }
                ?.let { value ->
                    try {
                        LocalDateTime.parse(
                            value,
                            DateTimeFormatter.ISO_DATE_TIME
                        )
                            .atZone(ZoneOffset.UTC)
                            .toInstant()
                            .toEpochMilli()
                    } catch (e: DateTimeParseException) {
                        -1L
                    }
                } ?: -1L

            if (nextDisplayMillis == -1L) {
                saveNextRepeatPaywallDate()
                return if (isPostSignIn) PurchaseTrigger.PostSignIn else null
            } else if (timeHelper.nowDateTime().toInstant(ZoneOffset.UTC).toEpochMilli() >= nextDisplayMillis) {
                saveNextRepeatPaywallDate()
                Logger.logger.log("[SOFT_PAYWALL DEBUG] REPEAT PAYWALL timeHelper.getUTCTimeInMillis() > nextDisplayMillis")
                return PurchaseTrigger.AppStart
            }
        }
        return null
    }
}
