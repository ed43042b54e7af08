/*
 * Defines an abstract set of queries that answer with booleans, string-to-string maps or one of
 * two enum values, plus a final nested proxy that implements each query by calling a matching
 * native method. The proxy holds a single long handle to a native object and passes it on every
 * call, so all of its state lives on the native side. The handle must be nonzero when the proxy is
 * built. It is released at most once, either through the explicit destroy method or later from
 * finalization, whichever comes first.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callers code against this abstract type, so a Java implementation could be used in place of the
 * native-backed proxy without changing them.
 */
public abstract class IExperimentsManager {
    /**
     * Most queries come in pairs: a boolean or enum query that selects a variant, and a map query
     * with that variant's string parameters.
     */
    public abstract boolean shouldShowAndroidTrialDonationScreen();
    public abstract HashMap<String, String> getAndroidTrialDonationValues();
    public abstract boolean shouldRepeatDonationModal();
    public abstract HashMap<String, String> getRepeatDonationModalValues();
    public abstract RaffleType getCancellationRaffleType();
    public abstract HashMap<String, String> getCancellationRaffleValues();
    public abstract boolean shouldLimitCacheSize();
    public abstract boolean shouldShowTodayTabCarousel();
    public abstract HashMap<String, String> getTodayTabSleepValues();
    public abstract boolean shouldShowDailyMeditationV3();
    public abstract HashMap<String, String> getDailyMeditationV3Values();
    /**
     * Unlike the per-feature queries, this one and the next return whole maps with no single
     * feature attached; how the two maps differ is decided by the native implementation.
     */
    public abstract HashMap<String, String> getExperiments();
    public abstract HashMap<String, String> getExperimentsWithoutDefaults();
    public abstract boolean shouldShowLifetimePaywallVariant();
    public abstract HashMap<String, String> getLifetimePaywallValues();
    public abstract boolean shouldShowTrialExtension();
    public abstract HashMap<String, String> getTrialExtensionValues();
    public abstract boolean shouldShowDynamicDateOurAdvice();
    public abstract HashMap<String, String> getDynamicDateOurAdviceValues();
    public abstract boolean shouldRemovePlanCard();
    public abstract HashMap<String, String> getRemovePlanCardValues();
    public abstract boolean shouldShowPlanStartButtonVariant();
    public abstract HashMap<String, String> getPlanStartButtonValues();
    public abstract boolean shouldShowBetaContent();
    public abstract MeditationRecommendationType getMeditationRecommendationType();
    public abstract HashMap<String, String> getMeditationRecommendationValues();
    /**
     * Each override is a one-line forwarder to its private native twin, passing the stored handle;
     * no results are cached, so every call reaches native code again.
     */
    public static final class CppProxy extends IExperimentsManager
    {
        /**
         * The native handle is final and set once in the constructor, so every forwarded call for
         * this proxy targets the same native object.
         */
        private final long nativeRef;
        /**
         * Set to true the first time destruction runs, and read and set in a single atomic step so
         * concurrent or repeated destroy calls cannot both see false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * The constructor is private, so Java code outside this class cannot create a proxy;
         * instances come into being only through this class itself or native code.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException before any field is stored, so a
            // built proxy never holds a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        /**
         * Receives the handle as an argument rather than reading the field, in the same style as
         * the other native methods.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * Can be called explicitly to release the native object early instead of waiting for the
         * garbage collector.
         */
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value, so only the first caller sees false. For example,
            // an explicit call followed by finalize gives false and then true, so nativeDestroy
            // runs exactly once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the garbage collector finalizes the proxy, so the native object is still
         * released if no one called the destroy method.
         */
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Release happens before the superclass finalize, so the native object is freed even
            // if the superclass step throws.
            _djinni_private_destroy();
            super.finalize();
        }
        /**
         * Like every override below, this passes the handle as the only argument, and the native
         * side decides the answer.
         */
        @Override
        public boolean shouldShowAndroidTrialDonationScreen()
        {
            return native_shouldShowAndroidTrialDonationScreen(this.nativeRef);
        }
        /**
         * Each native declaration takes the handle as its only parameter and returns the same type
         * as the public method that wraps it.
         */
        private native boolean native_shouldShowAndroidTrialDonationScreen(long _nativeRef);

        @Override
        public HashMap<String, String> getAndroidTrialDonationValues()
        {
            return native_getAndroidTrialDonationValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getAndroidTrialDonationValues(long _nativeRef);

        @Override
        public boolean shouldRepeatDonationModal()
        {
            return native_shouldRepeatDonationModal(this.nativeRef);
        }
        private native boolean native_shouldRepeatDonationModal(long _nativeRef);

        @Override
        public HashMap<String, String> getRepeatDonationModalValues()
        {
            return native_getRepeatDonationModalValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getRepeatDonationModalValues(long _nativeRef);

        /**
         * Returns an enum rather than a boolean, so this feature can choose among more than two
         * variants; its values come with the map returned by the next query.
         */
        @Override
        public RaffleType getCancellationRaffleType()
        {
            return native_getCancellationRaffleType(this.nativeRef);
        }
        private native RaffleType native_getCancellationRaffleType(long _nativeRef);

        @Override
        public HashMap<String, String> getCancellationRaffleValues()
        {
            return native_getCancellationRaffleValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getCancellationRaffleValues(long _nativeRef);

        @Override
        public boolean shouldLimitCacheSize()
        {
            return native_shouldLimitCacheSize(this.nativeRef);
        }
        private native boolean native_shouldLimitCacheSize(long _nativeRef);

        @Override
        public boolean shouldShowTodayTabCarousel()
        {
            return native_shouldShowTodayTabCarousel(this.nativeRef);
        }
        private native boolean native_shouldShowTodayTabCarousel(long _nativeRef);

        @Override
        public HashMap<String, String> getTodayTabSleepValues()
        {
            return native_getTodayTabSleepValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getTodayTabSleepValues(long _nativeRef);

        @Override
        public boolean shouldShowDailyMeditationV3()
        {
            return native_shouldShowDailyMeditationV3(this.nativeRef);
        }
        private native boolean native_shouldShowDailyMeditationV3(long _nativeRef);

        @Override
        public HashMap<String, String> getDailyMeditationV3Values()
        {
            return native_getDailyMeditationV3Values(this.nativeRef);
        }
        private native HashMap<String, String> native_getDailyMeditationV3Values(long _nativeRef);

        @Override
        public HashMap<String, String> getExperiments()
        {
            return native_getExperiments(this.nativeRef);
        }
        private native HashMap<String, String> native_getExperiments(long _nativeRef);

        @Override
        public HashMap<String, String> getExperimentsWithoutDefaults()
        {
            return native_getExperimentsWithoutDefaults(this.nativeRef);
        }
        private native HashMap<String, String> native_getExperimentsWithoutDefaults(long _nativeRef);

        @Override
        public boolean shouldShowLifetimePaywallVariant()
        {
            return native_shouldShowLifetimePaywallVariant(this.nativeRef);
        }
        private native boolean native_shouldShowLifetimePaywallVariant(long _nativeRef);

        @Override
        public HashMap<String, String> getLifetimePaywallValues()
        {
            return native_getLifetimePaywallValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getLifetimePaywallValues(long _nativeRef);

        @Override
        public boolean shouldShowTrialExtension()
        {
            return native_shouldShowTrialExtension(this.nativeRef);
        }
        private native boolean native_shouldShowTrialExtension(long _nativeRef);

        @Override
        public HashMap<String, String> getTrialExtensionValues()
        {
            return native_getTrialExtensionValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getTrialExtensionValues(long _nativeRef);

        @Override
        public boolean shouldShowDynamicDateOurAdvice()
        {
            return native_shouldShowDynamicDateOurAdvice(this.nativeRef);
        }
        private native boolean native_shouldShowDynamicDateOurAdvice(long _nativeRef);

        @Override
        public HashMap<String, String> getDynamicDateOurAdviceValues()
        {
            return native_getDynamicDateOurAdviceValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getDynamicDateOurAdviceValues(long _nativeRef);

        @Override
        public boolean shouldRemovePlanCard()
        {
            return native_shouldRemovePlanCard(this.nativeRef);
        }
        private native boolean native_shouldRemovePlanCard(long _nativeRef);

        @Override
        public HashMap<String, String> getRemovePlanCardValues()
        {
            return native_getRemovePlanCardValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getRemovePlanCardValues(long _nativeRef);

        @Override
        public boolean shouldShowPlanStartButtonVariant()
        {
            return native_shouldShowPlanStartButtonVariant(this.nativeRef);
        }
        private native boolean native_shouldShowPlanStartButtonVariant(long _nativeRef);

        @Override
        public HashMap<String, String> getPlanStartButtonValues()
        {
            return native_getPlanStartButtonValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getPlanStartButtonValues(long _nativeRef);

        @Override
        public boolean shouldShowBetaContent()
        {
            return native_shouldShowBetaContent(this.nativeRef);
        }
        private native boolean native_shouldShowBetaContent(long _nativeRef);

        /**
         * The second enum-valued query, paired with a map of parameters in the same way as the
         * raffle type query above.
         */
        @Override
        public MeditationRecommendationType getMeditationRecommendationType()
        {
            return native_getMeditationRecommendationType(this.nativeRef);
        }
        private native MeditationRecommendationType native_getMeditationRecommendationType(long _nativeRef);

        /**
         * The last forwarder; like the others, it returns whatever map the native call hands back,
         * with no null check or copy on the Java side.
         */
        @Override
        public HashMap<String, String> getMeditationRecommendationValues()
        {
            return native_getMeditationRecommendationValues(this.nativeRef);
        }
        private native HashMap<String, String> native_getMeditationRecommendationValues(long _nativeRef);
    }
}
