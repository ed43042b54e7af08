package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Moai engine (the native renderer behind MoaiLauncher, which is not here). It
 * draws nothing; it plays the session's timeline, one fixed step per update() (a frame of the
 * GL view), and tells the MoaiDelegate what the engine tells it: the exercise ended when the
 * timeline reaches the chosen duration, or the session was cancelled. The result it hands over
 * is what the app records through the core.
 */
final class StubMoaiLauncher extends StubEngine {
    private final String exerciseId;
    private final MoaiDelegate delegate;
    private final int durationInSeconds;
    private final String uuid;
    private long startedAt;
    private float position;
    private boolean started;
    private boolean finished;

    /** A fresh exercise, or the one given resumed at the time it had reached. */
    StubMoaiLauncher(StubApplication core, String exerciseId, int durationIndex, MoaiDelegate delegate, ExerciseResult inProgress) {
        this.exerciseId = exerciseId;
        this.delegate = delegate;
        this.durationInSeconds = durationInSeconds(core, exerciseId, durationIndex);
        this.uuid = inProgress != null ? inProgress.getUuid() : UUID.randomUUID().toString();
        this.startedAt = inProgress != null ? inProgress.getStartedAt() : 0;
        this.position = inProgress != null ? inProgress.getExerciseDurationInSeconds() : 0f;
    }

    /** The exercise's durations are minutes, in its single or in its plan's session. */
    private static int durationInSeconds(StubApplication core, String exerciseId, int durationIndex) {
        JSONObject item = StubManagers.Content.find(core, "singles", exerciseId);
        if (item == null) {
            JSONObject plan = ((StubManagers.Plans) core.getPlanManager()).planOfSession(exerciseId);
            JSONArray sessions = plan == null ? null : plan.optJSONArray("sessions");
            for (int i = 0; sessions != null && i < sessions.length(); i++) {
                if (sessions.optJSONObject(i).optString("id").equals(exerciseId)) item = sessions.optJSONObject(i);
            }
        }
        ArrayList<Integer> minutes = item == null ? new ArrayList<Integer>() : StubManagers.Content.durations(item);
        if (minutes.isEmpty()) return 0;
        return minutes.get(Math.max(0, Math.min(durationIndex, minutes.size() - 1))) * 60;
    }

    private ExerciseResult result() {
        long now = System.currentTimeMillis();
        return new ExerciseResult(exerciseId, new HashMap<String, String>(), (int) position, startedAt, now / 1000,
                TimeZone.getDefault().getOffset(now) / 1000, uuid, true, new ArrayList<String>());
    }

    @Override
    public void start() {
        if (started) return;
        started = true;
        if (startedAt == 0) startedAt = System.currentTimeMillis() / 1000;
    }

    /** One frame: the timeline moves on by one step; at its end the exercise is over. */
    @Override
    public void update() {
        if (!started || finished) return;
        position = Math.min(durationInSeconds, position + 1f / framesPerSecond);
        if (position >= durationInSeconds) {
            finished = true;
            delegate.exerciseEnded(result());
        }
    }

    @Override
    public boolean receiveKeyboardInput(int keycode, int modifiers, String unicodeString) {
        return false;
    }

    /** The back button leaves the session as the engine's own close control does. */
    @Override
    public void receiveBackButtonEvent() {
        cancelExercise();
    }

    /** The user left before the end: the delegate gets what was played so far. */
    @Override
    public void cancelExercise() {
        if (finished) return;
        finished = true;
        delegate.sessionCancelled(result());
    }

    @Override
    public boolean receiveTimePickerInput(String result) {
        return false;
    }

    @Override
    public ExerciseResult getCurrentExerciseResult() {
        return result();
    }

    @Override
    public boolean isSwipeDismissalEnabled() {
        return !started || finished;
    }
}
