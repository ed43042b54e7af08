/*
 * Gives subclasses in this package a set of abstract base classes, one per interface from the same
 * package, in which every overridden member throws an UnsupportedOperationException instead of
 * returning a value. Each override calls unused() with its own member name, such as
 * "IUserManager.getUserId", and unused() builds the exception without throwing it. Because the
 * exception is returned, each call site can write "throw unused(...)", which the compiler accepts
 * as ending a method that returns a value. A subclass that extends one of these bases overrides
 * only the members it needs; any other call fails at once with a message naming that member. No
 * base holds state, and nothing here calls another member, so the order of calls never matters.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the native core (see StubApplication): for each djinni interface the stand-in
 * implements, a base whose members the app never calls. Each throws UnsupportedOperationException;
 * the stand-in's classes extend these bases and override what the app calls.
 */
final class UnusedMembers {
    private UnusedMembers() {
    }

    static UnsupportedOperationException unused(String member) {
        return new UnsupportedOperationException(member + " is not part of the native-core stand-in");
    }

    abstract static class IApplicationBase extends IApplication {
        @Override
        public IUserManager getUserManager() {
            throw unused("IApplication.getUserManager");
        }

        @Override
        public IUserPreferencesManager getUserPreferencesManager() {
            throw unused("IApplication.getUserPreferencesManager");
        }

        @Override
        public IEventManager getEventManager() {
            throw unused("IApplication.getEventManager");
        }

        @Override
        public ISingleManager getSingleManager() {
            throw unused("IApplication.getSingleManager");
        }

        @Override
        public IProgressManager getProgressManager() {
            throw unused("IApplication.getProgressManager");
        }

        @Override
        public IRecentlyPlayedManager getRecentlyPlayedManager() {
            throw unused("IApplication.getRecentlyPlayedManager");
        }

        @Override
        public IFavoritesManager getFavoritesManager() {
            throw unused("IApplication.getFavoritesManager");
        }

        @Override
        public IConfigManager getConfigManager() {
            throw unused("IApplication.getConfigManager");
        }

        @Override
        public IDailyRecommendationManager getDailyRecommendationManager() {
            throw unused("IApplication.getDailyRecommendationManager");
        }

        @Override
        public IPlanManager getPlanManager() {
            throw unused("IApplication.getPlanManager");
        }

        @Override
        public IExerciseFeedbackManager getExerciseFeedbackManager() {
            throw unused("IApplication.getExerciseFeedbackManager");
        }

        @Override
        public IAchievementManager getAchievementManager() {
            throw unused("IApplication.getAchievementManager");
        }

        @Override
        public IPersonalizationManager getPersonalizationManager() {
            throw unused("IApplication.getPersonalizationManager");
        }

        @Override
        public ISkillManager getSkillManager() {
            throw unused("IApplication.getSkillManager");
        }

        @Override
        public IPersonalizationPayoffManager getPersonalizationPayoffManager() {
            throw unused("IApplication.getPersonalizationPayoffManager");
        }

        @Override
        public ISleepSingleManager getSleepSingleManager() {
            throw unused("IApplication.getSleepSingleManager");
        }

        @Override
        public IExerciseDurationsManager getExerciseDurationManager() {
            throw unused("IApplication.getExerciseDurationManager");
        }

        @Override
        public INeededAssetsProvider getNeededAssetsProvider() {
            throw unused("IApplication.getNeededAssetsProvider");
        }

        @Override
        public HashMap<String,IProperty> getAppAnalyticsTraits() {
            throw unused("IApplication.getAppAnalyticsTraits");
        }

        @Override
        public HashMap<String,IProperty> getUserAnalyticsTraits() {
            throw unused("IApplication.getUserAnalyticsTraits");
        }

        @Override
        public HashMap<String,String> getExperimentAnalyticsAttributes() {
            throw unused("IApplication.getExperimentAnalyticsAttributes");
        }

        @Override
        public HashMap<String,IProperty> getProgressAnalyticsAttributes() {
            throw unused("IApplication.getProgressAnalyticsAttributes");
        }

        @Override
        public HashMap<String,IProperty> getReminderTimeAttributes() {
            throw unused("IApplication.getReminderTimeAttributes");
        }

        @Override
        public HashMap<String,String> getPersonalizationAnalyticsAttributes() {
            throw unused("IApplication.getPersonalizationAnalyticsAttributes");
        }

        @Override
        public MoaiLauncher getMoaiLauncherExercise(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate) {
            throw unused("IApplication.getMoaiLauncherExercise");
        }

        @Override
        public MoaiLauncher getMoaiLauncherExerciseInProgress(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, ExerciseResult exerciseResult, boolean logCompleteAudio, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate) {
            throw unused("IApplication.getMoaiLauncherExerciseInProgress");
        }

        @Override
        public MoaiLauncher getMoaiLauncherOnboarding(int songDurationSec, int videoDurationSec, float progressLengthSecs, boolean showVideoLoading, boolean shouldLog, boolean linkedInExercise, boolean skillScreen, HashMap<String,String> analyticsAttributes, MoaiDelegate delegate) {
            throw unused("IApplication.getMoaiLauncherOnboarding");
        }

        @Override
        public void loginWithUserId(long userId) {
            throw unused("IApplication.loginWithUserId");
        }

        @Override
        public void logout() {
            throw unused("IApplication.logout");
        }

        @Override
        public boolean isUserLoggedIn() {
            throw unused("IApplication.isUserLoggedIn");
        }

        @Override
        public IHttpRequest getResetPasswordRequest(String emailAddress) {
            throw unused("IApplication.getResetPasswordRequest");
        }

        @Override
        public IHttpRequest getLoginRequest(String authToken, String email, String appstoreTransactionId, String codeVerifier, String authorizationCode) {
            throw unused("IApplication.getLoginRequest");
        }

        @Override
        public IHttpRequest getSignUpRequest(String authToken, String signUpRef, String zone, String attribution, String email, String appstoreTransactionId, String codeVerifier, String authorizationCode) {
            throw unused("IApplication.getSignUpRequest");
        }

        @Override
        public IHttpRequest getAppleLoginRequest(String authToken, String zone, String attribution, String appleAuthorizationCode, String authProvider, String email, String appstoreTransactionId, String codeVerifier, String nonce, String identityToken) {
            throw unused("IApplication.getAppleLoginRequest");
        }

        @Override
        public IHttpRequest getGoogleLoginRequest(String authToken, String zone, String attribution, String googleIdToken, String authProvider, String email) {
            throw unused("IApplication.getGoogleLoginRequest");
        }

        @Override
        public IHttpRequest getFacebookLoginRequest(String authToken, String zone, String attribution, String facebookAccessToken, String authProvider) {
            throw unused("IApplication.getFacebookLoginRequest");
        }

        @Override
        public IHttpRequest getShowUserRequest() {
            throw unused("IApplication.getShowUserRequest");
        }

        @Override
        public IHttpRequest getUpdateUserRequest(String updateUserPath) {
            throw unused("IApplication.getUpdateUserRequest");
        }

        @Override
        public IHttpRequest getExtendTrialRequest(String appstoreTransactionId) {
            throw unused("IApplication.getExtendTrialRequest");
        }

        @Override
        public IHttpRequest getDefinitionsRequest() {
            throw unused("IApplication.getDefinitionsRequest");
        }

        @Override
        public IHttpRequest getPromotionalOffersRequest() {
            throw unused("IApplication.getPromotionalOffersRequest");
        }

        @Override
        public IHttpRequest getProgressRequest() {
            throw unused("IApplication.getProgressRequest");
        }

        @Override
        public IHttpRequest getSingleProgressesRequest(int limit, int page) {
            throw unused("IApplication.getSingleProgressesRequest");
        }

        @Override
        public IHttpRequest getSessionProgressesRequest(int limit, int page) {
            throw unused("IApplication.getSessionProgressesRequest");
        }

        @Override
        public IHttpRequest getManualProgressesRequest(int limit, int page) {
            throw unused("IApplication.getManualProgressesRequest");
        }

        @Override
        public IHttpRequest getUpdateManualProgressRequest() {
            throw unused("IApplication.getUpdateManualProgressRequest");
        }

        @Override
        public IHttpRequest getAccessGroupsRequest() {
            throw unused("IApplication.getAccessGroupsRequest");
        }

        @Override
        public SimpleOperationResult handleAccessGroupsResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleAccessGroupsResponse");
        }

        @Override
        public IHttpRequest getPlayablesRequest() {
            throw unused("IApplication.getPlayablesRequest");
        }

        @Override
        public IHttpRequest getPersonalizationRequest() {
            throw unused("IApplication.getPersonalizationRequest");
        }

        @Override
        public IHttpRequest getUserFavoritesRequest() {
            throw unused("IApplication.getUserFavoritesRequest");
        }

        @Override
        public IHttpRequest getUserPreferencesRequest() {
            throw unused("IApplication.getUserPreferencesRequest");
        }

        @Override
        public IHttpRequest getUserPreferredDurationsRequest() {
            throw unused("IApplication.getUserPreferredDurationsRequest");
        }

        @Override
        public IHttpRequest getUploadProfileImageRequest(String imageBytesString) {
            throw unused("IApplication.getUploadProfileImageRequest");
        }

        @Override
        public IHttpRequest getDbUploadConfirmationRequest() {
            throw unused("IApplication.getDbUploadConfirmationRequest");
        }

        @Override
        public IHttpRequest getDbUploadCredentialsRequest() {
            throw unused("IApplication.getDbUploadCredentialsRequest");
        }

        @Override
        public SimpleOperationResult handleDbUploadConfirmationResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleDbUploadConfirmationResponse");
        }

        @Override
        public IDbUploadCredentialsOperationResult handleDbUploadCredentialsResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleDbUploadCredentialsResponse");
        }

        @Override
        public SimpleOperationResult handlePlayablesResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handlePlayablesResponse");
        }

        @Override
        public SimpleOperationResult handleUserFavoritesResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUserFavoritesResponse");
        }

        @Override
        public SimpleOperationResult handleUserPreferencesResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUserPreferencesResponse");
        }

        @Override
        public SimpleOperationResult handleUserPreferredDurationsResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUserPreferredDurationsResponse");
        }

        @Override
        public SimpleOperationResult handleUploadProfileImageResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUploadProfileImageResponse");
        }

        @Override
        public IPromotionalOffersOperationResult handlePromotionalOffersResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handlePromotionalOffersResponse");
        }

        @Override
        public ProgressOperationResult handleUpdateProgressResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdateProgressResponse");
        }

        @Override
        public SingleProgressesOperationResult handleUpdateSingleProgressesResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdateSingleProgressesResponse");
        }

        @Override
        public SessionProgressesOperationResult handleUpdateSessionProgressesResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdateSessionProgressesResponse");
        }

        @Override
        public ManualProgressesOperationResult handleUpdateManualProgressesResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdateManualProgressesResponse");
        }

        @Override
        public UpdateManualProgressOperationResult handleUpdateManualProgressResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdateManualProgressResponse");
        }

        @Override
        public SimpleOperationResult handleUpdatePersonalizationResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdatePersonalizationResponse");
        }

        @Override
        public SimpleOperationResult handleDefinitionsResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleDefinitionsResponse");
        }

        @Override
        public IExtendTrialOperationResult handleExtendTrialResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleExtendTrialResponse");
        }

        @Override
        public IUserOperationResult handleLoginResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleLoginResponse");
        }

        @Override
        public IUserOperationResult handleUpdateUserResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleUpdateUserResponse");
        }

        @Override
        public SimpleOperationResult handleResetPasswordResponse(String responseBody, int statusCode) {
            throw unused("IApplication.handleResetPasswordResponse");
        }

        @Override
        public void handleExerciseResult(ExerciseResult exerciseResult) {
            throw unused("IApplication.handleExerciseResult");
        }

        @Override
        public void handleCancelledExerciseResult(ExerciseResult exerciseResult) {
            throw unused("IApplication.handleCancelledExerciseResult");
        }

        @Override
        public void handleOnboardingResult(OnboardingResult onboardingResult) {
            throw unused("IApplication.handleOnboardingResult");
        }

        @Override
        public void setReminder(ReminderResult reminder) {
            throw unused("IApplication.setReminder");
        }

        @Override
        public void handleAudioKeyTime(String operationId, float keyTime) {
            throw unused("IApplication.handleAudioKeyTime");
        }

        @Override
        public void setUserUpdatedAction(ActionDelegate userUpdatedAction) {
            throw unused("IApplication.setUserUpdatedAction");
        }

    }

    abstract static class IUserManagerBase extends IUserManager {
        @Override
        public long getUserId() {
            throw unused("IUserManager.getUserId");
        }

        @Override
        public String getFirstName() {
            throw unused("IUserManager.getFirstName");
        }

        @Override
        public String getLastName() {
            throw unused("IUserManager.getLastName");
        }

        @Override
        public String getEmail() {
            throw unused("IUserManager.getEmail");
        }

        @Override
        public String getImageUrl() {
            throw unused("IUserManager.getImageUrl");
        }

        @Override
        public long getAccountCreationDate() {
            throw unused("IUserManager.getAccountCreationDate");
        }

        @Override
        public String getRcUuid() {
            throw unused("IUserManager.getRcUuid");
        }

        @Override
        public String getAuthenticationToken() {
            throw unused("IUserManager.getAuthenticationToken");
        }

        @Override
        public boolean isFromWeb() {
            throw unused("IUserManager.isFromWeb");
        }

        @Override
        public void setIsFromWeb(boolean isFromWeb) {
            throw unused("IUserManager.setIsFromWeb");
        }

        @Override
        public boolean isOnboarded() {
            throw unused("IUserManager.isOnboarded");
        }

        @Override
        public OnboardingStatus getOnboardingStatus() {
            throw unused("IUserManager.getOnboardingStatus");
        }

        @Override
        public String getOnboardingStatusString() {
            throw unused("IUserManager.getOnboardingStatusString");
        }

        @Override
        public void setOnboardingStatus(OnboardingStatus status) {
            throw unused("IUserManager.setOnboardingStatus");
        }

        @Override
        public boolean isBetaUser() {
            throw unused("IUserManager.isBetaUser");
        }

        @Override
        public boolean isPro() {
            throw unused("IUserManager.isPro");
        }

        @Override
        public SubscriptionStatus getSubscriptionStatus() {
            throw unused("IUserManager.getSubscriptionStatus");
        }

        @Override
        public void setSubscriptionStatus(SubscriptionStatus status) {
            throw unused("IUserManager.setSubscriptionStatus");
        }

        @Override
        public String getSubscriptionStatusString() {
            throw unused("IUserManager.getSubscriptionStatusString");
        }

        @Override
        public ContentAccessLevel getContentAccessLevel() {
            throw unused("IUserManager.getContentAccessLevel");
        }

        @Override
        public String getContentAccessLevelString() {
            throw unused("IUserManager.getContentAccessLevelString");
        }

        @Override
        public void setExpirationTimestamp(long seconds) {
            throw unused("IUserManager.setExpirationTimestamp");
        }

    }

    abstract static class IUserPreferencesManagerBase extends IUserPreferencesManager {
        @Override
        public void setPreemptiveDownloadingEnabled(boolean enabled) {
            throw unused("IUserPreferencesManager.setPreemptiveDownloadingEnabled");
        }

        @Override
        public boolean isPreemptiveDownloadingEnabled() {
            throw unused("IUserPreferencesManager.isPreemptiveDownloadingEnabled");
        }

        @Override
        public boolean isReminderEnabled(ReminderType reminderType) {
            throw unused("IUserPreferencesManager.isReminderEnabled");
        }

        @Override
        public void setReminderEnabled(boolean isEnabled, ReminderType reminderType) {
            throw unused("IUserPreferencesManager.setReminderEnabled");
        }

        @Override
        public int getReminderTimeInSecondsFromMidnight(ReminderType reminderType) {
            throw unused("IUserPreferencesManager.getReminderTimeInSecondsFromMidnight");
        }

        @Override
        public void setReminderTimeInSecondsFromMidnight(int reminderTimeInSecondsFromMidnight, ReminderType reminderType) {
            throw unused("IUserPreferencesManager.setReminderTimeInSecondsFromMidnight");
        }

        @Override
        public UserInterfaceTheme getUserInterfaceTheme() {
            throw unused("IUserPreferencesManager.getUserInterfaceTheme");
        }

        @Override
        public void setUserInterfaceTheme(UserInterfaceTheme userInterfaceTheme) {
            throw unused("IUserPreferencesManager.setUserInterfaceTheme");
        }

        @Override
        public int getDefaultExerciseDurationIndex() {
            throw unused("IUserPreferencesManager.getDefaultExerciseDurationIndex");
        }

        @Override
        public void setDefaultExerciseDurationIndex(int defaultExerciseDurationIndex) {
            throw unused("IUserPreferencesManager.setDefaultExerciseDurationIndex");
        }

        @Override
        public boolean getExerciseFeedbackEnabled() {
            throw unused("IUserPreferencesManager.getExerciseFeedbackEnabled");
        }

        @Override
        public void setExerciseFeedbackEnabled(boolean exerciseFeedbackEnabled) {
            throw unused("IUserPreferencesManager.setExerciseFeedbackEnabled");
        }

        @Override
        public void disableAllReminders() {
            throw unused("IUserPreferencesManager.disableAllReminders");
        }

        @Override
        public String getReminderTimeAsString(ReminderType reminderType) {
            throw unused("IUserPreferencesManager.getReminderTimeAsString");
        }

        @Override
        public String getReminderTimeMilitaryHourString(ReminderType reminderType) {
            throw unused("IUserPreferencesManager.getReminderTimeMilitaryHourString");
        }

        @Override
        public CoachId getPreferredCoachId(String CoachType) {
            throw unused("IUserPreferencesManager.getPreferredCoachId");
        }

        @Override
        public void setPreferredCoachId(CoachId id) {
            throw unused("IUserPreferencesManager.setPreferredCoachId");
        }

    }

    abstract static class ISingleManagerBase extends ISingleManager {
        @Override
        public ArrayList<Single> getSingles() {
            throw unused("ISingleManager.getSingles");
        }

        @Override
        public ArrayList<SingleSet> getSingleSets() {
            throw unused("ISingleManager.getSingleSets");
        }

        @Override
        public ArrayList<Single> getSinglesByCategory(SingleCategory category) {
            throw unused("ISingleManager.getSinglesByCategory");
        }

        @Override
        public ArrayList<Single> getFavoriteSingles() {
            throw unused("ISingleManager.getFavoriteSingles");
        }

        @Override
        public Single getSingle(String singleId) {
            throw unused("ISingleManager.getSingle");
        }

        @Override
        public ArrayList<Single> getUnseenSingles() {
            throw unused("ISingleManager.getUnseenSingles");
        }

        @Override
        public boolean hasUnseenSingleIds() {
            throw unused("ISingleManager.hasUnseenSingleIds");
        }

        @Override
        public void markCurrentSinglesAsSeen() {
            throw unused("ISingleManager.markCurrentSinglesAsSeen");
        }

        @Override
        public boolean isSingleSupported(String singleId) {
            throw unused("ISingleManager.isSingleSupported");
        }

        @Override
        public ArrayList<String> getSingleSupportedBackgroundAudio(String singleId,CoachId coachId) {
            throw unused("ISingleManager.getSingleSupportedBackgroundAudio");
        }

    }

    abstract static class ISleepSingleManagerBase extends ISleepSingleManager {
        @Override
        public ArrayList<Single> getUnseenSingles() {
            throw unused("ISleepSingleManager.getUnseenSingles");
        }

        @Override
        public boolean hasUnseenSleepSingleIds() {
            throw unused("ISleepSingleManager.hasUnseenSleepSingleIds");
        }

        @Override
        public void markCurrentSleepSinglesAsSeen() {
            throw unused("ISleepSingleManager.markCurrentSleepSinglesAsSeen");
        }

        @Override
        public ArrayList<SleepSingleSet> getSleepSingleSets() {
            throw unused("ISleepSingleManager.getSleepSingleSets");
        }

        @Override
        public ArrayList<HardcodedSleepSingleSet> getHardcodedSleepCategories() {
            throw unused("ISleepSingleManager.getHardcodedSleepCategories");
        }

    }

    abstract static class IPlanManagerBase extends IPlanManager {
        @Override
        public ArrayList<String> getPathExcludedPlanIds() {
            throw unused("IPlanManager.getPathExcludedPlanIds");
        }

        @Override
        public boolean isPlanSupported(String planId) {
            throw unused("IPlanManager.isPlanSupported");
        }

        @Override
        public ArrayList<Plan> getFavoritePlans() {
            throw unused("IPlanManager.getFavoritePlans");
        }

        @Override
        public Plan getPlan(String planId) {
            throw unused("IPlanManager.getPlan");
        }

        @Override
        public ArrayList<PlanSet> getPlanSets() {
            throw unused("IPlanManager.getPlanSets");
        }

        @Override
        public ArrayList<Plan> getPlans() {
            throw unused("IPlanManager.getPlans");
        }

        @Override
        public ArrayList<String> getSessionSupportedBackgroundAudio(String planId, CoachId coachId) {
            throw unused("IPlanManager.getSessionSupportedBackgroundAudio");
        }

        @Override
        public ArrayList<Plan> getUnseenPlans() {
            throw unused("IPlanManager.getUnseenPlans");
        }

        @Override
        public boolean hasUnseenPlanIds() {
            throw unused("IPlanManager.hasUnseenPlanIds");
        }

        @Override
        public boolean isFirstSessionOfPlan(String planId, String sessionId) {
            throw unused("IPlanManager.isFirstSessionOfPlan");
        }

        @Override
        public String getNextPlanId(String planId) {
            throw unused("IPlanManager.getNextPlanId");
        }

        @Override
        public boolean isLastSessionOfPlan(String planId) {
            throw unused("IPlanManager.isLastSessionOfPlan");
        }

        @Override
        public void markCurrentPlansAsSeen() {
            throw unused("IPlanManager.markCurrentPlansAsSeen");
        }

    }

    abstract static class IProgressManagerBase extends IProgressManager {
        @Override
        public int getCurrentStreakInDays() {
            throw unused("IProgressManager.getCurrentStreakInDays");
        }

        @Override
        public String getCurrentStreakString() {
            throw unused("IProgressManager.getCurrentStreakString");
        }

        @Override
        public void createManualProgress(long timestampEpochMillis, int durationInSeconds) {
            throw unused("IProgressManager.createManualProgress");
        }

        @Override
        public ArrayList<ProgressEntry> getManualProgressEntries(int offset, int limit) {
            throw unused("IProgressManager.getManualProgressEntries");
        }

        @Override
        public ArrayList<ProgressEntry> getSingleProgressEntries(int offset, int limit) {
            throw unused("IProgressManager.getSingleProgressEntries");
        }

        @Override
        public ArrayList<ProgressEntry> getSessionProgressEntries(int offset, int limit) {
            throw unused("IProgressManager.getSessionProgressEntries");
        }

        @Override
        public int getPlayedExercises() {
            throw unused("IProgressManager.getPlayedExercises");
        }

        @Override
        public String getTimeTrained() {
            throw unused("IProgressManager.getTimeTrained");
        }

        @Override
        public int getTimeTrainedInSeconds() {
            throw unused("IProgressManager.getTimeTrainedInSeconds");
        }

        @Override
        public ArrayList<ArrayList<Long>> getTrainedTimestamps() {
            throw unused("IProgressManager.getTrainedTimestamps");
        }

        @Override
        public ArrayList<ArrayList<Long>> getTrainedTimestampsForHealthKit() {
            throw unused("IProgressManager.getTrainedTimestampsForHealthKit");
        }

        @Override
        public ArrayList<Long> getOffsetTrainedTimestamps() {
            throw unused("IProgressManager.getOffsetTrainedTimestamps");
        }

        @Override
        public ArrayList<UserChoices> getPastChoices(String sourceId, int limit) {
            throw unused("IProgressManager.getPastChoices");
        }

        @Override
        public boolean hasSavedExercise(String singleId) {
            throw unused("IProgressManager.hasSavedExercise");
        }

    }

    abstract static class IFavoritesManagerBase extends IFavoritesManager {
        @Override
        public ArrayList<FavoriteExercise> getAllFavorites() {
            throw unused("IFavoritesManager.getAllFavorites");
        }

        @Override
        public boolean hasAnyFavorites() {
            throw unused("IFavoritesManager.hasAnyFavorites");
        }

        @Override
        public void setPlanFavorited(String planId, boolean markAsFavorite) {
            throw unused("IFavoritesManager.setPlanFavorited");
        }

        @Override
        public void setSingleFavorited(String singleId, boolean markAsFavorite) {
            throw unused("IFavoritesManager.setSingleFavorited");
        }

    }

    abstract static class IExerciseDurationsManagerBase extends IExerciseDurationsManager {
        @Override
        public int getExerciseDurationIndex(String singleId) {
            throw unused("IExerciseDurationsManager.getExerciseDurationIndex");
        }

        @Override
        public void setExerciseDurationIndex(String singleId, int durationIndex) {
            throw unused("IExerciseDurationsManager.setExerciseDurationIndex");
        }

        @Override
        public boolean shouldSyncUserPreferredDurations() {
            throw unused("IExerciseDurationsManager.shouldSyncUserPreferredDurations");
        }

    }

    abstract static class ISkillManagerBase extends ISkillManager {
        @Override
        public ArrayList<Skill> getSkills() {
            throw unused("ISkillManager.getSkills");
        }

        @Override
        public Skill getSkill(String skillId) {
            throw unused("ISkillManager.getSkill");
        }

    }

    abstract static class IDailyRecommendationManagerBase extends IDailyRecommendationManager {
        @Override
        public ArrayList<DailySessionDay> getWeekProgress() {
            throw unused("IDailyRecommendationManager.getWeekProgress");
        }

        @Override
        public SinglesRecommendation getTimeBasedRecommendations() {
            throw unused("IDailyRecommendationManager.getTimeBasedRecommendations");
        }

        @Override
        public Single getSingleForDailyPick() {
            throw unused("IDailyRecommendationManager.getSingleForDailyPick");
        }

        @Override
        public Plan getPlanForDailySession() {
            throw unused("IDailyRecommendationManager.getPlanForDailySession");
        }

        @Override
        public Single getDaytimeDailyPickSingle() {
            throw unused("IDailyRecommendationManager.getDaytimeDailyPickSingle");
        }

        @Override
        public Single getNighttimeDailyPickSingle() {
            throw unused("IDailyRecommendationManager.getNighttimeDailyPickSingle");
        }

        @Override
        public boolean hasDailyRecommendations() {
            throw unused("IDailyRecommendationManager.hasDailyRecommendations");
        }

        @Override
        public boolean hasPlanRecommendation() {
            throw unused("IDailyRecommendationManager.hasPlanRecommendation");
        }

        @Override
        public ArrayList<SinglesRecommendation> getDailySinglesRecommendations() {
            throw unused("IDailyRecommendationManager.getDailySinglesRecommendations");
        }

        @Override
        public boolean isRecommendedExerciseCompleted() {
            throw unused("IDailyRecommendationManager.isRecommendedExerciseCompleted");
        }

        @Override
        public String getSessionIdToLockUntilNextDay() {
            throw unused("IDailyRecommendationManager.getSessionIdToLockUntilNextDay");
        }

        @Override
        public boolean wasAnySessionCompleted() {
            throw unused("IDailyRecommendationManager.wasAnySessionCompleted");
        }

        @Override
        public boolean shouldShowCompletionScreen() {
            throw unused("IDailyRecommendationManager.shouldShowCompletionScreen");
        }

        @Override
        public ArrayList<DailySessionDay> getWeekProgressFor(int dayIndex) {
            throw unused("IDailyRecommendationManager.getWeekProgressFor");
        }

    }

    abstract static class IConfigManagerBase extends IConfigManager {
        @Override
        public float getAudioStartedTargetTimeSeconds() {
            throw unused("IConfigManager.getAudioStartedTargetTimeSeconds");
        }

        @Override
        public ArrayList<CoachId> getNeverAvailableCoaches(String contentPack) {
            throw unused("IConfigManager.getNeverAvailableCoaches");
        }

    }

    abstract static class IExerciseFeedbackManagerBase extends IExerciseFeedbackManager {
        @Override
        public ArrayList<FeedbackPreference> getAllPlanFeedbackPreferences() {
            throw unused("IExerciseFeedbackManager.getAllPlanFeedbackPreferences");
        }

        @Override
        public ArrayList<FeedbackPreference> getAllSingleFeedbackPreferences() {
            throw unused("IExerciseFeedbackManager.getAllSingleFeedbackPreferences");
        }

        @Override
        public ArrayList<ExerciseFeedbackOption> getFeedbackOptions(String singleId) {
            throw unused("IExerciseFeedbackManager.getFeedbackOptions");
        }

        @Override
        public boolean isPlanFeedbackEnabled(String planId) {
            throw unused("IExerciseFeedbackManager.isPlanFeedbackEnabled");
        }

        @Override
        public boolean isSingleFeedbackEnabled(String singleId) {
            throw unused("IExerciseFeedbackManager.isSingleFeedbackEnabled");
        }

        @Override
        public void setPlanFeedbackEnabled(String planId, boolean enabled) {
            throw unused("IExerciseFeedbackManager.setPlanFeedbackEnabled");
        }

        @Override
        public void setSingleFeedbackEnabled(String singleId, boolean enabled) {
            throw unused("IExerciseFeedbackManager.setSingleFeedbackEnabled");
        }

    }

    abstract static class IAchievementManagerBase extends IAchievementManager {
        @Override
        public ArrayList<Achievement> getAchievements() {
            throw unused("IAchievementManager.getAchievements");
        }

        @Override
        public void markAchievementAsSeen(String achievementId) {
            throw unused("IAchievementManager.markAchievementAsSeen");
        }

    }

    abstract static class IPersonalizationManagerBase extends IPersonalizationManager {
        @Override
        public HashMap<String, String> getPersonalizationData() {
            throw unused("IPersonalizationManager.getPersonalizationData");
        }

        @Override
        public HashMap<String, String> getPersonalizationTraits() {
            throw unused("IPersonalizationManager.getPersonalizationTraits");
        }

        @Override
        public ArrayList<String> getTrainingGoals() {
            throw unused("IPersonalizationManager.getTrainingGoals");
        }

        @Override
        public void updatePersonalizationData(HashMap<String, String> updates) {
            throw unused("IPersonalizationManager.updatePersonalizationData");
        }

        @Override
        public void updateTemporaryPersonalizationData(HashMap<String, String> updates) {
            throw unused("IPersonalizationManager.updateTemporaryPersonalizationData");
        }

    }

    abstract static class IPersonalizationPayoffManagerBase extends IPersonalizationPayoffManager {
        @Override
        public ArrayList<PersonalizationPayoffEntry> getPersonalizationPayoffEntries() {
            throw unused("IPersonalizationPayoffManager.getPersonalizationPayoffEntries");
        }

        @Override
        public String getGoalsString() {
            throw unused("IPersonalizationPayoffManager.getGoalsString");
        }

        @Override
        public ArrayList<String> getOrderedGoalsList() {
            throw unused("IPersonalizationPayoffManager.getOrderedGoalsList");
        }

    }

    abstract static class INeededAssetsProviderBase extends INeededAssetsProvider {
        @Override
        public HashMap<String, HashSet<CoachId>> getRequiredCoachIdExerciseIdPairs() {
            throw unused("INeededAssetsProvider.getRequiredCoachIdExerciseIdPairs");
        }

        @Override
        public ArrayList<String> getExercisesNeeded() {
            throw unused("INeededAssetsProvider.getExercisesNeeded");
        }

        @Override
        public String getLeastLikelyUsedExercise(ArrayList<String> contentIds) {
            throw unused("INeededAssetsProvider.getLeastLikelyUsedExercise");
        }

    }

}
