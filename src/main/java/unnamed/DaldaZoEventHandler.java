/*
 * Handles values from one of two flows for an exercise view model; the byte variant decides
 * whether each value is an exercise event or an asset load result. An asset result is acted on at
 * most once, guarded by the owner's isStarted flag, and then signals the pending session. An event
 * cancels the exercise, marks the audio ended or reports the countdown done. Both paths return
 * Unit.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

import java.util.Optional;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DaldaZoEventHandler implements Collector2 {

    // 0: exercise events, otherwise asset load results
    public final byte variant;
    public final ExerciseViewModel owner;

    public DaldaZoEventHandler(final ExerciseViewModel owner, final byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object result, final Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        if (variant != 0) {
            AssetLoadError error = (AssetLoadError) result;
            ExerciseStartState exerciseStartState;
            exerciseStartState = this.owner.exerciseStartState;
            // Only a result that finds isStarted false does any work, and the flag is set first,
            // so any later result, including a later error, just returns Unit.
            if (!this.owner.isStarted) {
                this.owner.isStarted = true;
                if (error == AssetLoadError.UNREADABLE_ASSET) {
                    String id = exerciseStartState.getModel().getExerciseModel().id;
                    ContentSyncManager syncManager;
                    syncManager = this.owner.audioPlayer;
                    // The bundles cleared belong to the selected coach, with NONE replaced by
                    // FEMALE, and the user's preferred coach for this exercise. Because they go
                    // into a set, equal ids collapse: FEMALE and FEMALE leave one entry.
                    Set bringIntoScope = SetHelpers.setOf(new CoachId[]{exerciseStartState.getModel().getSelectedCoachId() == CoachId.NONE ? CoachId.FEMALE
                            : exerciseStartState.getModel().getSelectedCoachId(), this.owner.userPreferencesManager.getPreferredCoachId(id)});
                    // The clearing work is handed to the sync manager's own scope and IO
                    // dispatcher rather than run inside this emit.
                    CoroutineLauncher.launch(syncManager.coroutineScope, syncManager.ioDispatcher, null, new ClearUnreadableBundlesCoroutine(bringIntoScope, syncManager, id, null), 2);
                }
                // Reached for the first result whether or not it reported an error.
                this.owner.pendingSession.onNext(Optional.of(unit));
            }
            return unit;
        } else {
            ExerciseEvent event = (ExerciseEvent) result;
            ExerciseViewModel methodApiLevel = this.owner;
            if (Intrinsics.areEqual(event, ExerciseEvent.CANCEL)) {
                methodApiLevel.onExerciseCancelled(methodApiLevel.createExerciseResult());
            } else if (Intrinsics.areEqual(event, ExerciseEvent.AUDIO_ENDED)) {
                AudioPlaybackController launchState = methodApiLevel.launchState;
                if (launchState != null) {
                    // Positive infinity puts the playback time past any finite audio length.
                    // Nothing is set when no playback controller is attached.
                    launchState.setAudioPlaybackTime(Float.POSITIVE_INFINITY);
                }
            } else if (Intrinsics.areEqual(event, ExerciseEvent.COUNTDOWN_FINISHED)) {
                methodApiLevel.isCountingDown.onNext(unit);
            } else {
                ExhaustiveWhen.fail();
                unit = null;
            }
            return unit;
        }
    }
}
