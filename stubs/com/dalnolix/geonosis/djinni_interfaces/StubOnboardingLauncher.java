package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;

/**
 * Stand-in for the Moai engine running the onboarding (the native renderer behind MoaiLauncher,
 * which is not here; StubApplication.getMoaiLauncherOnboarding returns it). It draws nothing; it
 * plays the onboarding's pages as a fixed timeline, one step per update() (a frame of the GL
 * view), and at its end tells the MoaiDelegate that the onboarding ended. The answers the engine
 * gathers on its pages are its own and not known here, so the result carries no personalization.
 */
final class StubOnboardingLauncher extends StubEngine {
    /** How long the onboarding's pages take when nothing is typed or picked. */
    static final float ONBOARDING_SECONDS = 10f;

    private final MoaiDelegate delegate;
    private float position;
    private boolean started;
    private boolean finished;

    StubOnboardingLauncher(MoaiDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void start() {
        started = true;
    }

    /** One frame: the pages move on by one step; at their end the onboarding is over. */
    @Override
    public void update() {
        if (!started || finished) return;
        position = Math.min(ONBOARDING_SECONDS, position + 1f / framesPerSecond);
        if (position >= ONBOARDING_SECONDS) {
            finished = true;
            delegate.onboardingEnded(new OnboardingResult(new HashMap<String, String>()));
        }
    }

    @Override
    public boolean receiveKeyboardInput(int keycode, int modifiers, String unicodeString) {
        return true;
    }

    @Override
    public void cancelExercise() {
    }

    @Override
    public boolean receiveTimePickerInput(String result) {
        return true;
    }

    @Override
    public ExerciseResult getCurrentExerciseResult() {
        return null;
    }

    @Override
    public boolean isSwipeDismissalEnabled() {
        return false;
    }
}
