/*
 * Keeps one composable lambda that wraps TellUsMoreContent under a fixed key.
 */
package app.survey;

public abstract class SurveyComposables {

    public static final e0.b tellUsMoreLambda = new e0.b(TellUsMoreContent.instance, false, -1533814730);
}
