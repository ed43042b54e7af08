/*
 * Keeps the signed-in account, the content definitions, progress, favourites and preferences in
 * memory, and hands out managers that all share this one object. The get...Request methods build
 * HTTP requests against the base URL read from a system property; they throw IllegalStateException
 * when it is unset, and they send the account's token once one is held. The handlers wrap the
 * status and body and, on a success, store what their replies carry. Finished exercises are queued
 * in pendingProgress, with a snapshot of the skills taken at the first of them. getProgressRequest
 * copies that queue to sentProgress, and a successful reply removes just those entries and reports
 * the skills whose count changed or whose level rose. Favourites go up by PUT only after a local
 * change and are fetched otherwise. logout clears the user's progress, favourites, preferences and
 * durations but keeps the map of known accounts.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import com.dalnolix.geonosis.backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the native C++ core behind IApplication (IApplication.CppProxy and the managers it
 * hands out), which is not here. It keeps the user, the content definitions, progress, favourites
 * and preferences in memory, builds the HTTP requests the app sends against the backend base URL
 * (the setting BackendServer.BASE_URL_PROPERTY) and reads their replies. Members the app never
 * calls throw UnsupportedOperationException (see UnusedMembers).
 */
final class StubApplication extends UnusedMembers.IApplicationBase {
    /** One account known to this device. */
    static final class Account {
        long userId;
        String email = "";
        String firstName = "";
        String lastName = "";
        long createdAt;
        String token = "";
        SubscriptionStatus subscriptionStatus = SubscriptionStatus.FREE;
        long expiresAt;
        OnboardingStatus onboardingStatus = OnboardingStatus.NOT_ONBOARDED;
    }

    /** One finished exercise or session added by hand. */
    static final class Progress {
        final ProgressType type;
        final String contentId;
        final String uuid;
        final long timestamp;
        final int timezoneOffsetInSeconds;
        final int durationInSeconds;

        Progress(ProgressType type, String contentId, String uuid, long timestamp, int timezoneOffsetInSeconds, int durationInSeconds) {
            this.type = type;
            this.contentId = contentId;
            this.uuid = uuid;
            this.timestamp = timestamp;
            this.timezoneOffsetInSeconds = timezoneOffsetInSeconds;
            this.durationInSeconds = durationInSeconds;
        }
    }

    final Map<Long, Account> accounts = new HashMap<>();
    Account account = new Account();
    boolean loggedIn;

    JSONObject definitions = new JSONObject();
    final IdSet playables = new IdSet();
    final IdSet seenSingles = new IdSet();
    final IdSet seenPlans = new IdSet();

    /** Read on the app's threads while a sync or a finished exercise adds to it. */
    final List<Progress> progress = new CopyOnWriteArrayList<>();
    final List<Progress> pendingManualProgress = new ArrayList<>();
    /** Exercise results not yet taken by the server, and those the last progress request carries. */
    final List<Progress> pendingProgress = new ArrayList<>();
    final List<Progress> sentProgress = new ArrayList<>();
    int serverSecondsTrained;

    final IdSet favoriteSingles = new IdSet();
    final IdSet favoritePlans = new IdSet();
    /** Set when the user marks or unmarks a favourite here, until the backend has taken them. */
    boolean favoritesChanged;
    final HashMap<String, String> preferences = new HashMap<>();
    final HashMap<String, Integer> durations = new HashMap<>();
    final HashMap<String, String> personalization = new HashMap<>();
    final HashMap<String, Boolean> feedbackEnabled = new HashMap<>();
    final ArrayList<RecentlyPlayed> recentlyPlayed = new ArrayList<>();
    /** The key time (seconds) each playing audio source reached, by source (AudioEvents.onAudioStarted). */
    final HashMap<String, Float> audioKeyTimes = new HashMap<>();
    /** The skills as they stood before the exercises the next progress update reports; null when none waits. */
    ArrayList<Skill> skillsBeforeUpdate;
    ActionDelegate userUpdatedAction;

    private final StubManagers.User userManager = new StubManagers.User(this);
    private final StubManagers.Preferences preferencesManager = new StubManagers.Preferences(this);
    private final StubEventManager eventManager = new StubEventManager();
    private final StubManagers.Singles singleManager = new StubManagers.Singles(this);
    private final StubManagers.SleepSingles sleepSingleManager = new StubManagers.SleepSingles(this);
    private final StubManagers.Plans planManager = new StubManagers.Plans(this);
    private final StubManagers.ProgressManager progressManager = new StubManagers.ProgressManager(this);
    private final StubManagers.Favorites favoritesManager = new StubManagers.Favorites(this);
    private final StubManagers.Durations durationsManager = new StubManagers.Durations(this);
    private final StubManagers.Skills skillManager = new StubManagers.Skills(this);
    private final StubManagers.Recommendations recommendationManager = new StubManagers.Recommendations(this);
    private final StubManagers.Config configManager = new StubManagers.Config();
    private final StubManagers.Feedback feedbackManager = new StubManagers.Feedback(this);
    private final StubManagers.Achievements achievementManager = new StubManagers.Achievements(this);
    private final StubManagers.Personalization personalizationManager = new StubManagers.Personalization(this);
    private final StubManagers.Payoff payoffManager = new StubManagers.Payoff(this);
    private final StubManagers.RecentlyPlayedManager recentlyPlayedManager = new StubManagers.RecentlyPlayedManager(this);
    private final StubManagers.NeededAssets neededAssetsProvider = new StubManagers.NeededAssets(this);

    /** A set of ids that keeps its insertion order. */
    static final class IdSet extends LinkedHashSet<String> {
    }

    // ---- managers ----

    @Override
    public IUserManager getUserManager() {
        return userManager;
    }

    @Override
    public IUserPreferencesManager getUserPreferencesManager() {
        return preferencesManager;
    }

    @Override
    public IEventManager getEventManager() {
        return eventManager;
    }

    @Override
    public ISingleManager getSingleManager() {
        return singleManager;
    }

    @Override
    public IProgressManager getProgressManager() {
        return progressManager;
    }

    @Override
    public IRecentlyPlayedManager getRecentlyPlayedManager() {
        return recentlyPlayedManager;
    }

    @Override
    public IFavoritesManager getFavoritesManager() {
        return favoritesManager;
    }

    @Override
    public IConfigManager getConfigManager() {
        return configManager;
    }

    @Override
    public IDailyRecommendationManager getDailyRecommendationManager() {
        return recommendationManager;
    }

    @Override
    public IPlanManager getPlanManager() {
        return planManager;
    }

    @Override
    public IExerciseFeedbackManager getExerciseFeedbackManager() {
        return feedbackManager;
    }

    @Override
    public IAchievementManager getAchievementManager() {
        return achievementManager;
    }

    @Override
    public IPersonalizationManager getPersonalizationManager() {
        return personalizationManager;
    }

    @Override
    public ISkillManager getSkillManager() {
        return skillManager;
    }

    @Override
    public IPersonalizationPayoffManager getPersonalizationPayoffManager() {
        return payoffManager;
    }

    @Override
    public ISleepSingleManager getSleepSingleManager() {
        return sleepSingleManager;
    }

    @Override
    public IExerciseDurationsManager getExerciseDurationManager() {
        return durationsManager;
    }

    @Override
    public INeededAssetsProvider getNeededAssetsProvider() {
        return neededAssetsProvider;
    }

    // ---- analytics attributes ----

    @Override
    public HashMap<String, IProperty> getAppAnalyticsTraits() {
        HashMap<String, IProperty> traits = new HashMap<>();
        traits.put("content_count", StubProperty.of(definitions.optJSONArray("singles") == null ? 0
                : definitions.optJSONArray("singles").length() + definitions.optJSONArray("plans").length()));
        return traits;
    }

    @Override
    public HashMap<String, IProperty> getUserAnalyticsTraits() {
        HashMap<String, IProperty> traits = new HashMap<>();
        traits.put("user_id", StubProperty.of(account.userId));
        traits.put("first_name", StubProperty.of(account.firstName));
        traits.put("subscription_status", StubProperty.of(account.subscriptionStatus.name()));
        return traits;
    }

    @Override
    public HashMap<String, String> getExperimentAnalyticsAttributes() {
        return new HashMap<>();
    }

    @Override
    public HashMap<String, IProperty> getProgressAnalyticsAttributes() {
        HashMap<String, IProperty> attributes = new HashMap<>();
        attributes.put("played_exercises", StubProperty.of(progress.size()));
        attributes.put("time_trained_seconds", StubProperty.of(secondsTrained()));
        return attributes;
    }

    @Override
    public HashMap<String, IProperty> getReminderTimeAttributes() {
        HashMap<String, IProperty> attributes = new HashMap<>();
        for (ReminderType type : ReminderType.values()) {
            if (preferencesManager.isReminderEnabled(type)) {
                attributes.put(type.name().toLowerCase() + "_reminder_time", StubProperty.of(preferencesManager.getReminderTimeAsString(type)));
            }
        }
        return attributes;
    }

    @Override
    public HashMap<String, String> getPersonalizationAnalyticsAttributes() {
        return new HashMap<>(personalization);
    }

    // ---- session ----

    @Override
    public void loginWithUserId(long userId) {
        Account known = accounts.get(userId);
        if (known == null) {
            known = new Account();
            known.userId = userId;
            accounts.put(userId, known);
        }
        account = known;
        loggedIn = userId != 0;
    }

    @Override
    public void logout() {
        account = new Account();
        loggedIn = false;
        progress.clear();
        pendingManualProgress.clear();
        skillsBeforeUpdate = null;
        pendingProgress.clear();
        serverSecondsTrained = 0;
        favoriteSingles.clear();
        favoritePlans.clear();
        favoritesChanged = false;
        preferences.clear();
        durations.clear();
        personalization.clear();
        recentlyPlayed.clear();
    }

    @Override
    public boolean isUserLoggedIn() {
        return loggedIn;
    }

    // ---- requests ----

    /** The app passes email then password here (see its callers), whatever the interface calls them. */
    @Override
    public IHttpRequest getLoginRequest(String email, String password, String unused1, String unused2, String appUserId) {
        return post("v1/users/login", json("email", email, "password", password, "app_user_id", appUserId));
    }

    /** The app passes email, last name, first name, password and its experiments id, in that order. */
    @Override
    public IHttpRequest getSignUpRequest(String email, String lastName, String firstName, String password, String experimentsId,
            String unused1, String unused2, String appUserId) {
        return post("v1/users", json("email", email, "password", password, "first_name", firstName, "last_name", lastName,
                "experiments_id", experimentsId, "app_user_id", appUserId));
    }

    @Override
    public IHttpRequest getResetPasswordRequest(String emailAddress) {
        return post("v1/users/password_reset", json("email", emailAddress));
    }

    /**
     * The app passes the Google id token, its nonce, two unused values, its app user id and the first name
     * typed to finish a Google sign-up (empty for a log-in).
     */
    @Override
    public IHttpRequest getGoogleLoginRequest(String idToken, String nonce, String unused1, String unused2, String appUserId, String extra) {
        return post("v1/users/login/google", json("id_token", idToken, "nonce", nonce, "app_user_id", appUserId, "first_name", extra));
    }

    /** The app passes the Facebook access token, its experiments id, two unused values and its app user id. */
    @Override
    public IHttpRequest getFacebookLoginRequest(String accessToken, String experimentsId, String unused1, String unused2, String appUserId) {
        return post("v1/users/login/facebook", json("access_token", accessToken, "app_user_id", appUserId));
    }

    @Override
    public IHttpRequest getShowUserRequest() {
        return request(HttpMethod.GET, "v1/users/me", "{}");
    }

    /** updateUserPath is the fields to change, as a JSON object or as "field=value". */
    @Override
    public IHttpRequest getUpdateUserRequest(String updateUserPath) {
        if (updateUserPath.trim().startsWith("{")) return request(HttpMethod.PUT, "v1/users/me", updateUserPath);
        int eq = updateUserPath.indexOf('=');
        String field = eq < 0 ? updateUserPath : updateUserPath.substring(0, eq);
        String value = eq < 0 ? "" : updateUserPath.substring(eq + 1);
        return request(HttpMethod.PUT, "v1/users/me", json(field, value));
    }

    @Override
    public IHttpRequest getExtendTrialRequest(String appstoreTransactionId) {
        return post("v1/users/me/extend_trial", json("transaction_id", appstoreTransactionId));
    }

    @Override
    public IHttpRequest getDefinitionsRequest() {
        return request(HttpMethod.GET, "v1/definitions", "{}");
    }

    /** Sends the exercise results the server has not taken yet; the reply holds the user's totals. */
    @Override
    public IHttpRequest getProgressRequest() {
        JSONArray entries = new JSONArray();
        try {
            sentProgress.clear();
            sentProgress.addAll(pendingProgress);
            for (Progress entry : sentProgress) {
                entries.put(new JSONObject().put("type", entry.type.name()).put("content_id", entry.contentId)
                        .put("uuid", entry.uuid).put("timestamp", entry.timestamp)
                        .put("timezone_offset", entry.timezoneOffsetInSeconds).put("duration", entry.durationInSeconds));
            }
            return post("v1/progress", new JSONObject().put("entries", entries).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The interface calls the arguments (limit, page), but every caller (the progress updaters and
     * ManualProgressSync, through TaggedHolder and IndexedTask) passes its stored last-updated time
     * (0 before the first sync) and page 0, and asks again from the time the reply gave while a
     * page comes back full. The request asks for what changed after that time.
     */
    @Override
    public IHttpRequest getSingleProgressesRequest(int updatedAfter, int page) {
        return request(HttpMethod.GET, "v1/progress/singles", page(updatedAfter, page));
    }

    @Override
    public IHttpRequest getSessionProgressesRequest(int updatedAfter, int page) {
        return request(HttpMethod.GET, "v1/progress/sessions", page(updatedAfter, page));
    }

    @Override
    public IHttpRequest getManualProgressesRequest(int updatedAfter, int page) {
        return request(HttpMethod.GET, "v1/progress/manual", page(updatedAfter, page));
    }

    /** Sends the sessions added by hand that the server has not taken yet. */
    @Override
    public IHttpRequest getUpdateManualProgressRequest() {
        JSONArray entries = new JSONArray();
        try {
            for (Progress entry : pendingManualProgress) {
                entries.put(new JSONObject().put("uuid", entry.uuid).put("timestamp", entry.timestamp).put("duration", entry.durationInSeconds));
            }
            return post("v1/progress/manual", new JSONObject().put("entries", entries).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IHttpRequest getAccessGroupsRequest() {
        return request(HttpMethod.GET, "v1/users/me/access_groups", "{}");
    }

    @Override
    public IHttpRequest getPlayablesRequest() {
        return request(HttpMethod.GET, "v1/playables", "{}");
    }

    @Override
    public IHttpRequest getPersonalizationRequest() {
        return request(HttpMethod.PUT, "v1/users/me/personalization", new JSONObject(personalization).toString());
    }

    /**
     * The favourites sync (in the content sync): once the user has marked or unmarked a favourite
     * here, the device's favourites go up and the backend keeps them as the user's; else the user's
     * are fetched. Either reply holds the user's favourites, which the core then keeps.
     */
    @Override
    public IHttpRequest getUserFavoritesRequest() {
        if (!favoritesChanged) return request(HttpMethod.GET, "v1/users/me/favorites", "{}");
        List<String> list = new ArrayList<>();
        for (String id : favoriteSingles) list.add(json("single_id", id));
        for (String id : favoritePlans) list.add(json("plan_id", id));
        return request(HttpMethod.PUT, "v1/users/me/favorites", "{\"favorites\":[" + String.join(",", list) + "]}");
    }

    /**
     * The preferences sync: the app sends it after it changes a preference here (the push settings'
     * switches, the reminder time) and in the content sync after log-in, so the device's preferences go
     * up with it; the backend merges them into the user's and answers them all, which the reply stores.
     */
    @Override
    public IHttpRequest getUserPreferencesRequest() {
        return request(HttpMethod.PUT, "v1/users/me/preferences", new JSONObject(preferences).toString());
    }

    @Override
    public IHttpRequest getUserPreferredDurationsRequest() {
        // As the preferences: the durations picked here go up, merged into the user's, which come back.
        return request(HttpMethod.PUT, "v1/users/me/durations", new JSONObject(durations).toString());
    }

    @Override
    public IHttpRequest getDbUploadConfirmationRequest() {
        return post("v1/users/me/db_upload/confirm", "{}");
    }

    @Override
    public IHttpRequest getDbUploadCredentialsRequest() {
        return request(HttpMethod.GET, "v1/users/me/db_upload", "{}");
    }

    // ---- replies ----

    @Override
    public IUserOperationResult handleLoginResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) {
            JSONObject user = reply.body.optJSONObject("user");
            if (user == null) return new StubResults.User(new StubResults.Reply("{\"error\":\"No user in reply\"}", 502));
            Account signedIn = readUser(user);
            // The show-user reply comes here too, without a token: the one from log-in stays.
            if (reply.body.has("token")) signedIn.token = reply.body.optString("token");
            loginWithUserId(signedIn.userId);
        }
        return new StubResults.User(reply);
    }

    @Override
    public IUserOperationResult handleUpdateUserResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok() && reply.body.optJSONObject("user") != null) {
            readUser(reply.body.optJSONObject("user"));
            if (userUpdatedAction != null) userUpdatedAction.execute();
        }
        return new StubResults.User(reply);
    }

    @Override
    public SimpleOperationResult handleResetPasswordResponse(String responseBody, int statusCode) {
        return new StubResults.Simple(new StubResults.Reply(responseBody, statusCode));
    }

    @Override
    public SimpleOperationResult handleDefinitionsResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) definitions = reply.body;
        return new StubResults.Simple(reply);
    }

    @Override
    public SimpleOperationResult handlePlayablesResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) {
            playables.clear();
            playables.addAll(strings(reply.body.optJSONArray("playables")));
        }
        return new StubResults.Simple(reply);
    }

    @Override
    public SimpleOperationResult handleUserFavoritesResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        JSONArray favorites = reply.body.optJSONArray("favorites");
        if (reply.ok() && favorites != null) {
            favoritesChanged = false;
            favoriteSingles.clear();
            favoritePlans.clear();
            for (int i = 0; i < favorites.length(); i++) {
                JSONObject favorite = favorites.optJSONObject(i);
                if (favorite == null) continue;
                if (!favorite.optString("single_id").isEmpty()) favoriteSingles.add(favorite.optString("single_id"));
                if (!favorite.optString("plan_id").isEmpty()) favoritePlans.add(favorite.optString("plan_id"));
            }
        }
        return new StubResults.Simple(reply);
    }

    @Override
    public SimpleOperationResult handleUserPreferencesResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        JSONObject given = reply.body.optJSONObject("preferences");
        if (reply.ok() && given != null) {
            for (java.util.Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                String key = keys.next();
                preferences.put(key, given.optString(key));
            }
        }
        return new StubResults.Simple(reply);
    }

    @Override
    public SimpleOperationResult handleUserPreferredDurationsResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        JSONObject given = reply.body.optJSONObject("durations");
        if (reply.ok() && given != null) {
            for (java.util.Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                String key = keys.next();
                durations.put(key, given.optInt(key));
            }
        }
        return new StubResults.Simple(reply);
    }

    @Override
    public SimpleOperationResult handleAccessGroupsResponse(String responseBody, int statusCode) {
        return new StubResults.Simple(new StubResults.Reply(responseBody, statusCode));
    }

    @Override
    public SimpleOperationResult handleUpdatePersonalizationResponse(String responseBody, int statusCode) {
        return new StubResults.Simple(new StubResults.Reply(responseBody, statusCode));
    }

    @Override
    public SimpleOperationResult handleDbUploadConfirmationResponse(String responseBody, int statusCode) {
        return new StubResults.Simple(new StubResults.Reply(responseBody, statusCode));
    }

    @Override
    public IDbUploadCredentialsOperationResult handleDbUploadCredentialsResponse(String responseBody, int statusCode) {
        return new StubResults.DbUploadCredentials(new StubResults.Reply(responseBody, statusCode));
    }

    @Override
    public IExtendTrialOperationResult handleExtendTrialResponse(String responseBody, int statusCode) {
        return new StubResults.ExtendTrial(new StubResults.Reply(responseBody, statusCode));
    }

    @Override
    public ProgressOperationResult handleUpdateProgressResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        ArrayList<UpdatedSkill> updated = new ArrayList<>();
        ArrayList<UpdatedSkill> leveledUp = new ArrayList<>();
        if (reply.ok()) {
            serverSecondsTrained = reply.body.optInt("time_trained_seconds");
            pendingProgress.removeAll(sentProgress);
            // The skills the exercises since the last update trained, and those whose level rose.
            for (Skill before : skillsBeforeUpdate == null ? new ArrayList<Skill>() : skillsBeforeUpdate) {
                Skill now = skillManager.getSkill(before.getSkillId());
                if (now.getCount() != before.getCount()) updated.add(new StubResults.SkillUpdate(before, now));
                if (now.getLevel() > before.getLevel()) leveledUp.add(new StubResults.SkillUpdate(before, now));
            }
            skillsBeforeUpdate = null;
        }
        return new StubResults.Progress(reply, secondsTrained(), progressManager.getCurrentStreakString(), updated, leveledUp);
    }

    @Override
    public SingleProgressesOperationResult handleUpdateSingleProgressesResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) readProgress(reply.body.optJSONArray("entries"), ProgressType.SINGLE);
        return new StubResults.SinglePage(reply);
    }

    @Override
    public SessionProgressesOperationResult handleUpdateSessionProgressesResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) readProgress(reply.body.optJSONArray("entries"), ProgressType.SESSION);
        return new StubResults.SessionPage(reply);
    }

    @Override
    public ManualProgressesOperationResult handleUpdateManualProgressesResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) readProgress(reply.body.optJSONArray("entries"), ProgressType.MANUAL);
        return new StubResults.ManualPage(reply);
    }

    @Override
    public UpdateManualProgressOperationResult handleUpdateManualProgressResponse(String responseBody, int statusCode) {
        StubResults.Reply reply = new StubResults.Reply(responseBody, statusCode);
        if (reply.ok()) {
            pendingManualProgress.clear();
            serverSecondsTrained = reply.body.optInt("time_trained_seconds", serverSecondsTrained);
        }
        return new StubResults.UpdateManual(reply, secondsTrained(), progressManager.getCurrentStreakString());
    }

    // ---- results of the app's own flows ----

    @Override
    public void handleExerciseResult(ExerciseResult exerciseResult) {
        String id = exerciseResult.getExerciseId();
        ProgressType type = planManager.planOfSession(id) != null ? ProgressType.SESSION : ProgressType.SINGLE;
        if (skillsBeforeUpdate == null) skillsBeforeUpdate = skillManager.getSkills();
        Progress done = new Progress(type, id, exerciseResult.getUuid(), exerciseResult.getCompletedAt(),
                exerciseResult.getTimezoneOffsetInSeconds(), exerciseResult.getExerciseDurationInSeconds());
        progress.add(done);
        pendingProgress.add(done);
        JSONObject plan = planManager.planOfSession(id);
        recentlyPlayed.add(0, new RecentlyPlayed(type == ProgressType.SINGLE ? id : "", plan == null ? "" : plan.optString("id"),
                exerciseResult.getStartedAt()));
    }

    @Override
    public void handleCancelledExerciseResult(ExerciseResult exerciseResult) {
        String id = exerciseResult.getExerciseId();
        JSONObject plan = planManager.planOfSession(id);
        recentlyPlayed.add(0, new RecentlyPlayed(plan == null ? id : "", plan == null ? "" : plan.optString("id"),
                exerciseResult.getStartedAt()));
    }

    // The app passes the exercise's id, then its plan's and single's, and the chosen duration's
    // index where these parameters are named moaiDirectory, videoFilename, audioFilename and
    // timerMode.
    @Override
    public MoaiLauncher getMoaiLauncherExercise(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, HashMap<String, String> analyticsAttributes, MoaiDelegate delegate) {
        return new StubMoaiLauncher(this, moaiDirectory, timerMode, delegate, null);
    }

    @Override
    public MoaiLauncher getMoaiLauncherExerciseInProgress(int songDurationSec, int videoDurationSec, float progressLengthSecs, String moaiDirectory, String videoFilename, String audioFilename, int timerMode, String exerciseTitle, boolean showVideoLoading, boolean logoPause, boolean shouldLog, CoachId targetCoach, ExerciseResult exerciseResult, boolean logCompleteAudio, HashMap<String, String> analyticsAttributes, MoaiDelegate delegate) {
        return new StubMoaiLauncher(this, moaiDirectory, timerMode, delegate, exerciseResult);
    }

    @Override
    public MoaiLauncher getMoaiLauncherOnboarding(int songDurationSec, int videoDurationSec, float progressLengthSecs, boolean showVideoLoading, boolean shouldLog, boolean linkedInExercise, boolean skillScreen, HashMap<String, String> analyticsAttributes, MoaiDelegate delegate) {
        return new StubOnboardingLauncher(delegate);
    }

    @Override
    public void handleOnboardingResult(OnboardingResult onboardingResult) {
        personalization.putAll(onboardingResult.getPersonalizationData());
        account.onboardingStatus = OnboardingStatus.FULLY_ONBOARDED;
    }

    @Override
    public void handleAudioKeyTime(String operationId, float keyTime) {
        audioKeyTimes.put(operationId, keyTime);
    }

    @Override
    public void setReminder(ReminderResult reminder) {
        preferencesManager.setReminderTimeInSecondsFromMidnight(reminder.getReminderTimeInSecondsFromMidnight(), reminder.getReminderType());
        preferencesManager.setReminderEnabled(true, reminder.getReminderType());
    }

    @Override
    public void setUserUpdatedAction(ActionDelegate userUpdatedAction) {
        this.userUpdatedAction = userUpdatedAction;
    }

    // ---- helpers ----

    int secondsTrained() {
        int local = 0;
        for (Progress entry : progress) local += entry.durationInSeconds;
        return Math.max(serverSecondsTrained, local);
    }

    /** "1h 5m" or "12m". */
    static String formatDuration(int seconds) {
        int minutes = seconds / 60;
        return minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "m" : minutes + "m";
    }

    private Account readUser(JSONObject user) {
        long id = user.optLong("id");
        Account known = accounts.get(id);
        if (known == null) {
            known = new Account();
            known.userId = id;
            accounts.put(id, known);
        }
        known.email = user.optString("email");
        known.firstName = user.optString("first_name");
        known.lastName = user.optString("last_name");
        known.createdAt = user.optLong("created_at");
        try {
            known.subscriptionStatus = SubscriptionStatus.valueOf(user.optString("subscription_status", "FREE"));
        } catch (IllegalArgumentException e) {
            known.subscriptionStatus = SubscriptionStatus.FREE;
        }
        return known;
    }

    private void readProgress(JSONArray entries, ProgressType type) {
        if (entries == null) return;
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry == null) continue;
            String uuid = entry.optString("uuid", UUID.randomUUID().toString());
            boolean known = false;
            for (Progress existing : progress) known |= existing.uuid.equals(uuid);
            if (!known) {
                progress.add(new Progress(type, entry.optString("content_id"), uuid, entry.optLong("timestamp"),
                        entry.optInt("timezone_offset"), entry.optInt("duration")));
            }
        }
    }

    static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (int i = 0; i < array.length(); i++) out.add(array.optString(i));
        return out;
    }

    private static String json(String... namesAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) object.put(namesAndValues[i], namesAndValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    /** A GET request's parameters are a JSON object that the app's networking turns into the query. */
    private static String page(int updatedAfter, int page) {
        return "{\"updated_after\":" + updatedAfter + ",\"page\":" + page + "}";
    }

    private IHttpRequest post(String path, String body) {
        return request(HttpMethod.POST, path, body);
    }

    private IHttpRequest request(HttpMethod method, String path, String body) {
        String base = System.getProperty(BackendServer.BASE_URL_PROPERTY);
        if (base == null) throw new IllegalStateException("no backend base URL: set " + BackendServer.BASE_URL_PROPERTY);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        if (!account.token.isEmpty()) headers.put("Authorization", "Token " + account.token);
        return new StubHttpRequest(method, (base.endsWith("/") ? base : base + "/") + path, body, headers);
    }
}
