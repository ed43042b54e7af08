/*
 * Acts as a pipeline stage of type Enrichment that ignores the session it receives and returns
 * each event unchanged.
 */
package app.analytics3;

import app.session.AnalyticsSession;

import app.pipeline.Stage;
import app.pipeline.StageType;

import app.analytics.events.AnalyticsEvent;

public final class PassthroughEnrichment implements Stage {

    @Override
    public final void accept(AnalyticsSession session) {
    }

    // Hands the event on unchanged.
    @Override
    public final AnalyticsEvent transform(AnalyticsEvent event) {
        return event;
    }

    @Override
    public final StageType getType() {
        // The stage still reports itself as an Enrichment stage even though it does not change any
        // event.
        return StageType.Enrichment;
    }
}
