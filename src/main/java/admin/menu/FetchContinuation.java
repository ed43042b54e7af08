/*
 * Holds the suspended state of loginAndNavigate for the view model: the last result, the label and
 * a view-model slot that the suspend function reads and writes across suspension points.
 */
package admin.menu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public OnboardingViewModel stateHolder;
    public Object lastResult;
    public int label;
    public final OnboardingViewModel viewModel;

    public FetchContinuation(final OnboardingViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loginAndNavigate with null for its second argument and this object as the
        // continuation, so the function resumes from the stored label.
        return OnboardingViewModel.loginAndNavigate(this.viewModel, null, this);
    }
}
