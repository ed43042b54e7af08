/*
 * Decides whether a non-pro user sees a repeat paywall, using a next-show date kept in shared
 * preferences as an ISO date-time string in UTC. shouldShowPaywall reads and parses that date. If
 * the date is missing or unreadable, it schedules the next UTC midnight and returns a trigger only
 * after sign-in. If the date has passed, it reschedules and returns AppStart. Pro users always get
 * null and leave the stored date untouched.
 */
package com.dalnolix.geonosis.features.purchases

import android.content.SharedPreferences
import app.experiments.ExperimentsStore as AmplitudeExperimentsManager
import app.experiments.LifetimeSaleProvider
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import logging.Logger
import utils.AppUtils.setNextRepeatPaywallDate as saveNextRepeatPaywallDate
import app.purchases.PurchaseManager
import app.session2.TimeHelper

class PaywallRepeatPolicy @Inject constructor(
    private val purchaseManager: PurchaseManager,
    private val sharedPreferences: SharedPreferences,
    private val timeHelper: TimeHelper,
    amplitudeExperimentsManager: AmplitudeExperimentsManager,
    featureFlagManager: LifetimeSaleProvider,
) {

    private val isoDateFormatter = DateTimeFormatter.ISO_DATE_TIME

    // Schedules the next repeat paywall for the start of the next UTC day.
    private fun setNextRepeatPaywallDate() {
        // Example: 15:30 UTC on day D gives the start of day D+1, written as that date followed by
        // T00:00:00, with no offset.
        val nextDisplayMillis = Instant
            .ofEpochMilli(timeHelper.getUTCTimeInMillis())
            .atZone(ZoneOffset.UTC)
            .toLocalDate()
            .atStartOfDay()
            .plusDays(1)
            .format(isoDateFormatter)
        saveNextRepeatPaywallDate(sharedPreferences, nextDisplayMillis)
    }

    suspend fun shouldShowPaywall(postSignIn: Boolean) : PurchaseTrigger? {
        val isPro = purchaseManager.isProUser()
        if (!isPro) {
            val prefNextRepeatPaywallDate = (
                    sharedPreferences.getString("next_repeat_paywall_date", "")
                )
            // Missing, empty and malformed dates all become -1, which the when below treats as no
            // schedule yet.
            val nextDisplayMillis = try {
                if (prefNextRepeatPaywallDate.isNullOrEmpty()) {
                    -1L
                } else {
                    // The stored text has no offset, so it is read as UTC, the same zone it was
                    // written in.
                    LocalDateTime.parse(prefNextRepeatPaywallDate, isoDateFormatter)
                        .atZone(ZoneOffset.UTC)
                        .toInstant()
                        .toEpochMilli()
                }
            } catch (ignored: DateTimeParseException) {
                -1L
            }

            when {
                nextDisplayMillis == -1L -> {
                    setNextRepeatPaywallDate()
                    // With no usable date, the paywall shows only right after sign-in; in every
                    // case the date is now set for the next UTC day.
                    return if (postSignIn) PurchaseTrigger.PostSignIn else null
                }
                // Before the scheduled moment neither branch matches, so the method falls through
                // to null and keeps the stored date.
                timeHelper.getUTCTimeInMillis() >= nextDisplayMillis -> {
                    setNextRepeatPaywallDate()
                    Logger.log("[SOFT_PAYWALL DEBUG] REPEAT PAYWALL timeHelper.getUTCTimeInMillis() > nextDisplayMillis")
                    return PurchaseTrigger.AppStart
                }
            }
        }
        return null
    }
}
