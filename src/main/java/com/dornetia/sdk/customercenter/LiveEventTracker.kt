package com.dornetia.sdk.customercenter

import com.dornetia.sdk.analytics.internal.trackable.TrackableDornetiaEvent
import com.dornetia.sdk.dependencies.DependencyContainer

/**
 * Production [CustomerCenterEventTracking] backed by the canonical
 * [DependencyContainer.trackEvent], so events flow into the standard analytics pipeline.
 */
internal class LiveEventTracker(
    private val container: DependencyContainer,
) : CustomerCenterEventTracking {
    /**
     * Events pass unchanged to the container's trackEvent, and this suspends until that call
     * returns.
     */
    override suspend fun track(event: TrackableDornetiaEvent) {
        container.trackEvent(event)
    }
}
