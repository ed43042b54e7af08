/*
 * A property-change observer whose kind byte picks which view model it updates. Kind 0 reacts to a
 * new Plan on a PlanSessionsViewModel. It publishes the plan state, decides whether a duration
 * tutorial is due and schedules its delayed action, sets the plan's animation resource, and
 * subscribes a combined eligibility/action pipeline held in the view model's disposables. Any
 * other kind reacts to a new Single on a SessionSelector: it refreshes the dark-mode flag and
 * posts a deferred call to the selector's handler.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Single;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModel;

public final class SessionSelectionHandler extends AnimationTarget {
    public final byte kind;
    public final ViewModel owner;

    public SessionSelectionHandler(ViewModel owner, byte kind) {
        // The superclass always receives byte 5, whatever the kind.
        super((byte) 5);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(KProperty property, Parcelable oldValue, Parcelable newValue) {
        ViewModel receiver = this.owner;
        byte currentKind = this.kind;
        // getClass throws a NullPointerException for a null property before any work starts.
        property.getClass();

        switch (currentKind) {
            case 0: {
                Plan plan = (Plan) newValue;
                Plan previousPlan = (Plan) oldValue;
                PlanSessionsViewModel viewModel = (PlanSessionsViewModel) receiver;
                KProperty[] properties = PlanSessionsViewModel.PROPERTIES;

                SharedPreferences preferences = viewModel.preferences;

                viewModel.planState.setValue(plan);
                viewModel.planName.setValue(plan.getName());

                viewModel.setCurrentSessionIndex(plan.getCurrentSessionIndex());
                boolean shouldShowDurationTutorial;

                // The tutorial is considered only when the current session has not started and its
                // id is one of the two listed. It also needs the preference flag to be unset and
                // skipDurationTutorial to be false.
                if (!plan.getCurrentSession().getHasBeenStarted() && FragmentViewBindingKt.listOf(new String[]{"foundations1-day2", "advanced1-day2"}).contains(plan.getCurrentSession().getSessionId())) {
                    preferences.getClass();
                    shouldShowDurationTutorial = !preferences.getBoolean("has_seen_duration_tutorial", false) && !viewModel.skipDurationTutorial;
                } else {
                    shouldShowDurationTutorial = false;
                }

                EventCallback callback = Dispatchers2.NO_OP;

                if (shouldShowDurationTutorial) {
                    preferences.getClass();
                    // The flag is set before scheduling, so later plan changes no longer show the
                    // tutorial. apply writes the preference asynchronously.
                    preferences.edit().putBoolean("has_seen_duration_tutorial", true).apply();

                    // Any earlier tutorial subscription is disposed and cleared, so at most one
                    // delayed tutorial action is pending.
                    ObservableSubscription previousSubscription = viewModel.tutorialSubscription;
                    if (previousSubscription != null) {
                        DisposableUtils.dispose(previousSubscription);
                    }
                    viewModel.tutorialSubscription = null;

                    TaskScheduler scheduler = viewModel.scheduler;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // These checks fail fast with descriptive messages before anything is
                    // subscribed.
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");

                    DurationTutorialAction tutorialAction = new DurationTutorialAction(viewModel);
                    ObservableSubscription tutorialSubscription = new ObservableSubscription(callback, tutorialAction, (byte) 0);

                    try {
                        // onSubscribe runs before scheduling, so the subscription is linked to the
                        // signal before the scheduled task can fire.
                        DelayedSignal signal = new DelayedSignal(tutorialSubscription);
                        tutorialSubscription.onSubscribe(signal);

                        // Runs the tutorial action after a 5 second delay
                        DisposableUtils.set(signal, scheduler.schedule(signal, 5L, unit));
                    } catch (NullPointerException error) {
                        // A NullPointerException propagates unchanged. Any other throwable is
                        // checked for fatality, reported, and rethrown wrapped in a
                        // NullPointerException with the original as its cause.
                        throw error;
                    } catch (Throwable error) {
                        CoroutineLauncher.rethrowIfFatal(error);
                        ReminderRepository.reportError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    // Stored only once scheduling has succeeded.
                    viewModel.tutorialSubscription = tutorialSubscription;
                }

                // Published on both paths, and false when the tutorial is not due.
                viewModel.showDurationTutorial.setValue(shouldShowDurationTutorial);

                ValueStore planAnimation = viewModel.planAnimation;
                PlanLottieFiles lottieFiles = viewModel.lottieFiles;

                String planId = plan.getPlanId();
                planId.getClass();

                Map lottieFileMap = PlanLottieFiles.FILES_BY_PLAN;

                lottieFiles.getClass();
                // The resource is looked up from the plan id, with false as the second argument.
                planAnimation.setValue(PlanLottieFiles.getPlanDetailLottieRes(planId, false));

                StateHolder6 stateHolder = viewModel.stateHolder;
                stateHolder.getClass();

                // The first source starts from a constant false and passes through an eligibility
                // checker for this plan. It is combined with the tutorial action step through a
                // handler built on a TrackHolder that carries the view model, the plan and the
                // tutorial decision.
                ConstantSource initialValue = Observable.of(Boolean.FALSE);

                SourceWrapper source = new SourceWrapper(initialValue);
                SingleStep firstStep = new SingleStep((byte) 0, source);

                EligibilityChecker eligibilityChecker = new EligibilityChecker(stateHolder, plan, (byte) 28);
                ChainedSubscription chained = new ChainedSubscription(firstStep, eligibilityChecker, (byte) 1);

                DurationTutorialAction action = new DurationTutorialAction(viewModel);
                SingleStep actionStep = new SingleStep((byte) 1, action);

                TrackHolder trackHolder = new TrackHolder(viewModel, plan, shouldShowDurationTutorial);

                MultiTypeHandler2 handler = new MultiTypeHandler2((byte) 20, trackHolder);
                Single2[] sources = new Single2[]{chained, actionStep};

                Single2 combined = new ChainedSubscription(sources, handler, (byte) 2);

                ObservableSubscription subscription = new ObservableSubscription(Dispatchers2.DEFAULT_HANDLER, callback, (byte) 1);

                combined.subscribe(subscription);

                DisposableBag disposables = viewModel.disposables;
                disposables.getClass();
                // Adding the subscription to the view model's bag lets it be disposed together
                // with the bag's other entries.
                disposables.add(subscription);
                break;
            }

            default: {
                Single single = (Single) newValue;
                Single previousSingle = (Single) oldValue;
                SessionSelector selector = (SessionSelector) this.owner;

                AnimationTarget target = selector.singleTarget;
                KProperty firstProperty = SessionSelector.PROPERTIES[0];
                target.getClass();
                firstProperty.getClass();

                // Dark mode comes from the single stored on the selector's target, not from
                // newValue. A null stored value gives false.
                Single currentSingle = (Single) target.flag;
                selector.darkMode = currentSingle != null ? currentSingle.getDarkMode() : false;

                // The new single goes to selector.handler inside a DeferredCall instead of being
                // handled inline.
                selector.handler.post(new DeferredCall(selector, single, (byte) 10));
                break;
            }
        }
    }
}
