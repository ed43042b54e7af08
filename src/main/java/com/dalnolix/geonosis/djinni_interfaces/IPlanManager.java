package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Responsible for providing clients with user's Plans data
 */
public abstract class IPlanManager {
    /**
     * Ids of the plans excluded from the user's path
     */
    public abstract ArrayList<String> getPathExcludedPlanIds();

    /**
     * Returns whether the provided plan is supported
     */
    public abstract boolean isPlanSupported(String planId);

    /**
     * Returns the user's favorite plans
     */
    public abstract ArrayList<Plan> getFavoritePlans();

    /**
     * Returns the Plan identified by the provided planId
     */
    public abstract Plan getPlan(String planId);

    /**
     * Returns the plan sets
     */
    public abstract ArrayList<PlanSet> getPlanSets();

    /**
     * Returns all of the Plan values
     */
    public abstract ArrayList<Plan> getPlans();

    /**
     * Returns the background audio types supported for the session with the supplied coach
     */
    public abstract ArrayList<String> getSessionSupportedBackgroundAudio(String planId, CoachId coachId);

    /**
     * Returns the user's plans not seen since the last markCurrentPlansAsSeen
     */
    public abstract ArrayList<Plan> getUnseenPlans();

    /**
     * Returns whether user has any plans they have not seen since last triggered
     * markCurrentPlansAsSeen
     */
    public abstract boolean hasUnseenPlanIds();

    /**
     * Returns whether the supplied session is the first session of the supplied plan
     */
    public abstract boolean isFirstSessionOfPlan(String planId, String sessionId);

    /**
     * Returns the id of the plan that comes after the supplied one
     */
    public abstract String getNextPlanId(String planId);

    /**
     * Returns whether the supplied id is the last session of its plan
     */
    public abstract boolean isLastSessionOfPlan(String planId);

    /**
     * Marks the current plans as 'seen'
     */
    public abstract void markCurrentPlansAsSeen();

    /**
     * Proxy over the native plan store. All plan data, including unseen state, lives on the native
     * side and is read per call.
     */
    private static final class CppProxy extends IPlanManager {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused. throw null raises a NullPointerException, so nativeRef is
            // never zero.
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet lets exactly one of destroy, finalize or racing threads release the native
            // plan store.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // The native object is released before the superclass finalizer runs.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<String> getPathExcludedPlanIds() {
            return native_getPathExcludedPlanIds(this.nativeRef);
        }
        private native ArrayList<String> native_getPathExcludedPlanIds(long _nativeRef);

        @Override
        public boolean isPlanSupported(String planId) {
            return native_isPlanSupported(this.nativeRef, planId);
        }
        private native boolean native_isPlanSupported(long _nativeRef, String planId);

        @Override
        public ArrayList<Plan> getFavoritePlans() {
            return native_getFavoritePlans(this.nativeRef);
        }
        private native ArrayList<Plan> native_getFavoritePlans(long _nativeRef);

        @Override
        public Plan getPlan(String planId) {
            // The planId is passed through unchanged, and whatever Plan the native side returns is
            // handed back as is.
            return native_getPlan(this.nativeRef, planId);
        }
        private native Plan native_getPlan(long _nativeRef, String planId);

        @Override
        public ArrayList<PlanSet> getPlanSets() {
            return native_getPlanSets(this.nativeRef);
        }
        private native ArrayList<PlanSet> native_getPlanSets(long _nativeRef);

        @Override
        public ArrayList<Plan> getPlans() {
            return native_getPlans(this.nativeRef);
        }
        private native ArrayList<Plan> native_getPlans(long _nativeRef);

        @Override
        public ArrayList<String> getSessionSupportedBackgroundAudio(String planId, CoachId coachId) {
            // The plan id and the coach id both reach native code, so the answer can differ by
            // coach for the same plan.
            return native_getSessionSupportedBackgroundAudio(this.nativeRef, planId, coachId);
        }
        private native ArrayList<String> native_getSessionSupportedBackgroundAudio(long _nativeRef, String planId, CoachId coachId);

        @Override
        public ArrayList<Plan> getUnseenPlans() {
            return native_getUnseenPlans(this.nativeRef);
        }
        private native ArrayList<Plan> native_getUnseenPlans(long _nativeRef);

        @Override
        public boolean hasUnseenPlanIds() {
            // This and getUnseenPlans both depend on the last markCurrentPlansAsSeen. After that
            // call, neither reports plans that were already current.
            return native_hasUnseenPlanIds(this.nativeRef);
        }
        private native boolean native_hasUnseenPlanIds(long _nativeRef);

        @Override
        public boolean isFirstSessionOfPlan(String planId, String sessionId) {
            // Both ids are passed, so the check is made within the named plan.
            return native_isFirstSessionOfPlan(this.nativeRef, planId, sessionId);
        }
        private native boolean native_isFirstSessionOfPlan(long _nativeRef, String planId, String sessionId);

        @Override
        public String getNextPlanId(String planId) {
            return native_getNextPlanId(this.nativeRef, planId);
        }
        private native String native_getNextPlanId(long _nativeRef, String planId);

        @Override
        public boolean isLastSessionOfPlan(String planId) {
            return native_isLastSessionOfPlan(this.nativeRef, planId);
        }
        private native boolean native_isLastSessionOfPlan(long _nativeRef, String planId);

        @Override
        public void markCurrentPlansAsSeen() {
            // Changes native state that later hasUnseenPlanIds and getUnseenPlans calls read.
            native_markCurrentPlansAsSeen(this.nativeRef);
        }
        private native void native_markCurrentPlansAsSeen(long _nativeRef);
    }
}
