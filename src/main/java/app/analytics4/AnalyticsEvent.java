/*
 * Defines analytics events as shared constants, each wrapping the event-name string kept in the
 * name field of AnalyticsEventName. The strings pass through unchanged, so the exact text,
 * including its "singular_" or "sng_" prefix, is what any reader of name receives.
 */
package app.analytics4;

public final class AnalyticsEvent extends AnalyticsEventName {
    public static final AnalyticsEvent COMPLETE_REGISTRATION = new AnalyticsEvent("singular_complete_registration");
    public static final AnalyticsEvent EXERCISE_AUDIO_STARTED = new AnalyticsEvent("sng_exercise_audio_started");
    public static final AnalyticsEvent EXERCISE_COMPLETED = new AnalyticsEvent("singular_exercise_completed");
    public static final AnalyticsEvent GOAL_RANK_ANSWERED = new AnalyticsEvent("sng_goalrankanswrd");
    public static final AnalyticsEvent LIFETIME_SUB = new AnalyticsEvent("sng_lifetime_sub");
    public static final AnalyticsEvent MONTHLY_SUB = new AnalyticsEvent("sng_monthly_sub");
    public static final AnalyticsEvent SUBSCRIBED = new AnalyticsEvent("sng_all_sub");
    public static final AnalyticsEvent TRIAL_30D = new AnalyticsEvent("sng_trial_30d");
    public static final AnalyticsEvent TRIAL_STARTED = new AnalyticsEvent("singular_trial_started");
    public static final AnalyticsEvent ANNUAL_SUB = new AnalyticsEvent("sng_annual_sub");
    
    /**
     * Accepts any string, null included. Neither class defines equals, so two events built from
     * the same name stay distinct objects.
     */
    public AnalyticsEvent(final String name) {
        super(name);
    }
}
