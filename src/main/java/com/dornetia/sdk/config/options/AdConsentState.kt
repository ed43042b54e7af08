/*
 * Holds ad consent publishing state: a count of pending publishes and the consent attributes last
 * sent. Updates are pure reducers over that state. Actions run against an AdConsentContext,
 * reading state.value and dispatching Updates through update. Publish relies on the counter so
 * that only the last of several queued requests sends.
 */
package com.dornetia.sdk.config.options

import com.dornetia.sdk.analytics.internal.trackable.InternalDornetiaEvent
import com.dornetia.sdk.misc.primitives.Reducer
import com.dornetia.sdk.misc.primitives.TypedAction

internal data class AdConsentState(
    val queuedPublishes: Int = 0,
    val lastSent: AdConsentAttributes? = null,
) {
    internal sealed class Updates(
        override val reduce: (AdConsentState) -> AdConsentState,
    ) : Reducer<AdConsentState> {
        object Queued : Updates({ it.copy(queuedPublishes = it.queuedPublishes + 1) })

        object Dequeued : Updates({ it.copy(queuedPublishes = it.queuedPublishes - 1) })

        data class Sent(
            val consentAttributes: AdConsentAttributes,
        ) : Updates({ it.copy(lastSent = consentAttributes) })
    }

    internal sealed class Actions(
        override val execute: suspend AdConsentContext.() -> Unit,
    ) : TypedAction<AdConsentContext> {

        /**
         * Runs after attributes go out: it records the consent keys they included as lastSent,
         * then publishes again if the current consent no longer matches what was sent.
         */
        data class ReconcileAfterSend(
            val sent: AdConsentAttributes,
        ) : Actions({
                val behavior = eventTrackingBehavior()
                if (behavior == EventTrackingBehavior.NONE) return@Actions

                val wasConsentPublish = sent.keys.any(AD_CONSENT_ATTRIBUTE_KEYS::contains)
                if (wasConsentPublish) {
                    val echoed = sent.filterKeys(AD_CONSENT_ATTRIBUTE_KEYS::contains) as AdConsentAttributes
                    update(Updates.Sent(echoed))
                }

                if (differsFrom(currentAdConsent(), sent)) {
                    publish()
                }
            })

        object Publish : Actions({
                // Decrement first, then stop while others remain: with queuedPublishes at 2, this
                // run leaves 1 and returns, and the next run reaches 0 and tracks.
                update(Updates.Dequeued)
                if (state.value.queuedPublishes > 0) return@Actions

                tracker(InternalDornetiaEvent.DeviceAttributes(makeDeviceAttributes()))
                tracker(makeConfigAttributes())
            })

        object RepublishIfChanged : Actions({
                if (needsRepublish(
                        currentAdConsent(),
                        state.value.lastSent,
                        eventTrackingBehavior(),
                    )
                ) {
                    publish()
                }
            })

        data class TrackingBehaviorChanged(
            val previous: EventTrackingBehavior,
            val current: EventTrackingBehavior,
        ) : Actions({
                // This runs before the NONE check, so the events queue follows the new behavior
                // even when nothing is published.
                updateEventsQueue(current)
                if (current == EventTrackingBehavior.NONE) return@Actions

                // A full publish happens on any behavior change or when the behavior stays below
                // ALL; an unchanged ALL sends only the config attributes.
                if (previous != current || current != EventTrackingBehavior.ALL) {
                    publish()
                } else {
                    tracker(makeConfigAttributes())
                }
            })
    }
}
