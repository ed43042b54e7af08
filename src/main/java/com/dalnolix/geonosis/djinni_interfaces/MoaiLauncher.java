/*
 * Defines the abstract control surface of a native game runtime and a proxy that forwards each
 * call to native code through a handle. Callers use only the abstract methods. CppProxy holds a
 * nonzero native handle and passes it, followed by the caller's arguments, to a matching private
 * native method, returning any result unchanged. The Java side keeps no other state beyond a
 * one-shot flag. That flag lets either an explicit _djinni_private_destroy call or finalization
 * release the native object, but only the first of them reaches nativeDestroy.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each abstract method below is implemented in CppProxy as a single forward. A subclass written in
 * Java would have to supply all of them, including the value-returning queries.
 */
public abstract class MoaiLauncher {

    public abstract void detectGraphicsContext();

    public abstract void preloadAssets();

    public abstract void initializeLuaEnvironment();

    public abstract void setLoopModeFixed();

    public abstract void render();

    public abstract void start();

    public abstract void update();

    public abstract void destroyContext();

    public abstract void setFramesPerSecond(float framesPerSecond);

    public abstract void setFrameBuffer(int frameBufferName);

    public abstract void refreshContext();

    public abstract boolean contextIsInitialized();

    public abstract void gameWillEnterBackground();

    public abstract void gameWillResignActive();

    public abstract void receiveNotificationPermissionStatus(String result);

    public abstract void receiveTouchEvent(int touchType, boolean movedOnScreen, long id, long timestamp);

    public abstract void receiveKeyUpEvent(int keycode);

    public abstract void receiveKeyDownEvent(int keycode);

    public abstract void receiveBackButtonEvent();

    /**
     * The insets are ordered top, right, bottom, left. All four are floats, so swapping two of
     * them here or in any implementation compiles cleanly and only shows up as wrong layout.
     */
    public abstract void setSafeAreaInsets(float top, float right, float bottom, float left);

    public abstract void receiveTouchCancelEvent();

    public abstract void receiveTogglePlayButtonActive(boolean isActive);

    public abstract void receiveKeyboardWillAppear(float newX, float newY, float width, float height);

    public abstract boolean receiveKeyboardInput(int keycode, int modifiers, String unicodeString);

    public abstract void receiveKeyboardLocale(String locale);

    public abstract void receiveKeyboardReturn();

    public abstract void receiveReturnToMoai();

    public abstract void cancelExercise();

    public abstract void receiveTimePickerDismissed();

    public abstract boolean receiveTimePickerInput(String result);

    public abstract void setGameScale(float scale);

    public abstract void receiveDaldaZoDismissed();

    public abstract boolean receiveDaldaZoInput(CoachId coachId);

    public abstract ExerciseResult getCurrentExerciseResult();

    public abstract boolean isSwipeDismissalEnabled();

    /**
     * The constructor is private, so no other Java class can create a proxy directly. Each
     * instance owns exactly one native handle for its whole life.
     */
    public static final class CppProxy extends MoaiLauncher {
        /**
         * This is an opaque native handle, fixed at construction and passed as the first argument
         * to every native call. The constructor guarantees it is never zero.
         */
        private final long nativeRef;
        /**
         * The flag starts false and is set to true exactly once. The atomic getAndSet keeps the
         * release single even when finalize and an explicit destroy run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is rejected here so that a proxy can never exist whose later native calls would
            // receive a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object behind the handle. It is reached only through
         * _djinni_private_destroy, which guards it to a single call.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Every native method takes the handle first, then the public method's arguments in the
         * same order. Their names and parameter types must match the native side's binding, so
         * renaming or reordering one breaks the link to native code.
         */
        private native void native_detectGraphicsContext(long _nativeRef);

        private native void native_preloadAssets(long _nativeRef);

        private native void native_initializeLuaEnvironment(long _nativeRef);

        private native void native_setLoopModeFixed(long _nativeRef);

        private native void native_render(long _nativeRef);

        private native void native_start(long _nativeRef);

        private native void native_update(long _nativeRef);

        private native void native_destroyContext(long _nativeRef);

        /**
         * The parameter is named fps here and framesPerSecond on the abstract method. Only the
         * position matters to the call.
         */
        private native void native_setFramesPerSecond(long _nativeRef, float fps);

        private native void native_setFrameBuffer(long _nativeRef, int frameBufferName);

        private native void native_refreshContext(long _nativeRef);

        private native boolean native_contextIsInitialized(long _nativeRef);

        private native void native_gameWillEnterBackground(long _nativeRef);

        private native void native_gameWillResignActive(long _nativeRef);

        private native void native_receiveNotificationPermissionStatus(long _nativeRef, String status);

        private native void native_receiveTouchEvent(long _nativeRef, int touchType, boolean movedOnScreen, long id, long timestamp);

        private native void native_receiveKeyUpEvent(long _nativeRef, int keycode);

        private native void native_receiveKeyDownEvent(long _nativeRef, int keycode);

        private native void native_receiveBackButtonEvent(long _nativeRef);

        private native void native_setSafeAreaInsets(long _nativeRef, float top, float right, float bottom, float left);

        private native void native_receiveTouchCancelEvent(long _nativeRef);

        private native void native_receiveTogglePlayButtonActive(long _nativeRef, boolean isActive);

        private native void native_receiveKeyboardWillAppear(long _nativeRef, float newX, float newY, float width, float height);

        private native boolean native_receiveKeyboardInput(long _nativeRef, int keycode, int modifiers, String unicodeString);

        private native void native_receiveKeyboardLocale(long _nativeRef, String locale);

        private native void native_receiveKeyboardReturn(long _nativeRef);

        private native void native_receiveReturnToMoai(long _nativeRef);

        private native void native_cancelExercise(long _nativeRef);

        private native void native_receiveTimePickerDismissed(long _nativeRef);

        private native boolean native_receiveTimePickerInput(long _nativeRef, String result);

        private native void native_setGameScale(long _nativeRef, float scale);

        private native void native_receiveDaldaZoDismissed(long _nativeRef);

        /**
         * The CoachId object itself is handed across. Any reading of its contents happens in
         * native code.
         */
        private native boolean native_receiveDaldaZoInput(long _nativeRef, CoachId coachId);

        /**
         * The ExerciseResult is built on the native side and returned to the caller as is.
         */
        private native ExerciseResult native_getCurrentExerciseResult(long _nativeRef);

        private native boolean native_isSwipeDismissalEnabled(long _nativeRef);

        @Override
        public void detectGraphicsContext() {
            // None of the forwarding methods consult destroyed. Callers must therefore stop using
            // the proxy once it has been destroyed, because later calls still pass the same
            // handle.
            native_detectGraphicsContext(this.nativeRef);
        }

        @Override
        public void preloadAssets() {
            native_preloadAssets(this.nativeRef);
        }

        @Override
        public void initializeLuaEnvironment() {
            native_initializeLuaEnvironment(this.nativeRef);
        }

        @Override
        public void setLoopModeFixed() {
            native_setLoopModeFixed(this.nativeRef);
        }

        @Override
        public void render() {
            native_render(this.nativeRef);
        }

        @Override
        public void start() {
            native_start(this.nativeRef);
        }

        @Override
        public void update() {
            native_update(this.nativeRef);
        }

        @Override
        public void destroyContext() {
            native_destroyContext(this.nativeRef);
        }

        @Override
        public void setFramesPerSecond(float fps) {
            native_setFramesPerSecond(this.nativeRef, fps);
        }

        @Override
        public void setFrameBuffer(int frameBufferName) {
            native_setFrameBuffer(this.nativeRef, frameBufferName);
        }

        @Override
        public void refreshContext() {
            native_refreshContext(this.nativeRef);
        }

        @Override
        public boolean contextIsInitialized() {
            // The native boolean is returned unchanged. This Java code keeps no cached copy of the
            // context state.
            return native_contextIsInitialized(this.nativeRef);
        }

        @Override
        public void gameWillEnterBackground() {
            native_gameWillEnterBackground(this.nativeRef);
        }

        @Override
        public void gameWillResignActive() {
            native_gameWillResignActive(this.nativeRef);
        }

        @Override
        public void receiveNotificationPermissionStatus(String status) {
            native_receiveNotificationPermissionStatus(this.nativeRef, status);
        }

        @Override
        public void receiveTouchEvent(int touchType, boolean movedOnScreen, long id, long timestamp) {
            // All four values, including the long id and timestamp, pass through without
            // conversion. How touchType is interpreted is decided natively.
            native_receiveTouchEvent(this.nativeRef, touchType, movedOnScreen, id, timestamp);
        }

        @Override
        public void receiveKeyUpEvent(int keycode) {
            native_receiveKeyUpEvent(this.nativeRef, keycode);
        }

        @Override
        public void receiveKeyDownEvent(int keycode) {
            native_receiveKeyDownEvent(this.nativeRef, keycode);
        }

        @Override
        public void receiveBackButtonEvent() {
            native_receiveBackButtonEvent(this.nativeRef);
        }

        @Override
        public void setSafeAreaInsets(float top, float right, float bottom, float left) {
            // The arguments are forwarded in the same top, right, bottom, left order the native
            // method declares.
            native_setSafeAreaInsets(this.nativeRef, top, right, bottom, left);
        }

        @Override
        public void receiveTouchCancelEvent() {
            native_receiveTouchCancelEvent(this.nativeRef);
        }

        @Override
        public void receiveTogglePlayButtonActive(boolean isActive) {
            native_receiveTogglePlayButtonActive(this.nativeRef, isActive);
        }

        @Override
        public void receiveKeyboardWillAppear(float newX, float newY, float width, float height) {
            native_receiveKeyboardWillAppear(this.nativeRef, newX, newY, width, height);
        }

        @Override
        public boolean receiveKeyboardInput(int keycode, int modifiers, String unicodeString) {
            // The boolean answer comes straight from native code. Its meaning is defined there,
            // not in this class.
            return native_receiveKeyboardInput(this.nativeRef, keycode, modifiers, unicodeString);
        }

        @Override
        public void receiveKeyboardLocale(String locale) {
            native_receiveKeyboardLocale(this.nativeRef, locale);
        }

        @Override
        public void receiveKeyboardReturn() {
            native_receiveKeyboardReturn(this.nativeRef);
        }

        @Override
        public void receiveReturnToMoai() {
            native_receiveReturnToMoai(this.nativeRef);
        }

        @Override
        public void cancelExercise() {
            native_cancelExercise(this.nativeRef);
        }

        @Override
        public void receiveTimePickerDismissed() {
            native_receiveTimePickerDismissed(this.nativeRef);
        }

        @Override
        public boolean receiveTimePickerInput(String result) {
            // The picker result string is passed through as received, with no null or format check
            // on the Java side.
            return native_receiveTimePickerInput(this.nativeRef, result);
        }

        @Override
        public void setGameScale(float scale) {
            native_setGameScale(this.nativeRef, scale);
        }

        @Override
        public void receiveDaldaZoDismissed() {
            native_receiveDaldaZoDismissed(this.nativeRef);
        }

        @Override
        public boolean receiveDaldaZoInput(CoachId coachId) {
            return native_receiveDaldaZoInput(this.nativeRef, coachId);
        }

        @Override
        public ExerciseResult getCurrentExerciseResult() {
            return native_getCurrentExerciseResult(this.nativeRef);
        }

        @Override
        public boolean isSwipeDismissalEnabled() {
            return native_isSwipeDismissalEnabled(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            // Releasing runs before the superclass finalizer. If nothing destroyed the proxy
            // explicitly, garbage collection still frees the native object, and if something
            // already did, the guard makes this a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        public void _djinni_private_destroy() {
            // The first call sees false, sets the flag to true and destroys. A second call,
            // explicit or from finalize, sees true and skips, so nativeDestroy runs at most once
            // per proxy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
    }
}
