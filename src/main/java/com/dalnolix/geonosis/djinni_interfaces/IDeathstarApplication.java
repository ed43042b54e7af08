/*
 * Declares an application-level native API with three operations. It stores exercise parameters,
 * stores a map of experiment values, and returns a MoaiLauncher built from screen size, scale,
 * feature switches, a language and two delegate objects. The private CppProxy forwards each call
 * with its native handle and otherwise keeps only the destroyed flag. The Java side checks none of
 * the arguments, so value rules are left to native code.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IDeathstarApplication {

    public abstract void setExerciseData(int startMode, int caller, int entryPoint, boolean liveClass, int exerciseNumber, int totalExercises, int totalMinutes, int totalSeconds, int copyArt, String contentPack, String exerciseSet, String exerciseId, HashMap<String, String> personalizationData, CoachId coachId);

    public abstract void setExperimentsData(HashMap<String, String> experiments);

    public abstract MoaiLauncher getMoaiLauncher(int width, int height, float scale, boolean allowAudio, boolean allowHaptic, boolean allowVoice, boolean allowCaptions, boolean allowMoaiDebug, boolean allowDeathstarDebug, String language, MoaiDelegate moaiDelegate, TimeHelperDelegate timeHelperDelegate);

    private static final class CppProxy extends IDeathstarApplication
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is refused through the error helper, so nativeRef is always nonzero once
         * the constructor returns.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                // the helper throws; the throw below is never reached
                ErrorLog.throwError("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Frees the native application object at most once, whether triggered here or from
            // finalize.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setExerciseData(int startMode, int caller, int entryPoint, boolean liveClass, int exerciseNumber, int totalExercises, int totalMinutes, int totalSeconds, int copyArt, String contentPack, String exerciseSet, String exerciseId, HashMap<String, String> personalizationData, CoachId coachId)
        {
            // All fourteen arguments are forwarded in declaration order after the handle; the Java
            // declaration of the native method must keep this exact parameter list, because JNI
            // binds native methods by name and type signature.
            native_setExerciseData(this.nativeRef, startMode, caller, entryPoint, liveClass, exerciseNumber, totalExercises, totalMinutes, totalSeconds, copyArt, contentPack, exerciseSet, exerciseId, personalizationData, coachId);
        }
        private native void native_setExerciseData(long _nativeRef, int startMode, int caller, int entryPoint, boolean liveClass, int exerciseNumber, int totalExercises, int totalMinutes, int totalSeconds, int copyArt, String contentPack, String exerciseSet, String exerciseId, HashMap<String, String> personalizationData, CoachId coachId);

        @Override
        public void setExperimentsData(HashMap<String, String> experiments)
        {
            // The experiments map is handed over as given, without a copy.
            native_setExperimentsData(this.nativeRef, experiments);
        }
        private native void native_setExperimentsData(long _nativeRef, HashMap<String, String> experiments);

        @Override
        public MoaiLauncher getMoaiLauncher(int width, int height, float scale, boolean allowAudio, boolean allowHaptic, boolean allowVoice, boolean allowCaptions, boolean allowMoaiDebug, boolean allowDeathstarDebug, String language, MoaiDelegate moaiDelegate, TimeHelperDelegate timeHelperDelegate)
        {
            // Passes the two delegate objects to native code as Java references together with the
            // size, scale, switches and language; whatever launcher native code returns goes back
            // to the caller unchanged.
            return native_getMoaiLauncher(this.nativeRef, width, height, scale, allowAudio, allowHaptic, allowVoice, allowCaptions, allowMoaiDebug, allowDeathstarDebug, language, moaiDelegate, timeHelperDelegate);
        }
        private native MoaiLauncher native_getMoaiLauncher(long _nativeRef, int width, int height, float scale, boolean allowAudio, boolean allowHaptic, boolean allowVoice, boolean allowCaptions, boolean allowMoaiDebug, boolean allowDeathstarDebug, String language, MoaiDelegate moaiDelegate, TimeHelperDelegate timeHelperDelegate);
    }
}
