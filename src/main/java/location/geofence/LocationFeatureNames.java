/*
 * Lists five named Feature entries, each paired with 1L, in one shared static array.
 */
package location.geofence;

import P8.Feature;

public abstract class LocationFeatureNames {
    public static final Feature[] FEATURES = {
        new Feature("name_ulr_private", 1L),
        new Feature("name_sleep_segment_request", 1L),
        new Feature("support_context_feature_id", 1L),
        new Feature("get_current_location", 1L),
        new Feature("get_last_activity_feature_id", 1L)
    };
}
