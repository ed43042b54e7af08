package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;

/**
 * Stand-in for the Moai engine running the onboarding (the native renderer behind MoaiLauncher,
 * which is not here; StubApplication.getMoaiLauncherOnboarding returns it). It draws nothing; it
 * plays the onboarding's pages as a fixed timeline, one step per update() (a frame of the GL
 * view), and at its end tells the MoaiDelegate that the onboarding ended. The answers the engine
 * gathers on its pages are its own and not known here, so the result carries no personalization.
 */
final class StubOnboardingLauncher extends MoaiLauncher {
    /** How long the onboarding's pages take when nothing is typed or picked. */
    static final float ONBOARDING_SECONDS = 10f;

    private final MoaiDelegate delegate;
    private float position;
    private float framesPerSecond = 60f;
    private boolean graphicsContext;
    private boolean started;
    private boolean finished;

    StubOnboardingLauncher(MoaiDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void detectGraphicsContext() {
        graphicsContext = true;
    }

    @Override
    public void preloadAssets() {
    }

    @Override
    public void initializeLuaEnvironment() {
    }

    @Override
    public void setLoopModeFixed() {
    }

    @Override
    public void render() {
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
    public void destroyContext() {
        graphicsContext = false;
    }

    @Override
    public void setFramesPerSecond(float framesPerSecond) {
        if (framesPerSecond > 0) this.framesPerSecond = framesPerSecond;
    }

    @Override
    public void setFrameBuffer(int frameBufferName) {
    }

    @Override
    public void refreshContext() {
    }

    @Override
    public boolean contextIsInitialized() {
        return graphicsContext;
    }

    @Override
    public void gameWillEnterBackground() {
    }

    @Override
    public void gameWillResignActive() {
    }

    @Override
    public void receiveNotificationPermissionStatus(String result) {
    }

    @Override
    public void receiveTouchEvent(int touchType, boolean movedOnScreen, long id, long timestamp) {
    }

    @Override
    public void receiveKeyUpEvent(int keycode) {
    }

    @Override
    public void receiveKeyDownEvent(int keycode) {
    }

    @Override
    public void receiveBackButtonEvent() {
    }

    @Override
    public void setSafeAreaInsets(float top, float right, float bottom, float left) {
    }

    @Override
    public void receiveTouchCancelEvent() {
    }

    @Override
    public void receiveTogglePlayButtonActive(boolean isActive) {
    }

    @Override
    public void receiveKeyboardWillAppear(float newX, float newY, float width, float height) {
    }

    @Override
    public boolean receiveKeyboardInput(int keycode, int modifiers, String unicodeString) {
        return true;
    }

    @Override
    public void receiveKeyboardLocale(String locale) {
    }

    @Override
    public void receiveKeyboardReturn() {
    }

    @Override
    public void receiveReturnToMoai() {
    }

    @Override
    public void cancelExercise() {
    }

    @Override
    public void receiveTimePickerDismissed() {
    }

    @Override
    public boolean receiveTimePickerInput(String result) {
        return true;
    }

    @Override
    public void setGameScale(float scale) {
    }

    @Override
    public void receiveDaldaZoDismissed() {
    }

    @Override
    public boolean receiveDaldaZoInput(CoachId coachId) {
        return false;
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
