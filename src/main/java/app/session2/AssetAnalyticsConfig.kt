/*
 * Holds an asset extractor, a dispatch holder, an analytics integration and an experiments
 * manager, and has no behavior of its own.
 */
package app.session2

import app.analytics4.AnalyticsIntegration as AnalyticsTracker
import app.experiments.ExperimentsManager
import app.holder.DispatchHolder

class AssetAnalyticsConfig(
    componentModule: RxErrorHandlers,
    private val assetExtractor: AssetExtractor,
    private val remoteConfig: DispatchHolder,
    private val analyticsIntegration: AnalyticsTracker,
    private val amplitudeExperiments: ExperimentsManager,
)
