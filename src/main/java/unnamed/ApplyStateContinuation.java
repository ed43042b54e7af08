/*
 * A one-shot coroutine body that pushes a captured state into a ProgressController. It sets the
 * state, progress and step index, clears the controller's reset-timer flag and, if asked,
 * overwrites the timer holder. create copies the five captured values onto a new continuation, and
 * invoke runs that copy with Unit as the resume value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyStateContinuation extends SuspendLambda
        implements Function1 {

    public final ProgressController controller;
    public final ProgressState state;
    public final boolean resetTimer;
    public final float progress;
    public final int stepIndex;

    public ApplyStateContinuation(ProgressController controller, ProgressState state, float progress, int stepIndex, boolean resetTimer, Continuation continuation) {
        super(1, continuation);
        this.controller = controller;
        this.state = state;
        this.progress = progress;
        this.stepIndex = stepIndex;
        this.resetTimer = resetTimer;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ApplyStateContinuation(this.controller, this.state, this.progress, this.stepIndex, this.resetTimer, continuation);
    }

    @Override
    public final Object invoke(Object arg1) {
        return ((ApplyStateContinuation) create((Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _result) {

        // Rethrows a failure carried in the resume value before the controller is touched, so a
        // failed resume never applies part of the state.
        Result2.throwOnFailure(_result);

        ProgressState currentState = this.state;
        final ProgressController progressController = controller;

        progressController.stateHolder.setValue(currentState);
        progressController.setProgress(progress);
        progressController.setStepIndex(stepIndex);
        // The controller's flag is cleared on every run. The captured resetTimer field only
        // decides whether the timer holder is overwritten below.
        progressController.setResetTimer(false);

        if (resetTimer) {
            // Long.MIN_VALUE is written only when resetTimer was captured as true. With false, the
            // holder keeps its previous value.
            progressController.timerHolder.setValue(Long.MIN_VALUE);
        }

        return Unit.INSTANCE;
    }
}
