/*
 * Runs one of three actions on an exercise view model, chosen by the variant byte given at
 * construction. Variant 0 emits Unit on the pause stream, 1 refreshes the resource provider, and
 * any other value emits Unit on the finish stream.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunnable implements Runnable {
    public final byte variant;

    public final ExerciseViewModel viewModel;

    public ActionRunnable(ExerciseViewModel exerciseViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = exerciseViewModel;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ExerciseViewModel exerciseViewModel = this.viewModel;
        switch (variant) {
            case 0:
                exerciseViewModel.isPaused.onNext(unit);
                return;
            case 1:
                exerciseViewModel.resourceProvider.refresh();
                return;
            default:
                exerciseViewModel.isFinished.onNext(unit);
                return;
        }
    }
}
