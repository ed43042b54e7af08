/*
 * Destination stage that sends analytics events into a background upload pipeline. accept must run
 * first: it stores the client, builds the SkillDetailItem pipeline, starts its run and upload
 * loops on the client's scope with separate dispatchers, and gives its own ActivityViewBase
 * timeline a PassthroughEnrichment stage. processEvent passes each event through that timeline's
 * Before and Enrichment stages and, if an event survives both, sendToPipeline queues it.
 */
package app.analytics3

import app.event.AnalyticsEvent
import app.holder.ActivityViewBase
import app.io.buffer.SkillDetailItem
import app.lazy.ComponentModule
import app.pipeline.Stage
import app.pipeline.StageType
import app.analytics3.PassthroughEnrichment
import app.session.AnalyticsClient
import kotlinx.coroutines.launch

internal class AnalyticsDestination : Stage {
    override val type = StageType.Destination
    /**
     * lateinit, like pipeline: using either before accept throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amplitude: AnalyticsClient

    private lateinit var pipeline: SkillDetailItem
    private val timeline = ActivityViewBase(7)
    private val enabled = true

    override fun accept(amplitude: AnalyticsClient) {
        this.amplitude = amplitude
        timeline.amplitude = amplitude
        val pipeline = SkillDetailItem(amplitude)
        this.pipeline = pipeline
        // Set before either loop is launched, so both coroutines start with running already true.
        pipeline.running = true
        amplitude.scope.launch(amplitude.dispatcher) {
            pipeline.run()
        }
        amplitude.scope.launch(amplitude.eventDispatcher) {
            pipeline.upload()
        }
        timeline.addStage(PassthroughEnrichment())
    }

    fun sendToPipeline(event: AnalyticsEvent) {
        // At least one of userId or deviceId is required; with both null the event is logged and
        // dropped.
        if (event.userId == null && event.deviceId == null) {
            amplitude.logger.error("Event is invalid for missing information like userId and deviceId. Dropping event: ${event.describe()}")
            return
        }
        // trySend never suspends, so this works from non-suspending callers.
        pipeline.events.trySend(ComponentModule(1, event))
    }

    /**
     * As a stage it always yields null; events reach the pipeline only through processEvent or
     * sendToPipeline.
     */
    override fun transform(event: AnalyticsEvent): AnalyticsEvent? = null

    fun processEvent(event: AnalyticsEvent) {
        if (!enabled) {
            return
        }

        val transformedEvent = timeline.runStage(StageType.Before, event)
        val enrichedEvent = timeline.runStage(StageType.Enrichment, transformedEvent)
        // A null from either stage drops the event, and let then skips sending.
        enrichedEvent?.let(this::sendToPipeline)
    }
}
