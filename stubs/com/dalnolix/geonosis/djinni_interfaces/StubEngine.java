/*
 * Keeps a graphics-context flag that detectGraphicsContext and refreshContext set and
 * destroyContext clears, and a frame rate that setFramesPerSecond changes only for values above
 * zero, so zero or a negative rate leaves the previous one (60 at start); the other overrides have
 * empty bodies, and receiveDaldaZoInput always returns false whatever coach is passed.
 */
package com.dalnolix.geonosis.djinni_interfaces;

/**
 * Stand-in base for the Moai engine (the native renderer behind MoaiLauncher, which is not here):
 * what both stand-in engines, the session's (StubMoaiLauncher) and the onboarding's
 * (StubOnboardingLauncher), do alike. They draw nothing, so the graphics and input calls only keep
 * the context flag and the frame rate that update() steps by.
 */
abstract class StubEngine extends MoaiLauncher {
    protected float framesPerSecond = 60f;
    private boolean graphicsContext;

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
        graphicsContext = true;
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
    public void receiveKeyboardLocale(String locale) {
    }

    @Override
    public void receiveKeyboardReturn() {
    }

    @Override
    public void receiveReturnToMoai() {
    }

    @Override
    public void receiveTimePickerDismissed() {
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
}
