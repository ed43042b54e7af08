/*
 * Routes each ExerciseSetupEvent to navigation or view-model calls. Destinations go through
 * BaseStream.z with navigator, ChoiceOption.FIRST triggers dialogController.navigateUp, and
 * session selection goes to viewModel. Branches are tried in order: the two ChoiceOption values
 * are matched by equality and the other events by type. An event that matches none calls
 * Preconditions.k() and returns null instead of Unit.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;

import java.util.Objects;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSetupEventCollector implements Collector2 {
    public final ClickHandler navigator;
    public final ClickHandler dialogController;
    /**
     * Read at event time, so a DaldaZo destination carries the value this state holds when the
     * event arrives.
     */
    public final MutableState isSubscribed;
    public final LogoutTaskHolder viewModel;
    public final ExerciseSetupViewModel launcher;

    public ExerciseSetupEventCollector(ClickHandler clickHandler, LogoutTaskHolder logoutTaskHolder, ExerciseSetupViewModel exerciseSetupViewModel, ClickHandler clickHandler2, MutableState mutableState) {
        this.navigator = clickHandler;
        this.viewModel = logoutTaskHolder;
        this.launcher = exerciseSetupViewModel;
        this.dialogController = clickHandler2;
        this.isSubscribed = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ExerciseSetupEvent event = (ExerciseSetupEvent) obj;
        if (event instanceof StartExerciseEvent) {
            // The boolean from z decides the outcome: true sets exerciseStarted on viewModel,
            // false calls onExerciseStartFailed on launcher.
            if (BaseStream.z(this.navigator, new StartExerciseDestination(((StartExerciseEvent) event).startModel))) {
                this.viewModel.exerciseStarted = true;
            } else {
                this.launcher.onExerciseStartFailed();
            }
        } else if (Intrinsics.areEqual(event, ChoiceOption.FIRST)) {
            this.dialogController.navigateUp();
        } else if (event instanceof DaldaZoRequested) {
            SessionSource sessionSource = ((DaldaZoRequested) event).row.source;
            // A row without a source is ignored, and the method still returns Unit.
            if (sessionSource != null) {
                SingleOrSession session;
                if (sessionSource instanceof PlanSessionSource) {
                    Plan plan = ((PlanSessionSource) sessionSource).planItem.plan;
                    // The plan's current session must be non-null; otherwise requireNonNull throws
                    // NullPointerException.
                    session = new PlanSession(plan, Objects.requireNonNull(plan.getCurrentSession()));
                } else {
                    // Only plan and single sources are handled; any other source type ends like an
                    // unmatched event, returning null.
                    if (!(sessionSource instanceof SingleSessionSource)) {
                        Preconditions.k();
                        return null;
                    }
                    session = new SingleHolder(((SingleSessionSource) sessionSource).singleItem.single);
                }
                ClickHandler navigator = this.navigator;
                CubicBezierEasing easing = ExerciseSetupComposables.DEFAULT_EASING;
                boolean booleanValue = ((Boolean) this.isSubscribed.getValue()).booleanValue();
                // The navigation result is not checked here, unlike the start-exercise branch.
                BaseStream.z(navigator, new DaldaZoDestination(booleanValue, session));
            }
        } else if (event instanceof SessionSelected) {
            SessionSource sessionSource2 = ((SessionSelected) event).row.source;
            if (sessionSource2 != null) {
                this.viewModel.onSessionSelected(new SessionSelectedAction(sessionSource2));
            }
        } else if (Intrinsics.areEqual(event, ChoiceOption.SECOND)) {
            // Locked content always opens with the LockedContentTapped trigger.
            PurchaseTrigger.LockedContentTapped lockedContentTapped = PurchaseTrigger.LockedContentTapped.INSTANCE;
            lockedContentTapped.getClass();
            BaseStream.z(this.navigator, new LockedContentDestination(lockedContentTapped));
        } else {
            Preconditions.k();
            return null;
        }
        return Unit.INSTANCE;
    }
}
