/*
 * Pairs a custom ad consent with the source it came from.
 */
package com.dornetia.sdk.config.options

internal data class ReportedAdConsent(
    val consent: AdConsent.Custom,
    val source: AdConsentSource,
)
