/*
 * Drives a multi-stage post-purchase walkthrough. The current stage lives in mutableState and is
 * exposed read-only as state, while one-shot exit signals go out through effects. handleUiEvent is
 * the single entry point. Previous and Next move the stage through advanceStage, which turns a
 * step past either end into a Dismiss or Finished event; each of those launches an ExitEffect
 * emission in the view-model scope. Every stage view, tap and dismissal is logged with a
 * post_trial_screen_id equal to the stage ordinal plus one.
 */
package com.dalnolix.geonosis.features.purchases.screens.purchase_completed;

import util.ViewModelUtils;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.Event;

import flowutils.FlowExtensions;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlySharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import flow.SharedFlowFactory;
import kotlinx.coroutines.flow.StateFlow;

import app.analytics4.AnalyticsEventLogger;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.Checks;

import purchasestages.PostPurchaseStage;
import purchasestages.PostPurchaseState;

public final class PostPurchaseViewModel extends ViewModel {

    public final AnalyticsEventLogger eventTracker;

    /**
     * The constructor logs the first Seen event for this initial value, so changing the starting
     * stage also changes what that event reports.
     */
    public final MutableStateFlow<PostPurchaseState> mutableState = stateflow.StateFlows.mutableStateFlow(new PostPurchaseState(PostPurchaseStage.WELCOME));

    public final StateFlow<PostPurchaseState> state = FlowExtensions.asStateFlow(this.mutableState);

    public final SharedFlow<PostPurchaseEffect> mutableEffects = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);

    public final ReadOnlySharedFlow<PostPurchaseEffect> effects = new ReadOnlySharedFlow<>(this.mutableEffects);

    public PostPurchaseViewModel(AnalyticsEventLogger eventTracker) {
        super();
        Checks.checkNotNull("eventTracker", eventTracker);
        this.eventTracker = eventTracker;
        // Adds one to the ordinal, so the first enum constant is reported as screen 1.
        int ordinal = this.mutableState.getValue().currentStage.ordinal();
        AnalyticsEventLogger tracker = eventTracker;
        JSONObject properties = new JSONObject();
        try {
            properties.put("post_trial_screen_id", ordinal + 1);
            tracker.track(new Event("PostTrialScreenSeen", AnalyticsEventLogger.toProperties(properties)));
        } catch (JSONException exception) {
            // JSONException is checked; sneakyThrow rethrows it unchanged, so the constructor
            // needs no throws clause.
            throw sneakyThrow(exception);
        }
    }

    public final void handleUiEvent(PostPurchaseUiEvent uiEvent) {
        try {
            Checks.checkNotNull("uiEvent", uiEvent);
            // Events are matched by equality against singleton instances; an event that matches
            // none of the four branches is ignored without logging.
            boolean isDismiss = Checks.areEqual(uiEvent, PostPurchaseUiEvent.DismissEvent.INSTANCE);
            MutableStateFlow<PostPurchaseState> stageState = this.mutableState;
            if (isDismiss) {
                // Dismissal is logged with the stage being left, and the stage itself is not
                // changed.
                int ordinal = stageState.getValue().currentStage.ordinal();
                AnalyticsEventLogger tracker = this.eventTracker;
                tracker.getClass();
                JSONObject properties = new JSONObject();
                properties.put("post_trial_screen_id", ordinal + 1);
                tracker.track(new Event("PostTrialScreenDismissed", AnalyticsEventLogger.toProperties(properties)));
                CoroutineBuilders.launch(ViewModelUtils.viewModelScope(this), null, 0, new EmitEffectTask(this, PostPurchaseEffect.ExitEffect.INSTANCE, null), 3);
            } else if (Checks.areEqual(uiEvent, PostPurchaseUiEvent.FinishedEvent.INSTANCE)) {
                // Finished logs no event of its own; advanceStage raises it when Next steps past
                // the last stage.
                CoroutineBuilders.launch(ViewModelUtils.viewModelScope(this), null, 0, new EmitEffectTask(this, PostPurchaseEffect.ExitEffect.INSTANCE, null), 3);
            } else if (Checks.areEqual(uiEvent, PostPurchaseUiEvent.PreviousEvent.INSTANCE)) {
                advanceStage(-1);
            } else if (Checks.areEqual(uiEvent, PostPurchaseUiEvent.NextEvent.INSTANCE)) {
                // The tap is logged with the stage being left, before advanceStage logs the new
                // one, so from ordinal 0 one Next yields Tapped with id 1 and then Seen with id 2.
                int nextOrdinal = stageState.getValue().currentStage.ordinal();
                AnalyticsEventLogger tracker = this.eventTracker;
                tracker.getClass();
                JSONObject properties = new JSONObject();
                properties.put("post_trial_screen_id", nextOrdinal + 1);
                tracker.track(new Event("PostTrialScreenTapped", AnalyticsEventLogger.toProperties(properties)));
                advanceStage(1);
            }
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    public final void advanceStage(int step) throws JSONException {
        // Out-of-range targets become exit events. With three stages, Next on ordinal 2 gives 3
        // and fires Finished, and Previous on ordinal 0 gives -1 and fires Dismiss. Neither branch
        // calls advanceStage again, so recursion through handleUiEvent is at most one level deep.
        int ordinal = this.mutableState.getValue().currentStage.ordinal() + step;
        if (ordinal >= PostPurchaseStage.values().length) {
            handleUiEvent(PostPurchaseUiEvent.FinishedEvent.INSTANCE);
        } else if (ordinal < 0) {
            handleUiEvent(PostPurchaseUiEvent.DismissEvent.INSTANCE);
        } else {
            AnalyticsEventLogger tracker = this.eventTracker;
            tracker.getClass();
            JSONObject properties = new JSONObject();
            properties.put("post_trial_screen_id", ordinal + 1);
            tracker.track(new Event("PostTrialScreenSeen", AnalyticsEventLogger.toProperties(properties)));
            MutableStateFlow<PostPurchaseState> stageState = this.mutableState;
            PostPurchaseState expected;
            PostPurchaseStage nextStage;
            // Atomically moves the state to the new stage, retrying on concurrent updates
            do {
                PostPurchaseState value;
                expected = value = stageState.getValue();
                // The target ordinal is computed once, before the loop, so a retry installs that
                // same stage rather than stepping again from the newer value.
                nextStage = PostPurchaseStage.values()[ordinal];
                value.getClass();
                Checks.checkNotNull("currentStage", nextStage);
            } while (!stageState.compareAndSet(expected, new PostPurchaseState(nextStage)));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Effects for the UI to act on once; ExitEffect holds no state, so one shared INSTANCE serves
     * every emission.
     */
    public static abstract class PostPurchaseEffect {

        public static final class ExitEffect extends PostPurchaseEffect {
            public static final ExitEffect INSTANCE = new ExitEffect();
        }
    }
}
