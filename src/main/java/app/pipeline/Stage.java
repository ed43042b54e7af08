/*
 * Contract for one pipeline step: it transforms analytics events, receives a Session, and reports
 * its StageType.
 */
package app.pipeline;

import app.analytics.AnalyticsEvent;
import com.dalnolix.geonosis.djinni_interfaces.Session;

public interface Stage {
    AnalyticsEvent transform(AnalyticsEvent analyticsEvent);
    void accept(Session session);
    StageType getType();
}
