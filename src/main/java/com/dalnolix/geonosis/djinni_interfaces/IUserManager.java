/*
 * Exposes the current user's profile fields, account and authentication values, and onboarding,
 * subscription and content-access state. It also has setters for the web flag, onboarding status,
 * subscription status and an expiration timestamp. Each getter on CppProxy calls a native method
 * with the stored handle and returns its value; each setter passes the handle and the new value
 * and returns nothing. The proxy holds no copy of any field, so every read goes to native code.
 * Onboarding, subscription and access state each come in two forms, an enum and a String, fetched
 * by separate native calls.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IUserManager {
    /**
     * The id is a signed 64-bit Java long, returned as native code gives it.
     */
    public abstract long getUserId();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getEmail();

    public abstract String getImageUrl();

    /**
     * Returned as a raw long; no unit is stated or converted on the Java side.
     */
    public abstract long getAccountCreationDate();

    public abstract String getRcUuid();

    /**
     * Fetched from native code on each call; the proxy keeps no cached copy.
     */
    public abstract String getAuthenticationToken();

    public abstract boolean isFromWeb();

    /**
     * Paired with isFromWeb: the flag is written through native code and read back through native
     * code, with nothing stored in the proxy.
     */
    public abstract void setIsFromWeb(boolean isFromWeb);

    public abstract boolean isOnboarded();

    public abstract OnboardingStatus getOnboardingStatus();

    /**
     * This String form of the onboarding status comes from its own native call, not from
     * converting getOnboardingStatus in Java.
     */
    public abstract String getOnboardingStatusString();

    /**
     * Writes the enum value to native code; reading it back goes through getOnboardingStatus or
     * getOnboardingStatusString.
     */
    public abstract void setOnboardingStatus(OnboardingStatus status);

    public abstract boolean isBetaUser();

    public abstract boolean isPro();

    public abstract SubscriptionStatus getSubscriptionStatus();

    /**
     * Subscription status can be set as an enum, but content access level below has getters only
     * and no setter.
     */
    public abstract void setSubscriptionStatus(SubscriptionStatus status);

    public abstract String getSubscriptionStatusString();

    public abstract ContentAccessLevel getContentAccessLevel();

    public abstract String getContentAccessLevelString();

    /**
     * The parameter name gives the unit as seconds; the value is passed through unchanged as a
     * long.
     */
    public abstract void setExpirationTimestamp(long seconds);


    private static final class CppProxy extends IUserManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is logged and rejected: throw null raises a NullPointerException, so
            // every other method can assume a nonzero handle.
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // Frees the native user manager at most once; the first call flips the flag and later
            // calls do nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public void finalize() throws java.lang.Throwable
        {
            // If destroy was never called explicitly, finalization frees the native object here
            // before the superclass finalizer runs.
            _djinni_private_destroy();
            super.finalize();
        }
        @Override
        public long getUserId()
        {
            return native_getUserId(this.nativeRef);
        }
        private native long native_getUserId(long _nativeRef);

        @Override
        public String getFirstName()
        {
            return native_getFirstName(this.nativeRef);
        }
        private native String native_getFirstName(long _nativeRef);

        @Override
        public String getLastName()
        {
            return native_getLastName(this.nativeRef);
        }
        private native String native_getLastName(long _nativeRef);

        @Override
        public String getEmail()
        {
            return native_getEmail(this.nativeRef);
        }
        private native String native_getEmail(long _nativeRef);

        @Override
        public String getImageUrl()
        {
            return native_getImageUrl(this.nativeRef);
        }
        private native String native_getImageUrl(long _nativeRef);

        @Override
        public long getAccountCreationDate()
        {
            return native_getAccountCreationDate(this.nativeRef);
        }
        private native long native_getAccountCreationDate(long _nativeRef);

        @Override
        public String getRcUuid()
        {
            return native_getRcUuid(this.nativeRef);
        }
        private native String native_getRcUuid(long _nativeRef);

        @Override
        public String getAuthenticationToken()
        {
            return native_getAuthenticationToken(this.nativeRef);
        }
        private native String native_getAuthenticationToken(long _nativeRef);

        @Override
        public boolean isFromWeb()
        {
            return native_isFromWeb(this.nativeRef);
        }
        private native boolean native_isFromWeb(long _nativeRef);

        @Override
        public void setIsFromWeb(boolean isFromWeb)
        {
            // The boolean is passed as is, with no comparison against the current value before the
            // native call.
            native_setIsFromWeb(this.nativeRef, isFromWeb);
        }
        private native void native_setIsFromWeb(long _nativeRef, boolean isFromWeb);

        @Override
        public boolean isOnboarded()
        {
            return native_isOnboarded(this.nativeRef);
        }
        private native boolean native_isOnboarded(long _nativeRef);

        @Override
        public OnboardingStatus getOnboardingStatus()
        {
            return native_getOnboardingStatus(this.nativeRef);
        }
        private native OnboardingStatus native_getOnboardingStatus(long _nativeRef);

        @Override
        public String getOnboardingStatusString()
        {
            return native_getOnboardingStatusString(this.nativeRef);
        }
        private native String native_getOnboardingStatusString(long _nativeRef);

        @Override
        public void setOnboardingStatus(OnboardingStatus status)
        {
            // The enum object goes to native code without a null check on the Java side.
            native_setOnboardingStatus(this.nativeRef, status);
        }
        private native void native_setOnboardingStatus(long _nativeRef, OnboardingStatus status);

        @Override
        public boolean isBetaUser()
        {
            return native_isBetaUser(this.nativeRef);
        }
        private native boolean native_isBetaUser(long _nativeRef);

        @Override
        public boolean isPro()
        {
            return native_isPro(this.nativeRef);
        }
        private native boolean native_isPro(long _nativeRef);

        @Override
        public SubscriptionStatus getSubscriptionStatus()
        {
            return native_getSubscriptionStatus(this.nativeRef);
        }
        private native SubscriptionStatus native_getSubscriptionStatus(long _nativeRef);

        @Override
        public void setSubscriptionStatus(SubscriptionStatus status)
        {
            // Same pattern as setOnboardingStatus: handle plus enum, no Java-side validation.
            native_setSubscriptionStatus(this.nativeRef, status);
        }
        private native void native_setSubscriptionStatus(long _nativeRef, SubscriptionStatus status);

        @Override
        public String getSubscriptionStatusString()
        {
            return native_getSubscriptionStatusString(this.nativeRef);
        }
        private native String native_getSubscriptionStatusString(long _nativeRef);

        @Override
        public ContentAccessLevel getContentAccessLevel()
        {
            return native_getContentAccessLevel(this.nativeRef);
        }
        private native ContentAccessLevel native_getContentAccessLevel(long _nativeRef);

        @Override
        public String getContentAccessLevelString()
        {
            return native_getContentAccessLevelString(this.nativeRef);
        }
        private native String native_getContentAccessLevelString(long _nativeRef);

        @Override
        public void setExpirationTimestamp(long seconds)
        {
            // Passes seconds to native code without a range check, so zero or negative values
            // arrive unchanged.
            native_setExpirationTimestamp(this.nativeRef, seconds);
        }
        private native void native_setExpirationTimestamp(long _nativeRef, long seconds);
    }
}
