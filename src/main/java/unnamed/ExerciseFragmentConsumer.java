/*
 * Handles three kinds of events from an exercise screen, chosen by the kind byte fixed at
 * construction. Kind 0 keeps the activity window's screen on. Kind 1 opens a casting dialog when a
 * cast route exists and records a tap event. Any other kind receives the safe area insets and
 * performs the one-time exercise start: it reads the view model's start model, builds metadata and
 * a player bridge, creates or skips a launcher depending on a saved in-progress result, registers
 * the session in a shared state flow, and finally attaches the launcher to the fragment's view.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.fragment.app.DialogFragment;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.experiments.model.CastingFeatureFlag;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger;

public final class ExerciseFragmentConsumer implements Consumer2 {
    public final byte kind;
    public final ExerciseFragment fragment;

    public ExerciseFragmentConsumer(ExerciseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object object) {

        byte kind = this.kind;
        ExerciseFragment fragment = this.fragment;
        switch(kind) {
            case 0 -> {
                ((Unit) object).getClass();
                Activity activity = fragment.requireActivity();
                activity.getClass();
                // 128 is the Android window flag that keeps the screen on while this activity's
                // window is visible.
                activity.getWindow().addFlags(128);
            }
            case 1 -> {
                ((Unit)object).getClass();
                KProperty[] bindingProperties = ExerciseFragment.bindingProperties;
                CastRouteHolder routeHolder = fragment.getViewModel().castingController.routeHolder;

                CastRoute route;
                // Without a route holder or without a route, nothing is shown and no analytics
                // event is sent.
                if(routeHolder != null){
                    route = routeHolder.getRoute();
                }else{
                    route = null;
                }


                if(route != null) {
                    DialogFragment dialog;
                    // While a connection is in progress a loading dialog is shown instead of the
                    // route dialog; only the route dialog is given the route.
                    if((Boolean) ((MutableStateFlow) fragment.getViewModel().castingController.connectingState.flow).getValue()) {
                        dialog = new CastRouteLoadingDialog();
                    }else {
                        CastRouteDialog routeDialog = new CastRouteDialog();
                        dialog = routeDialog;
                        routeDialog.setRoute(route);
                    }

                    dialog.show(fragment.getChildFragmentManager(), "CAST_ROUTE_DIALOG");
                    AnalyticsTracker tracker = fragment.getViewModel().castingController.tracker;
                    tracker.getClass();
                    tracker.track(new Event("ExerciseAudioCastingTapped", new HashMap<>()));
                }
            }
            default -> {
                // Any kind other than 0 and 1 expects SafeAreaInsets here, and only the first
                // delivery drives initialization.
                SafeAreaInsets insets = (SafeAreaInsets)object;
                insets.getClass();
                KProperty[] bindingProperties = ExerciseFragment.bindingProperties;
                // The flag is set before any work, so later inset deliveries skip initialization
                // even if this run returns early or no launcher is attached.
                if(!fragment.initialized) {
                    fragment.initialized = true;
                    lc3 viewModel = fragment.getViewModel();
                    ExerciseStartModelHolder startHolder = viewModel.startModelHolder;
                    ExerciseResult inProgressResult = fragment.inProgressResult;
                    Analytics analytics = viewModel.analytics;
                    boolean isTimed = viewModel.timed;
                    int volume = viewModel.volume;
                    SharedPreferences preferences = viewModel.preferences;
                    Logger.logger.e(HashUtils.format("initialize - inProgressExerciseResult (", inProgressResult != null ? inProgressResult.getExerciseId() : null,")"));
                    // A start model with no selected coach falls back to the female coach.
                    CoachId id = startHolder.get().getSelectedCoachId() == CoachId.NONE ? CoachId.FEMALE : startHolder.get().getSelectedCoachId();
                    CastingController castingController = viewModel.castingController;
                    DebugAnnualSaleSource variantSource = (DebugAnnualSaleSource) castingController.variantSource;
                    variantSource.getClass();
                    // Casting is prepared on the controller's handler only when the variant value
                    // equals "on"; any other value, including null, leaves it off.
                    boolean enabled = "on".equals(variantSource.getVariant(CastingFeatureFlag.instance).value);

                    if(enabled) {
                        Handler handler = castingController.handler;
                        byte b = 23;
                        handler.post(new CastingRunnable(b, castingController));
                    }

                    ExerciseStartModel model = startHolder.get();
                    ExerciseType exerciseType = model.getExerciseType();
                    String title;
                    // Plan exercises are titled by the plan name and single exercises by their own
                    // name; any other type ends this branch without launching.
                    if(exerciseType instanceof Plan2) {
                        title = ((Plan2) model.getExerciseType()).name;
                    } else if(exerciseType instanceof SingleType) {
                        title = ((SingleType) model.getExerciseType()).name;
                    }else {
                        Assertions.noWhenBranchMatched(); return;
                    }

                    ExerciseType exerciseType1 = model.getExerciseType();
                    String s;
                    if(exerciseType1 instanceof Plan2) {
                        // For a plan, the displayed label joins the title, " - " and the exercise
                        // label; a single exercise uses its label alone.
                        s = ExceptionFactory.join(title, " - ", model.getExerciseModel().label);
                    } else if(exerciseType1 instanceof SingleType) {
                        s = model.getExerciseModel().label;
                    } else {
                        Assertions.noWhenBranchMatched(); return;
                    }

                    String detail = model.getExerciseModel().detail;
                    SkillDetailRepository repository = viewModel.skillDetailRepository;
                    Map covers = SkillDetailRepository.covers;
                    repository.getClass();
                    ExerciseType exerciseType2 = model.getExerciseType();
                    boolean isPlan = exerciseType2 instanceof Plan2;
                    String empty = "";
                    String imageName;
                    if(isPlan) {
                        // The cover name is the image name with its plan or single prefix replaced
                        // by the empty string; for plans "pain" is also replaced by "pain-plan",
                        // so a plan and a single exercise can resolve to different covers in
                        // coverIdByName.
                        imageName = BooleanParser2.replace(BooleanParser2.replace(model.getImageName(),"plan_icon_",empty),"pain","pain-plan").concat("");
                    } else if (exerciseType2 instanceof SingleType) {
                        imageName = BooleanParser2.replace(model.getImageName(),"single_icon_",empty).concat("");
                    } else {
                        Assertions.noWhenBranchMatched(); return;
                    }

                    int coverId = repository.coverIdByName(imageName);
                    // The bridge holds the view model only weakly. It is stored in launchState
                    // before any launcher is created, because both launcher calls take it as their
                    // last argument.
                    WeakReference reference = new WeakReference(viewModel);
                    PlayerHolder playerHolder = viewModel.playerHolder;
                    AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
                    SharedPreferences sessionPreferences = viewModel.preferences;
                    IUserPreferencesManager userPreferences = viewModel.userPreferencesManager;
                    FlowCombiner flowCombiner = viewModel.flowCombiner;
                    Handler uiHandler = viewModel.uiHandler;
                    Handler backgroundHandler = viewModel.backgroundHandler;
                    ViewModelScope scope = ViewModelScopeProvider.scopeOf(viewModel);
                    CastingController castingController1 = viewModel.castingController;
                    String exerciseId = model.getExerciseModel().id;
                    ExerciseMetadata metadata = new ExerciseMetadata(coverId, s, detail);
                    ExercisePlayerBridge bridge = new ExercisePlayerBridge(reference, exerciseId, playerHolder, analyticsTracker, sessionPreferences, userPreferences, flowCombiner, uiHandler, backgroundHandler, scope, castingController1, metadata);
                    viewModel.launchState = bridge;

                    MoaiLauncher launcher;
                    launch: {
                        // An in-progress result resumes the exercise unless a saved audio end
                        // timestamp shows the audio session had already finished.
                        if (inProgressResult != null){
                            PlayerHolder currentPlayerHolder = viewModel.playerHolder;
                            Handler handler = (Handler) currentPlayerHolder.handler;
                            byte b1 = 0;
                            handler.post(new PlayerHolderRunnable(currentPlayerHolder,b1));
                            preferences.getClass();
                            // The timestamp counts as present whenever the key exists, whatever
                            // value it holds, so even a stored -1 ends the exercise.
                            Long endTimeStamp = preferences.contains("audio_end_time_stamp") ? Long.valueOf(preferences.getLong("audio_end_time_stamp", -1L)) : null;

                            // A finished audio session ends the exercise instead of resuming it
                            if (endTimeStamp != null) {
                                viewModel.onExerciseEnded(inProgressResult);
                                launcher = null;
                                break launch;
                            }

                            // An existing launcher's context is destroyed before it is replaced by
                            // the resume launcher.
                            if(viewModel.moaiLauncher != null) {
                                viewModel.getLauncher().destroyContext();
                            }

                            ExercisePlayerBridge launchState = viewModel.launchState;
                            launchState.getClass();
                            IApplication app = viewModel.application;
                            int width = insets.width;
                            int height = insets.height;
                            float volumeF = volume;
                            String exerciseIdNow = startHolder.get().getExerciseModel().id;
                            String planId = startHolder.get().getPlanId();
                            String planIdOrEmpty = planId == null ? "" : planId;
                            String singleId = startHolder.get().getSingleId();
                            // The dark flag passed on is true when the exercise is timed or the
                            // start model asks for dark mode; null plan and single ids are sent as
                            // empty strings.
                            MoaiLauncher moaiLauncherExerciseInProgress = app.getMoaiLauncherExerciseInProgress(width, height, volumeF, exerciseIdNow, planIdOrEmpty, singleId != null ? singleId : empty, startHolder.get().getSelectedDurationIndex(), viewModel.launchVariant, (!isTimed && !startHolder.get().getDarkMode()) ? false : true, false, false, id, inProgressResult, false, analytics.getSessionId(), launchState);
                            moaiLauncherExerciseInProgress.getClass();
                            viewModel.moaiLauncher = moaiLauncherExerciseInProgress;
                        }else{
                            // A fresh start clears any saved audio end timestamp, so a later
                            // resume check does not treat this session as finished.
                            AppUtils.setAudioEndTimeStamp(preferences,null);
                            ExercisePlayerBridge launchState = viewModel.launchState;
                            launchState.getClass();
                            IApplication app = viewModel.application;
                            int width = insets.width;
                            int height = insets.height;
                            float volumeF = volume;
                            String exerciseIdNow = startHolder.get().getExerciseModel().id;
                            String planId = startHolder.get().getPlanId();
                            String planIdOrEmpty = planId == null ? "" : planId;
                            String singleId = startHolder.get().getSingleId();
                            MoaiLauncher moaiLauncherExercise = app.getMoaiLauncherExercise(width, height, volumeF, exerciseIdNow, planIdOrEmpty, singleId == null ? "" : singleId, startHolder.get().getSelectedDurationIndex(), viewModel.launchVariant, (!isTimed && !startHolder.get().getDarkMode()) ? false : true, false, false, id, analytics.getSessionId(), launchState);
                            moaiLauncherExercise.getClass();
                            viewModel.moaiLauncher = moaiLauncherExercise;
                        }

                        // Both launch paths reach this point with viewModel.moaiLauncher set; the
                        // insets' edges are applied after creation, while their width and height
                        // already went into the launcher call.
                        viewModel.getLauncher().setSafeAreaInsets(insets.left, insets.top, insets.right, insets.bottom);
                        ExerciseEventPoster poster = viewModel.eventPoster;
                        ExerciseStartModel startModel = startHolder.get();
                        poster.getClass();
                        SubscriptionState stateHolder = poster.subscriptionState;
                        stateHolder.getClass();
                        MutableStateFlow flow = stateHolder.stateFlow;

                        // Retry until the state update wins against concurrent writers
                        while(true) {
                            Object previous;
                            Object value = previous = flow.getValue();
                            // A null set is treated as empty; the new flow value is built from the
                            // previous set plus a key for this start.
                            Set set = (Set)value;
                            if(set == null) {
                                set = EmptySet.INSTANCE;
                            }
                            ActionWrapper wrapper = new ActionWrapper((byte) 1, (Iterable)set);
                            ControlClickListener listener = new ControlClickListener((byte) 22, startModel);
                            Flow2 flow2 = Flows.fromSource(new FlowSource(wrapper, true, listener), 9);
                            ExerciseType exerciseType3 = startModel.getExerciseType();
                            Object key;
                            if (exerciseType3 instanceof Plan2) {
                                // The key carries the plan or single id and the current time in
                                // milliseconds; requireNonNull throws if the type and id disagree,
                                // for example a plan type with a null plan id.
                                key = new PlanKey(Objects.requireNonNull(startModel.getPlanId()), System.currentTimeMillis());
                            } else if (exerciseType3 instanceof SingleType) {
                                key = new SingleKey(Objects.requireNonNull(startModel.getSingleId()), System.currentTimeMillis());
                            } else {
                                Assertions.noWhenBranchMatched(); return;
                            }
                            Flow2 flow3 = new ActionWrapper((byte) 5, key);
                            Flow2[] sources = new Flow2[]{flow2, flow3};
                            ActionWrapper combined = new ActionWrapper((byte)  0, sources);
                            KeySelector keySelector = new KeySelector((byte) 16);
                            CombinedFlow combined2 = new CombinedFlow(combined, new KeySelector((byte) 15), keySelector);
                            ResetAction reset = new ResetAction((byte) 29);
                            ReducerSource source = new ReducerSource(combined2, reset, (byte) 2);
                            Flow2 transform = Flows.emitAll(source);

                            // compareAndSet succeeds only if the flow still holds the value read
                            // at the top of this pass; on failure everything is rebuilt from the
                            // newer value, and the key gets a fresh timestamp.
                            if (flow.compareAndSet(previous, transform)) {
                                String planId = startModel.getPlanId();
                                // A plan start is posted to the poster's handler only after the
                                // update has succeeded, and only for starts that have a plan id.
                                if (planId != null) {
                                    poster.handler.post(new PlanStartRunnable(poster, startModel, planId, (byte) 0));
                                }
                                launcher = viewModel.getLauncher();
                                break launch;
                            }
                        }
                    }

                    // The launcher is null here only when the in-progress session had already
                    // ended; then no view is attached and the started flag is left unchanged.
                    if (launcher != null) {
                        fragment.getBinding10().moaiView.setMoaiLauncher(launcher);
                        fragment.getViewModel().setStarted(true);
                    }
                }
            }
        }
    }
}
