/*
 * Runs one of two coroutine bodies, chosen by the variant byte, with inputs passed as four untyped
 * constructor arguments. Variant 0 launches two children in the receiver scope that share one
 * HostModel. Variant 1 applies one ProgressState to a TodayViewModel: it shows a rounded-up
 * percentage, or on finish builds an ExerciseStartModel and emits a start event, or on failure
 * flags the state, and in the last two cases it then cancels the scope. invokeSuspend reads the
 * receiver that create stores, so a body runs only on an instance built by create.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseStartCoroutine extends SuspendingLambda implements Function2 {

    /**
     * The four arguments are cast by variant. For 0 they are HostModel, StateHolder,
     * ResultCallback and EventCallback; for 1 they are ProgressState, TodayViewModel, Single and
     * CoachId. A mismatch fails with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final byte variant;
    /**
     * Holds the scope object given to create; it stays null on an instance built only by the
     * constructor.
     */
    public Object receiver;

    public ExerciseStartCoroutine(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, CoroutineContinuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Builds a fresh instance with the same arguments and variant instead of reusing this one,
     * then stores obj as that instance's receiver.
     */
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.variant) {
            case 0: {
                ExerciseStartCoroutine exerciseStartCoroutine = new ExerciseStartCoroutine((HostModel) this.firstArg, (StateHolder) this.secondArg, (ResultCallback) this.thirdArg, (EventCallback) this.fourthArg, continuation, (byte) 0);
                exerciseStartCoroutine.receiver = obj;
                return exerciseStartCoroutine;
            }
            default: {
                ExerciseStartCoroutine exerciseStartCoroutine = new ExerciseStartCoroutine((ProgressState) this.firstArg, (TodayViewModel) this.secondArg, (Single) this.thirdArg, (CoachId) this.fourthArg, continuation, (byte) 1);
                exerciseStartCoroutine.receiver = obj;
                return exerciseStartCoroutine;
            }
        }
    }

    /**
     * Binds a new instance to the scope and runs its body with Unit as the resumed value. Variant
     * 0 returns the body's result, which is the second launch's result. Variant 1 discards that
     * result and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScopeHandle scope = (CoroutineScopeHandle) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        switch (this.variant) {
            case 0:
                return ((ExerciseStartCoroutine) create(scope, continuation)).invokeSuspend(unit);
            default: {
                ((ExerciseStartCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) this.receiver;
                ResultUtils.throwOnFailure(obj);
                HostModel hostModel;
                // Both children start in the receiver scope without waiting on each other; the
                // second reuses the HostModel captured here.
                CoroutineLauncher.launch(coroutineScope, null, null, new LaunchedCollector(hostModel = (HostModel) this.firstArg, (StateHolder) this.secondArg, (ResultCallback) this.thirdArg, null, (byte) 10), 3);
                return CoroutineLauncher.launch(coroutineScope, null, null, new LaunchedObserver(hostModel, (EventCallback) this.fourthArg, null, (byte) 15), 3);
            }
            default: {
                TodayViewModel todayViewModel = (TodayViewModel) this.secondArg;
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) this.receiver;
                ResultUtils.throwOnFailure(obj);
                ProgressState progressState = (ProgressState) this.firstArg;
                Unit result = null;
                if (progressState instanceof InProgressState) {
                    // Turns the fraction into a whole percentage, rounding up, so 0.25 gives 25
                    // and 0.001 gives 1 rather than 0.
                    int iCeil = (int) (float) Math.ceil(((InProgressState) progressState).amount * 100.0F);
                    StateCell state = todayViewModel.state;
                    Object current;
                    TodayState todayState;
                    PanelState panel;
                    // Retry until the progress update is applied atomically.
                    do {
                        Object value;
                        current = value = state.getValue();
                        todayState = (TodayState) value;
                        // A null panel is passed to the copy as null; a present panel gets a
                        // ProgressContent that holds the percentage.
                        panel = todayState.panel;
                    } while (!state.compareAndSet(current,
                            TodayState.copy(todayState, null, false, false, null, null, null, null,
                            panel != null ? PanelState.withContent(panel, new ProgressContent(iCeil)) : null, null, null, null, null, null, null, false,
                            null, false, 524159)));
                } else if (ObjectChecks.areEqual(progressState, ProgressStatus.finished)) {
                    todayViewModel.loadingStayAwake = null;
                    ShareDelegate shareDelegate = todayViewModel.purchaseState;
                    Single single = (Single) this.thirdArg;
                    CoachId coachId = (CoachId) this.fourthArg;
                    // Throws NullPointerException on a null CoachId before the start model is
                    // built or the panel changes.
                    coachId.getClass();
                    ExerciseStartModel exerciseStartModel = shareDelegate.createStartModel(single, 0, coachId);
                    StateCell state = todayViewModel.state;
                    Object current;
                    TodayState todayState;
                    PanelState panel;
                    do {
                        Object value;
                        current = value = state.getValue();
                        todayState = (TodayState) value;
                        panel = todayState.panel;
                    } while (!state.compareAndSet(current,
                            TodayState.copy(todayState, null, false, false, null, null, null, null,
                            panel != null ? PanelState.withContent(panel, StartingContent.INSTANCE) : null, null, null, null, null, null, null, false, null,
                            false, 524159)));
                    // The event is emitted only after the panel holds StartingContent; the
                    // receiver scope is then passed to ValueMerger.cancel.
                    todayViewModel.emitNavigation(new StartExerciseEvent(exerciseStartModel));
                    ValueMerger.cancel(coroutineScope);
                } else if (progressState instanceof FailedState) {
                    // The copy passes null for the panel, sets one boolean argument to true and
                    // uses a different mask from the two panel updates.
                    todayViewModel.loadingStayAwake = null;
                    StateCell state = todayViewModel.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            TodayState.copy((TodayState) value, null, false, false, null, null, null, null, null, null, null, null,
                            null, null, null, true, null, false, 491519))) {}
                    ValueMerger.cancel(coroutineScope);
                } else if (!ObjectChecks.areEqual(progressState, ProgressStatus.idle)) {
                    WhenGuard.throwNoBranch();
                    return result;
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
