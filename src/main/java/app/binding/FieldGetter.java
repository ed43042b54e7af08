/*
 * Returns one of four holders from a FeedbackViewModel, picked by the kind fixed at construction,
 * so one Function0 class can stand in for several field getters.
 */
package app.binding;

import kotlin.jvm.functions.Function0;

public final class FieldGetter implements Function0 {
    public final int kind;
    public final FeedbackViewModel owner;

    public FieldGetter(FeedbackViewModel feedbackViewModel, int kind) {
        this.kind = kind;
        this.owner = feedbackViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        FeedbackViewModel feedbackViewModel = this.owner;
        // Kinds 0, 1 and 2 map to the rating, loading and back holders; any other kind, including
        // negatives, falls to the survey event.
        switch (kind) {
            case 0:
                return feedbackViewModel.ratingLiveData;
            case 1:
                return feedbackViewModel.navigateToLoadingEvent;
            case 2:
                return feedbackViewModel.navigateToBackEvent;
            default:
                return feedbackViewModel.navigateToSurveyEvent;
        }
    }
}
