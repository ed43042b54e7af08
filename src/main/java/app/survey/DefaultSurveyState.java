/*
 * Provides one shared instance of an AdminMenuState subtype that adds no state of its own.
 */
package app.survey;

public final class DefaultSurveyState extends AdminMenuState {

    public static final DefaultSurveyState instance = new DefaultSurveyState();
}
