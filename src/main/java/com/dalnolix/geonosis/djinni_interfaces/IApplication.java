/*
 * Declares the application's contract as an abstract class and supplies CppProxy, a concrete
 * subclass whose every method forwards to a private native method through JNI, passing a stored
 * native handle along. Callers use it to get manager objects and analytics maps, to build
 * launchers for exercise and onboarding playback, and to change or query the logged-in user. They
 * also build HTTP request objects, hand response bodies and status codes back to handler methods,
 * and report finished exercises, onboarding results, reminders and audio key times. The proxy
 * keeps no Java state besides the handle and a destroyed flag. That flag makes sure only the first
 * release, whether explicit or from finalization, reaches nativeDestroy.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every member is abstract, so any subclass must implement all of them. The only implementation in
 * this class is CppProxy, which delegates each call to native code.
 */
public abstract class IApplication {
    /**
     * The accessors from here to getNeededAssetsProvider take no arguments and return a manager or
     * provider object. In CppProxy each call crosses into native code again, so whether repeated
     * calls yield the same instance is decided there, not in Java.
     */
    public abstract IUserManager getUserManager();

    public abstract IUserPreferencesManager getUserPreferencesManager();

    public abstract IEventManager getEventManager();

    public abstract ISingleManager getSingleManager();

    public abstract IProgressManager getProgressManager();

    public abstract IRecentlyPlayedManager getRecentlyPlayedManager();

    public abstract IFavoritesManager getFavoritesManager();

    public abstract IConfigManager getConfigManager();

    public abstract IDailyRecommendationManager getDailyRecommendationManager();

    public abstract IPlanManager getPlanManager();

    public abstract IExerciseFeedbackManager getExerciseFeedbackManager();

    public abstract IAchievementManager getAchievementManager();

    public abstract IPersonalizationManager getPersonalizationManager();

    public abstract ISkillManager getSkillManager();

    public abstract IPersonalizationPayoffManager getPersonalizationPayoffManager();

    public abstract ISleepSingleManager getSleepSingleManager();

    /**
     * The accessor name says Duration while the returned type says Durations. Callers must use the
     * name exactly as declared.
     */
    public abstract IExerciseDurationsManager getExerciseDurationManager();

    public abstract INeededAssetsProvider getNeededAssetsProvider();

    /**
     * The six map getters differ only in value type. Four map names to IProperty values, and the
     * experiment and personalization getters map names to plain strings.
     */
    public abstract HashMap<String,IProperty> getAppAnalyticsTraits();

    public abstract HashMap<String,IProperty> getUserAnalyticsTraits();

    public abstract HashMap<String,String> getExperimentAnalyticsAttributes();

    public abstract HashMap<String,IProperty> getProgressAnalyticsAttributes();

    public abstract HashMap<String,IProperty> getReminderTimeAttributes();

    public abstract HashMap<String,String> getPersonalizationAnalyticsAttributes();

    /**
     * Builds a MoaiLauncher for one exercise from timing values, file names under moaiDirectory,
     * display and logging flags, a target coach, analytics attributes and a MoaiDelegate.
     * Durations are whole seconds, while progressLengthSecs is a float, so a fractional progress
     * length such as 12.5 passes through without rounding.
     */
    public abstract MoaiLauncher getMoaiLauncherExercise(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate);

    /**
     * Same parameters as getMoaiLauncherExercise, with exerciseResult and logCompleteAudio
     * inserted right after targetCoach. A caller switching between the two must add those
     * arguments in that exact position, because every argument is matched by position and several
     * neighbours share the types boolean or String.
     */
    public abstract MoaiLauncher getMoaiLauncherExerciseInProgress(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, ExerciseResult exerciseResult, boolean logCompleteAudio, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate);

    /**
     * Takes no directory, file names, timer mode, title or coach. It takes only timing,
     * showVideoLoading, shouldLog, the two placement flags linkedInExercise and skillScreen,
     * analytics attributes and a delegate.
     */
    public abstract MoaiLauncher getMoaiLauncherOnboarding(int songDurationSec, int videoDurationSec, float progressLengthSecs, boolean showVideoLoading, boolean shouldLog, boolean linkedInExercise, boolean skillScreen, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate);

    /**
     * The user id is a 64-bit long. logout and isUserLoggedIn take no arguments, so the logged-in
     * state they act on lives behind the implementation rather than in parameters.
     */
    public abstract void loginWithUserId(long userId);

    public abstract void logout();

    public abstract boolean isUserLoggedIn();

    /**
     * The request builders return IHttpRequest objects and perform no network call themselves.
     * Each handler takes a response's body text and its int status code and turns them into a
     * typed result.
     */
    public abstract IHttpRequest getResetPasswordRequest(String emailAddress);

    /**
     * Five strings of the same type sit side by side, so a swapped argument compiles silently.
     * Keep the declared order when calling.
     */
    public abstract IHttpRequest getLoginRequest(String authToken, String email, String appstoreTransactionId, String codeVerifier, String authorizationCode);

    /**
     * Eight string parameters, all of the same type, so the compiler cannot catch an argument
     * placed in the wrong slot.
     */
    public abstract IHttpRequest getSignUpRequest(String authToken, String signUpRef, String zone, String attribution, String email, String appstoreTransactionId, String codeVerifier, String authorizationCode);

    /**
     * Ten string parameters, the longest of the login builders. nonce and identityToken come last,
     * after codeVerifier.
     */
    public abstract IHttpRequest getAppleLoginRequest(String authToken, String zone, String attribution, String appleAuthorizationCode, String authProvider, String email, String appstoreTransactionId, String codeVerifier, String nonce, String identityToken);

    public abstract IHttpRequest getGoogleLoginRequest(String authToken, String zone, String attribution, String googleIdToken, String authProvider, String email);

    public abstract IHttpRequest getFacebookLoginRequest(String authToken, String zone, String attribution, String facebookAccessToken, String authProvider);

    public abstract IHttpRequest getShowUserRequest();

    public abstract IHttpRequest getUpdateUserRequest(String updateUserPath);

    public abstract IHttpRequest getExtendTrialRequest(String appstoreTransactionId);

    public abstract IHttpRequest getDefinitionsRequest();

    public abstract IHttpRequest getPromotionalOffersRequest();

    public abstract IHttpRequest getProgressRequest();

    /**
     * The three paged list builders take limit and page as plain ints. Nothing on the Java side
     * checks their range, so zero or negative values pass straight through.
     */
    public abstract IHttpRequest getSingleProgressesRequest(int limit, int page);

    public abstract IHttpRequest getSessionProgressesRequest(int limit, int page);

    public abstract IHttpRequest getManualProgressesRequest(int limit, int page);

    public abstract IHttpRequest getUpdateManualProgressRequest();

    public abstract IHttpRequest getAccessGroupsRequest();

    /**
     * The only handler declared beside its request builder. The other handlers are grouped after
     * getDbUploadCredentialsRequest.
     */
    public abstract SimpleOperationResult handleAccessGroupsResponse(String responseBody, int statusCode);

    public abstract IHttpRequest getPlayablesRequest();

    public abstract IHttpRequest getPersonalizationRequest();

    public abstract IHttpRequest getUserFavoritesRequest();

    public abstract IHttpRequest getUserPreferencesRequest();

    public abstract IHttpRequest getUserPreferredDurationsRequest();

    /**
     * The image arrives as a String, so the caller must already have turned any binary data into
     * text before calling.
     */
    public abstract IHttpRequest getUploadProfileImageRequest(String imageBytesString);

    public abstract IHttpRequest getDbUploadConfirmationRequest();

    public abstract IHttpRequest getDbUploadCredentialsRequest();

    /**
     * Most handlers return SimpleOperationResult. The db credentials, promotional offers,
     * progress, extend trial and user handlers return their own result types instead.
     */
    public abstract SimpleOperationResult handleDbUploadConfirmationResponse(String responseBody, int statusCode);

    public abstract IDbUploadCredentialsOperationResult handleDbUploadCredentialsResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handlePlayablesResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleUserFavoritesResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleUserPreferencesResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleUserPreferredDurationsResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleUploadProfileImageResponse(String responseBody, int statusCode);

    public abstract IPromotionalOffersOperationResult handlePromotionalOffersResponse(String responseBody, int statusCode);

    /**
     * The progress handlers each have a distinct result type. A caller must use the handler that
     * matches the request it sent, since the Java types do not tie a request object to a handler.
     */
    public abstract ProgressOperationResult handleUpdateProgressResponse(String responseBody, int statusCode);

    public abstract SingleProgressesOperationResult handleUpdateSingleProgressesResponse(String responseBody, int statusCode);

    public abstract SessionProgressesOperationResult handleUpdateSessionProgressesResponse(String responseBody, int statusCode);

    public abstract ManualProgressesOperationResult handleUpdateManualProgressesResponse(String responseBody, int statusCode);

    public abstract UpdateManualProgressOperationResult handleUpdateManualProgressResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleUpdatePersonalizationResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleDefinitionsResponse(String responseBody, int statusCode);

    public abstract IExtendTrialOperationResult handleExtendTrialResponse(String responseBody, int statusCode);

    /**
     * Login and update-user responses share IUserOperationResult, so one result type serves both
     * paths.
     */
    public abstract IUserOperationResult handleLoginResponse(String responseBody, int statusCode);

    public abstract IUserOperationResult handleUpdateUserResponse(String responseBody, int statusCode);

    public abstract SimpleOperationResult handleResetPasswordResponse(String responseBody, int statusCode);

    /**
     * The result callbacks from here to setReminder return void, so a caller gets nothing back
     * from them directly.
     */
    public abstract void handleExerciseResult(ExerciseResult exerciseResult);

    public abstract void handleCancelledExerciseResult(ExerciseResult exerciseResult);

    public abstract void handleOnboardingResult(OnboardingResult onboardingResult);

    /**
     * Takes a ReminderResult object rather than separate time fields.
     */
    public abstract void setReminder(ReminderResult reminder);

    /**
     * Pairs a string operation id with a float key time. The id ties the time to some operation
     * known to the implementation.
     */
    public abstract void handleAudioKeyTime(String operationId, float keyTime);

    /**
     * Hands over an ActionDelegate. In CppProxy it is passed to native code, so whether and how
     * long it is kept is decided on that side.
     */
    public abstract void setUserUpdatedAction(ActionDelegate userUpdatedAction);

    /**
     * Final, so the forwarding cannot be overridden further. Each public method pairs with a
     * private native method that takes the handle first, then the public arguments in the same
     * order.
     */
    public static final class CppProxy extends IApplication {
        /**
         * Opaque native handle, set once in the constructor and never zero, because the
         * constructor rejects zero. It is passed as the first argument of every native call.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true the first time _djinni_private_destroy runs. An
         * AtomicBoolean is used so that concurrent callers, such as a user thread and the
         * finalizer, agree on which one releases.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot create a proxy, while JNI code can still
         * call a private constructor. A zero handle throws RuntimeException before the field is
         * set, so no proxy ever holds zero.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object behind the given handle. It is called only from
         * _djinni_private_destroy, which guards it with the flag.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Public, so a caller can release the native object early instead of waiting for garbage
         * collection.
         */
        public void _djinni_private_destroy() {
            // getAndSet returns the old value and stores true in one atomic step, so exactly one
            // caller sees false. For example, an explicit call followed later by finalize: the
            // first sees false and destroys, the second sees true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            // Skipping on true keeps nativeDestroy from running twice on the same handle.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs when the garbage collector finalizes the proxy and covers callers that never
         * released it explicitly. If they already did, the flag turns this call into a no-op.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            // Chained after the native release, following the usual rule that a finalize override
            // calls the superclass version.
            super.finalize();
        }

        /**
         * Each manager getter passes the stored handle to its native twin and returns the native
         * result directly. Nothing is cached in Java, so every call crosses JNI.
         */
        @Override
        public IUserManager getUserManager() {
            return native_getUserManager(this.nativeRef);
        }
        /**
         * The handle is an explicit long parameter on every native method, which is how the native
         * side receives it, since the native methods are given no other argument identifying the
         * object.
         */
        private native IUserManager native_getUserManager(long _nativeRef);

        @Override
        public IUserPreferencesManager getUserPreferencesManager() {
            return native_getUserPreferencesManager(this.nativeRef);
        }
        private native IUserPreferencesManager native_getUserPreferencesManager(long _nativeRef);

        @Override
        public IEventManager getEventManager() {
            return native_getEventManager(this.nativeRef);
        }
        private native IEventManager native_getEventManager(long _nativeRef);

        @Override
        public ISingleManager getSingleManager() {
            return native_getSingleManager(this.nativeRef);
        }
        private native ISingleManager native_getSingleManager(long _nativeRef);

        @Override
        public IProgressManager getProgressManager() {
            return native_getProgressManager(this.nativeRef);
        }
        private native IProgressManager native_getProgressManager(long _nativeRef);

        @Override
        public IRecentlyPlayedManager getRecentlyPlayedManager() {
            return native_getRecentlyPlayedManager(this.nativeRef);
        }
        private native IRecentlyPlayedManager native_getRecentlyPlayedManager(long _nativeRef);

        @Override
        public IFavoritesManager getFavoritesManager() {
            return native_getFavoritesManager(this.nativeRef);
        }
        private native IFavoritesManager native_getFavoritesManager(long _nativeRef);

        @Override
        public IConfigManager getConfigManager() {
            return native_getConfigManager(this.nativeRef);
        }
        private native IConfigManager native_getConfigManager(long _nativeRef);

        @Override
        public IDailyRecommendationManager getDailyRecommendationManager() {
            return native_getDailyRecommendationManager(this.nativeRef);
        }
        private native IDailyRecommendationManager native_getDailyRecommendationManager(long _nativeRef);

        @Override
        public IPlanManager getPlanManager() {
            return native_getPlanManager(this.nativeRef);
        }
        private native IPlanManager native_getPlanManager(long _nativeRef);

        @Override
        public IExerciseFeedbackManager getExerciseFeedbackManager() {
            return native_getExerciseFeedbackManager(this.nativeRef);
        }
        private native IExerciseFeedbackManager native_getExerciseFeedbackManager(long _nativeRef);

        @Override
        public IAchievementManager getAchievementManager() {
            return native_getAchievementManager(this.nativeRef);
        }
        private native IAchievementManager native_getAchievementManager(long _nativeRef);

        @Override
        public IPersonalizationManager getPersonalizationManager() {
            return native_getPersonalizationManager(this.nativeRef);
        }
        private native IPersonalizationManager native_getPersonalizationManager(long _nativeRef);

        @Override
        public ISkillManager getSkillManager() {
            return native_getSkillManager(this.nativeRef);
        }
        private native ISkillManager native_getSkillManager(long _nativeRef);

        @Override
        public IPersonalizationPayoffManager getPersonalizationPayoffManager() {
            return native_getPersonalizationPayoffManager(this.nativeRef);
        }
        private native IPersonalizationPayoffManager native_getPersonalizationPayoffManager(long _nativeRef);

        @Override
        public ISleepSingleManager getSleepSingleManager() {
            return native_getSleepSingleManager(this.nativeRef);
        }
        private native ISleepSingleManager native_getSleepSingleManager(long _nativeRef);

        /**
         * Forwards to native_getExerciseDurationManager with the handle alone, like the other
         * getters.
         */
        @Override
        public IExerciseDurationsManager getExerciseDurationManager() {
            return native_getExerciseDurationManager(this.nativeRef);
        }
        private native IExerciseDurationsManager native_getExerciseDurationManager(long _nativeRef);

        /**
         * The last of the object getters; like the others, it returns whatever the native call
         * produced, including null if that is what comes back.
         */
        @Override
        public INeededAssetsProvider getNeededAssetsProvider() {
            return native_getNeededAssetsProvider(this.nativeRef);
        }
        private native INeededAssetsProvider native_getNeededAssetsProvider(long _nativeRef);

        /**
         * Returns the HashMap produced by the native call. There is no null or empty check here,
         * so either passes through to the caller.
         */
        @Override
        public HashMap<String,IProperty> getAppAnalyticsTraits() {
            return native_getAppAnalyticsTraits(this.nativeRef);
        }
        private native HashMap<String,IProperty> native_getAppAnalyticsTraits(long _nativeRef);

        @Override
        public HashMap<String,IProperty> getUserAnalyticsTraits() {
            return native_getUserAnalyticsTraits(this.nativeRef);
        }
        private native HashMap<String,IProperty> native_getUserAnalyticsTraits(long _nativeRef);

        /**
         * Unlike the IProperty maps above, this one carries plain string values from the native
         * side.
         */
        @Override
        public HashMap<String,String> getExperimentAnalyticsAttributes() {
            return native_getExperimentAnalyticsAttributes(this.nativeRef);
        }
        private native HashMap<String,String> native_getExperimentAnalyticsAttributes(long _nativeRef);

        @Override
        public HashMap<String,IProperty> getProgressAnalyticsAttributes() {
            return native_getProgressAnalyticsAttributes(this.nativeRef);
        }
        private native HashMap<String,IProperty> native_getProgressAnalyticsAttributes(long _nativeRef);

        @Override
        public HashMap<String,IProperty> getReminderTimeAttributes() {
            return native_getReminderTimeAttributes(this.nativeRef);
        }
        private native HashMap<String,IProperty> native_getReminderTimeAttributes(long _nativeRef);

        /**
         * Also string-valued; only this getter and getExperimentAnalyticsAttributes return
         * HashMap<String,String>.
         */
        @Override
        public HashMap<String,String> getPersonalizationAnalyticsAttributes() {
            return native_getPersonalizationAnalyticsAttributes(this.nativeRef);
        }
        private native HashMap<String,String> native_getPersonalizationAnalyticsAttributes(long _nativeRef);

        /**
         * All fourteen parameters go to the native call after the handle, in declaration order.
         * Reordering them in either method would pass values into the wrong native slots.
         */
        @Override
        public MoaiLauncher getMoaiLauncherExercise(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate) {
            return native_getMoaiLauncherExercise(this.nativeRef, songDurationSec, videoDurationSec, progressLengthSecs, moaiDirectory, videoFilename, audioFilename, timerMode, exerciseTitle, showVideoLoading, logoPause, shouldLog, targetCoach, analyticsAttributes, delegate);
        }
        private native MoaiLauncher native_getMoaiLauncherExercise(long _nativeRef, int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate);

        /**
         * Forwards sixteen parameters after the handle. exerciseResult and logCompleteAudio sit
         * between targetCoach and analyticsAttributes in both signatures.
         */
        @Override
        public MoaiLauncher getMoaiLauncherExerciseInProgress(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, ExerciseResult exerciseResult, boolean logCompleteAudio, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate) {
            return native_getMoaiLauncherExerciseInProgress(this.nativeRef, songDurationSec, videoDurationSec, progressLengthSecs, moaiDirectory, videoFilename, audioFilename, timerMode, exerciseTitle, showVideoLoading, logoPause, shouldLog, targetCoach, exerciseResult, logCompleteAudio, analyticsAttributes, delegate);
        }
        private native MoaiLauncher native_getMoaiLauncherExerciseInProgress(long _nativeRef, int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, ExerciseResult exerciseResult, boolean logCompleteAudio, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate);

        /**
         * Forwards nine parameters after the handle, in the same order as the public signature.
         */
        @Override
        public MoaiLauncher getMoaiLauncherOnboarding(int songDurationSec, int videoDurationSec, float progressLengthSecs, boolean showVideoLoading, boolean shouldLog, boolean linkedInExercise, boolean skillScreen, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate) {
            return native_getMoaiLauncherOnboarding(this.nativeRef, songDurationSec, videoDurationSec, progressLengthSecs, showVideoLoading, shouldLog, linkedInExercise, skillScreen, analyticsAttributes, delegate);
        }
        private native MoaiLauncher native_getMoaiLauncherOnboarding(long _nativeRef, int songDurationSec, int videoDurationSec, float progressLengthSecs, boolean showVideoLoading, boolean shouldLog, boolean linkedInExercise, boolean skillScreen, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate);

        /**
         * The id reaches native code unchanged. No check on zero or negative ids happens in Java.
         */
        @Override
        public void loginWithUserId(long userId) {
            native_loginWithUserId(this.nativeRef, userId);
        }
        private native void native_loginWithUserId(long _nativeRef, long userId);

        @Override
        public void logout() {
            native_logout(this.nativeRef);
        }
        private native void native_logout(long _nativeRef);

        /**
         * The boolean comes straight from native code; the proxy keeps no copy of the login state.
         */
        @Override
        public boolean isUserLoggedIn() {
            return native_isUserLoggedIn(this.nativeRef);
        }
        private native boolean native_isUserLoggedIn(long _nativeRef);

        /**
         * The email string is forwarded as given, with no format check here.
         */
        @Override
        public IHttpRequest getResetPasswordRequest(String emailAddress) {
            return native_getResetPasswordRequest(this.nativeRef, emailAddress);
        }
        private native IHttpRequest native_getResetPasswordRequest(long _nativeRef, String emailAddress);

        /**
         * Java parameter names are not part of the native call, so the five strings reach the
         * native method purely by position.
         */
        @Override
        public IHttpRequest getLoginRequest(String authToken, String email, String appstoreTransactionId, String codeVerifier, String facebookAccessToken) {
            return native_getLoginRequest(this.nativeRef, authToken, email, appstoreTransactionId, codeVerifier, facebookAccessToken);
        }
        private native IHttpRequest native_getLoginRequest(long _nativeRef, String authToken, String email, String appstoreTransactionId, String codeVerifier, String facebookAccessToken);

        /**
         * Forwards eight strings by position after the handle, so the order in this signature must
         * match the native declaration.
         */
        @Override
        public IHttpRequest getSignUpRequest(String authToken, String signUpRef, String zone, String attribution, String email, String appstoreTransactionId, String codeVerifier, String facebookAccessToken) {
            return native_getSignUpRequest(this.nativeRef, authToken, signUpRef, zone, attribution, email, appstoreTransactionId, codeVerifier, facebookAccessToken);
        }
        private native IHttpRequest native_getSignUpRequest(long _nativeRef, String authToken, String signUpRef, String zone, String attribution, String email, String appstoreTransactionId, String codeVerifier, String facebookAccessToken);

        /**
         * Forwards ten strings by position, ending with nonce and identityToken.
         */
        @Override
        public IHttpRequest getAppleLoginRequest(String authToken, String zone, String attribution, String appleAuthorizationCode, String authProvider, String email, String appstoreTransactionId, String codeVerifier, String nonce, String identityToken) {
            return native_getAppleLoginRequest(this.nativeRef, authToken, zone, attribution, appleAuthorizationCode, authProvider, email, appstoreTransactionId, codeVerifier, nonce, identityToken);
        }
        private native IHttpRequest native_getAppleLoginRequest(long _nativeRef, String authToken, String zone, String attribution, String appleAuthorizationCode, String authProvider, String email, String appstoreTransactionId, String codeVerifier, String nonce, String identityToken);

        /**
         * Six strings, with googleIdToken in fourth place and email last.
         */
        @Override
        public IHttpRequest getGoogleLoginRequest(String authToken, String zone, String attribution, String googleIdToken, String authProvider, String email) {
            return native_getGoogleLoginRequest(this.nativeRef, authToken, zone, attribution, googleIdToken, authProvider, email);
        }
        private native IHttpRequest native_getGoogleLoginRequest(long _nativeRef, String authToken, String zone, String attribution, String googleIdToken, String authProvider, String email);

        /**
         * Five strings; facebookAccessToken sits fourth and authProvider last.
         */
        @Override
        public IHttpRequest getFacebookLoginRequest(String authToken, String zone, String attribution, String facebookAccessToken, String authProvider) {
            return native_getFacebookLoginRequest(this.nativeRef, authToken, zone, attribution, facebookAccessToken, authProvider);
        }
        private native IHttpRequest native_getFacebookLoginRequest(long _nativeRef, String authToken, String zone, String attribution, String facebookAccessToken, String authProvider);

        /**
         * Takes no arguments, so any user identity comes from the native side.
         */
        @Override
        public IHttpRequest getShowUserRequest() {
            return native_getShowUserRequest(this.nativeRef);
        }
        private native IHttpRequest native_getShowUserRequest(long _nativeRef);

        /**
         * The path string goes through as given.
         */
        @Override
        public IHttpRequest getUpdateUserRequest(String updateUserPath) {
            return native_getUpdateUserRequest(this.nativeRef, updateUserPath);
        }
        private native IHttpRequest native_getUpdateUserRequest(long _nativeRef, String updateUserPath);

        /**
         * Forwards the single transaction id string.
         */
        @Override
        public IHttpRequest getExtendTrialRequest(String appstoreTransactionId) {
            return native_getExtendTrialRequest(this.nativeRef, appstoreTransactionId);
        }
        private native IHttpRequest native_getExtendTrialRequest(long _nativeRef, String appstoreTransactionId);

        @Override
        public IHttpRequest getDefinitionsRequest() {
            return native_getDefinitionsRequest(this.nativeRef);
        }
        private native IHttpRequest native_getDefinitionsRequest(long _nativeRef);

        @Override
        public IHttpRequest getPromotionalOffersRequest() {
            return native_getPromotionalOffersRequest(this.nativeRef);
        }
        private native IHttpRequest native_getPromotionalOffersRequest(long _nativeRef);

        /**
         * No paging here, unlike the three progress list builders below.
         */
        @Override
        public IHttpRequest getProgressRequest() {
            return native_getProgressRequest(this.nativeRef);
        }
        private native IHttpRequest native_getProgressRequest(long _nativeRef);

        /**
         * limit and page go through as given, for example limit 20 and page 3, with no defaults or
         * clamping on the Java side.
         */
        @Override
        public IHttpRequest getSingleProgressesRequest(int limit, int page) {
            return native_getSingleProgressesRequest(this.nativeRef, limit, page);
        }
        private native IHttpRequest native_getSingleProgressesRequest(long _nativeRef, int limit, int page);

        @Override
        public IHttpRequest getSessionProgressesRequest(int limit, int page) {
            return native_getSessionProgressesRequest(this.nativeRef, limit, page);
        }
        private native IHttpRequest native_getSessionProgressesRequest(long _nativeRef, int limit, int page);

        @Override
        public IHttpRequest getManualProgressesRequest(int limit, int page) {
            return native_getManualProgressesRequest(this.nativeRef, limit, page);
        }
        private native IHttpRequest native_getManualProgressesRequest(long _nativeRef, int limit, int page);

        @Override
        public IHttpRequest getUpdateManualProgressRequest() {
            return native_getUpdateManualProgressRequest(this.nativeRef);
        }
        private native IHttpRequest native_getUpdateManualProgressRequest(long _nativeRef);

        @Override
        public IHttpRequest getAccessGroupsRequest() {
            return native_getAccessGroupsRequest(this.nativeRef);
        }
        private native IHttpRequest native_getAccessGroupsRequest(long _nativeRef);

        /**
         * Body and status code go to native code untouched, so any interpretation of a status such
         * as 404 happens there.
         */
        @Override
        public SimpleOperationResult handleAccessGroupsResponse(String responseBody, int statusCode) {
            return native_handleAccessGroupsResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleAccessGroupsResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public IHttpRequest getPlayablesRequest() {
            return native_getPlayablesRequest(this.nativeRef);
        }
        private native IHttpRequest native_getPlayablesRequest(long _nativeRef);

        @Override
        public IHttpRequest getPersonalizationRequest() {
            return native_getPersonalizationRequest(this.nativeRef);
        }
        private native IHttpRequest native_getPersonalizationRequest(long _nativeRef);

        @Override
        public IHttpRequest getUserFavoritesRequest() {
            return native_getUserFavoritesRequest(this.nativeRef);
        }
        private native IHttpRequest native_getUserFavoritesRequest(long _nativeRef);

        @Override
        public IHttpRequest getUserPreferencesRequest() {
            return native_getUserPreferencesRequest(this.nativeRef);
        }
        private native IHttpRequest native_getUserPreferencesRequest(long _nativeRef);

        @Override
        public IHttpRequest getUserPreferredDurationsRequest() {
            return native_getUserPreferredDurationsRequest(this.nativeRef);
        }
        private native IHttpRequest native_getUserPreferredDurationsRequest(long _nativeRef);

        /**
         * Forwards the encoded image string without inspecting its length or content.
         */
        @Override
        public IHttpRequest getUploadProfileImageRequest(String imageBytesString) {
            return native_getUploadProfileImageRequest(this.nativeRef, imageBytesString);
        }
        private native IHttpRequest native_getUploadProfileImageRequest(long _nativeRef, String imageBytesString);

        /**
         * The db upload confirmation and credentials builders take no arguments.
         */
        @Override
        public IHttpRequest getDbUploadConfirmationRequest() {
            return native_getDbUploadConfirmationRequest(this.nativeRef);
        }
        private native IHttpRequest native_getDbUploadConfirmationRequest(long _nativeRef);

        @Override
        public IHttpRequest getDbUploadCredentialsRequest() {
            return native_getDbUploadCredentialsRequest(this.nativeRef);
        }
        private native IHttpRequest native_getDbUploadCredentialsRequest(long _nativeRef);

        @Override
        public SimpleOperationResult handleDbUploadConfirmationResponse(String responseBody, int statusCode) {
            return native_handleDbUploadConfirmationResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleDbUploadConfirmationResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * Returns IDbUploadCredentialsOperationResult rather than the simple result, since this
         * response carries more than success or failure.
         */
        @Override
        public IDbUploadCredentialsOperationResult handleDbUploadCredentialsResponse(String responseBody, int statusCode) {
            return native_handleDbUploadCredentialsResponse(this.nativeRef, responseBody, statusCode);
        }
        private native IDbUploadCredentialsOperationResult native_handleDbUploadCredentialsResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * Like every handler in the proxy, it passes body and status code unchanged and returns
         * the native result.
         */
        @Override
        public SimpleOperationResult handlePlayablesResponse(String responseBody, int statusCode) {
            return native_handlePlayablesResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handlePlayablesResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleUserFavoritesResponse(String responseBody, int statusCode) {
            return native_handleUserFavoritesResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleUserFavoritesResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleUserPreferencesResponse(String responseBody, int statusCode) {
            return native_handleUserPreferencesResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleUserPreferencesResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleUserPreferredDurationsResponse(String responseBody, int statusCode) {
            return native_handleUserPreferredDurationsResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleUserPreferredDurationsResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleUploadProfileImageResponse(String responseBody, int statusCode) {
            return native_handleUploadProfileImageResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleUploadProfileImageResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * Returns IPromotionalOffersOperationResult, the typed result for the promotional offers
         * response.
         */
        @Override
        public IPromotionalOffersOperationResult handlePromotionalOffersResponse(String responseBody, int statusCode) {
            return native_handlePromotionalOffersResponse(this.nativeRef, responseBody, statusCode);
        }
        private native IPromotionalOffersOperationResult native_handlePromotionalOffersResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * The progress handlers from here to handleUpdateManualProgressResponse each return a
         * distinct result type from the same body and status pair.
         */
        @Override
        public ProgressOperationResult handleUpdateProgressResponse(String responseBody, int statusCode) {
            return native_handleUpdateProgressResponse(this.nativeRef, responseBody, statusCode);
        }
        private native ProgressOperationResult native_handleUpdateProgressResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SingleProgressesOperationResult handleUpdateSingleProgressesResponse(String responseBody, int statusCode) {
            return native_handleUpdateSingleProgressesResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SingleProgressesOperationResult native_handleUpdateSingleProgressesResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SessionProgressesOperationResult handleUpdateSessionProgressesResponse(String responseBody, int statusCode) {
            return native_handleUpdateSessionProgressesResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SessionProgressesOperationResult native_handleUpdateSessionProgressesResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public ManualProgressesOperationResult handleUpdateManualProgressesResponse(String responseBody, int statusCode) {
            return native_handleUpdateManualProgressesResponse(this.nativeRef, responseBody, statusCode);
        }
        private native ManualProgressesOperationResult native_handleUpdateManualProgressesResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * Handles the response to getUpdateManualProgressRequest, which is distinct from the paged
         * manual progresses list handled just above.
         */
        @Override
        public UpdateManualProgressOperationResult handleUpdateManualProgressResponse(String responseBody, int statusCode) {
            return native_handleUpdateManualProgressResponse(this.nativeRef, responseBody, statusCode);
        }
        private native UpdateManualProgressOperationResult native_handleUpdateManualProgressResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleUpdatePersonalizationResponse(String responseBody, int statusCode) {
            return native_handleUpdatePersonalizationResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleUpdatePersonalizationResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleDefinitionsResponse(String responseBody, int statusCode) {
            return native_handleDefinitionsResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleDefinitionsResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * Returns IExtendTrialOperationResult instead of a simple result.
         */
        @Override
        public IExtendTrialOperationResult handleExtendTrialResponse(String responseBody, int statusCode) {
            return native_handleExtendTrialResponse(this.nativeRef, responseBody, statusCode);
        }
        private native IExtendTrialOperationResult native_handleExtendTrialResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * Shares IUserOperationResult with handleUpdateUserResponse below.
         */
        @Override
        public IUserOperationResult handleLoginResponse(String responseBody, int statusCode) {
            return native_handleLoginResponse(this.nativeRef, responseBody, statusCode);
        }
        private native IUserOperationResult native_handleLoginResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public IUserOperationResult handleUpdateUserResponse(String responseBody, int statusCode) {
            return native_handleUpdateUserResponse(this.nativeRef, responseBody, statusCode);
        }
        private native IUserOperationResult native_handleUpdateUserResponse(long _nativeRef, String responseBody, int statusCode);

        @Override
        public SimpleOperationResult handleResetPasswordResponse(String responseBody, int statusCode) {
            return native_handleResetPasswordResponse(this.nativeRef, responseBody, statusCode);
        }
        private native SimpleOperationResult native_handleResetPasswordResponse(long _nativeRef, String responseBody, int statusCode);

        /**
         * The whole ExerciseResult object is passed to native code. Nothing comes back, so effects
         * show only through the managers or delegates.
         */
        @Override
        public void handleExerciseResult(ExerciseResult exerciseResult) {
            native_handleExerciseResult(this.nativeRef, exerciseResult);
        }
        private native void native_handleExerciseResult(long _nativeRef, ExerciseResult exerciseResult);

        /**
         * Takes the same ExerciseResult type as handleExerciseResult but goes to a separate native
         * method, so the two outcomes stay distinguishable.
         */
        @Override
        public void handleCancelledExerciseResult(ExerciseResult exerciseResult) {
            native_handleCancelledExerciseResult(this.nativeRef, exerciseResult);
        }
        private native void native_handleCancelledExerciseResult(long _nativeRef, ExerciseResult exerciseResult);

        /**
         * Forwards the onboarding result object; there is no return value.
         */
        @Override
        public void handleOnboardingResult(OnboardingResult onboardingResult) {
            native_handleOnboardingResult(this.nativeRef, onboardingResult);
        }
        private native void native_handleOnboardingResult(long _nativeRef, OnboardingResult onboardingResult);

        /**
         * The ReminderResult object is forwarded unchanged.
         */
        @Override
        public void setReminder(ReminderResult reminder) {
            native_setReminder(this.nativeRef, reminder);
        }
        private native void native_setReminder(long _nativeRef, ReminderResult reminder);

        /**
         * The float key time is passed as is, so values like 3.75 keep their fraction.
         */
        @Override
        public void handleAudioKeyTime(String operationId, float keyTime) {
            native_handleAudioKeyTime(this.nativeRef, operationId, keyTime);
        }
        private native void native_handleAudioKeyTime(long _nativeRef, String operationId, float keyTime);

        /**
         * The delegate object itself crosses to native code, and no Java reference to it is kept
         * in this proxy.
         */
        @Override
        public void setUserUpdatedAction(ActionDelegate userUpdatedAction) {
            native_setUserUpdatedAction(this.nativeRef, userUpdatedAction);
        }
        private native void native_setUserUpdatedAction(long _nativeRef, ActionDelegate userUpdatedAction);
    }
}
