/*
 * Nested classes answer the manager calls from state that StubApplication holds in memory: account
 * fields, a string preferences map, the content definitions JSON, the progress list, and the
 * favourite and seen sets. Content turns definition items into Single and Plan objects, keeping
 * only named playables and locking premium items for users who are not pro. Streaks, skill levels,
 * plan progress and week days are computed again from core.progress on each call. Some managers
 * reach others through core's getters and cast the result to Skills or Plans, so those getters
 * must return these classes.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the native core's managers (the CppProxy of each I*Manager), part of the
 * native-core stand-in (see StubApplication): each reads and changes the state that
 * StubApplication keeps in memory.
 */
final class StubManagers {
    private StubManagers() {
    }

    static final class User extends UnusedMembers.IUserManagerBase {
        private final StubApplication core;

        User(StubApplication core) {
            this.core = core;
        }

        @Override
        public long getUserId() {
            return core.account.userId;
        }

        @Override
        public String getFirstName() {
            return core.account.firstName;
        }

        @Override
        public String getLastName() {
            return core.account.lastName;
        }

        @Override
        public String getEmail() {
            return core.account.email;
        }

        @Override
        public String getImageUrl() {
            return "";
        }

        @Override
        public long getAccountCreationDate() {
            return core.account.createdAt;
        }

        @Override
        public String getRcUuid() {
            return core.account.userId == 0 ? "" : "user-" + core.account.userId;
        }

        @Override
        public String getAuthenticationToken() {
            return core.account.token;
        }

        @Override
        public boolean isOnboarded() {
            return core.account.onboardingStatus == OnboardingStatus.FULLY_ONBOARDED;
        }

        @Override
        public OnboardingStatus getOnboardingStatus() {
            return core.account.onboardingStatus;
        }

        /** Pro while a trial or paid subscription runs; an expiry in the past ends it. */
        @Override
        public boolean isPro() {
            if (core.account.subscriptionStatus == SubscriptionStatus.FREE) return false;
            return core.account.expiresAt == 0 || core.account.expiresAt > System.currentTimeMillis() / 1000;
        }

        @Override
        public SubscriptionStatus getSubscriptionStatus() {
            return core.account.subscriptionStatus;
        }

        @Override
        public void setSubscriptionStatus(SubscriptionStatus status) {
            core.account.subscriptionStatus = status;
        }

        /** The settings row's text for the account's status: Free, Trial or Paid. */
        @Override
        public String getSubscriptionStatusString() {
            String name = core.account.subscriptionStatus.name();
            return name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
        }

        @Override
        public void setExpirationTimestamp(long seconds) {
            core.account.expiresAt = seconds;
        }
    }

    static final class Preferences extends UnusedMembers.IUserPreferencesManagerBase {
        private final StubApplication core;

        Preferences(StubApplication core) {
            this.core = core;
        }

        private boolean flag(String key, boolean otherwise) {
            String value = core.preferences.get(key);
            return value == null ? otherwise : Boolean.parseBoolean(value);
        }

        @Override
        public void setPreemptiveDownloadingEnabled(boolean enabled) {
            core.preferences.put("preemptive_downloading", String.valueOf(enabled));
        }

        @Override
        public boolean isPreemptiveDownloadingEnabled() {
            return flag("preemptive_downloading", true);
        }

        @Override
        public boolean isReminderEnabled(ReminderType reminderType) {
            return flag("reminder_" + reminderType.name().toLowerCase(Locale.ROOT), false);
        }

        @Override
        public void setReminderEnabled(boolean isEnabled, ReminderType reminderType) {
            core.preferences.put("reminder_" + reminderType.name().toLowerCase(Locale.ROOT), String.valueOf(isEnabled));
        }

        /** Nine in the morning until the user picks a time. */
        @Override
        public int getReminderTimeInSecondsFromMidnight(ReminderType reminderType) {
            String value = core.preferences.get("reminder_time_" + reminderType.name().toLowerCase(Locale.ROOT));
            return value == null ? 9 * 3600 : Integer.parseInt(value);
        }

        @Override
        public void setReminderTimeInSecondsFromMidnight(int reminderTimeInSecondsFromMidnight, ReminderType reminderType) {
            core.preferences.put("reminder_time_" + reminderType.name().toLowerCase(Locale.ROOT), String.valueOf(reminderTimeInSecondsFromMidnight));
        }

        @Override
        public boolean getExerciseFeedbackEnabled() {
            return flag("exercise_feedback", true);
        }

        @Override
        public void setExerciseFeedbackEnabled(boolean exerciseFeedbackEnabled) {
            core.preferences.put("exercise_feedback", String.valueOf(exerciseFeedbackEnabled));
        }

        /** "9:05 AM". */
        @Override
        public String getReminderTimeAsString(ReminderType reminderType) {
            int seconds = getReminderTimeInSecondsFromMidnight(reminderType);
            int hour = seconds / 3600;
            int minute = seconds / 60 % 60;
            return String.format(Locale.US, "%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM");
        }

        /** "09:05". */
        @Override
        public String getReminderTimeMilitaryHourString(ReminderType reminderType) {
            int seconds = getReminderTimeInSecondsFromMidnight(reminderType);
            return String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds / 60 % 60);
        }

        @Override
        public CoachId getPreferredCoachId(String coachType) {
            String value = core.preferences.get("coach");
            // Unset: the default voice (female, as the bundle names fall back to), never UNDETERMINED,
            // which the session rows and bundle names reject.
            return value == null ? CoachId.FEMALE : CoachId.valueOf(value);
        }

        @Override
        public void setPreferredCoachId(CoachId id) {
            core.preferences.put("coach", id.name());
        }
    }

    /** Content definitions as the app sees them: locked for a free user when premium. */
    static final class Content {
        private Content() {
        }

        static List<JSONObject> list(StubApplication core, String kind) {
            List<JSONObject> out = new ArrayList<>();
            JSONArray all = core.definitions.optJSONArray(kind);
            if (all == null) return out;
            for (int i = 0; i < all.length(); i++) {
                JSONObject item = all.optJSONObject(i);
                if (item == null) continue;
                // Sets are not playables; a single or plan is shown once the playables name it.
                boolean playable = kind.endsWith("_sets") || core.playables.isEmpty() || core.playables.contains(item.optString("id"));
                if (playable) out.add(item);
            }
            return out;
        }

        static JSONObject find(StubApplication core, String kind, String id) {
            for (JSONObject item : list(core, kind)) if (item.optString("id").equals(id)) return item;
            return null;
        }

        static boolean locked(StubApplication core, JSONObject item) {
            return item.optBoolean("premium") && !core.getUserManager().isPro();
        }

        static ArrayList<Integer> durations(JSONObject item) {
            ArrayList<Integer> out = new ArrayList<>();
            JSONArray given = item.optJSONArray("durations");
            if (given != null) for (int i = 0; i < given.length(); i++) out.add(given.optInt(i));
            return out;
        }

        static ArrayList<CoachId> voices(JSONObject item) {
            ArrayList<CoachId> out = new ArrayList<>();
            for (String voice : StubApplication.strings(item.optJSONArray("voices"))) out.add(CoachId.valueOf(voice));
            return out;
        }

        static ArrayList<Skill> skills(StubApplication core, JSONObject item) {
            ArrayList<Skill> out = new ArrayList<>();
            for (String id : StubApplication.strings(item.optJSONArray("skills"))) {
                Skill skill = ((Skills) core.getSkillManager()).getSkill(id);
                if (skill != null) out.add(skill);
            }
            return out;
        }

        static boolean completed(StubApplication core, String contentId) {
            for (StubApplication.Progress entry : core.progress) if (entry.contentId.equals(contentId)) return true;
            return false;
        }

        static Single single(StubApplication core, JSONObject item) {
            String id = item.optString("id");
            boolean sleep = item.optString("category").equals("SLEEP");
            return new Single(id, item.optString("name"), item.optString("subtitle"), item.optString("explanation"),
                    item.optString("image"), locked(core, item), durations(item), voices(item), skills(core, item), sleep, false,
                    item.optString("name"), item.optString("subtitle"), true, core.favoriteSingles.contains(id),
                    !core.seenSingles.contains(id), true, PublicationStatus.PUBLIC, item.optString("category"));
        }

        static Plan plan(StubApplication core, JSONObject item) {
            String id = item.optString("id");
            boolean locked = locked(core, item);
            JSONArray given = item.optJSONArray("sessions");
            ArrayList<Session> sessions = new ArrayList<>();
            int current = -1;
            int done = 0;
            for (int i = 0; given != null && i < given.length(); i++) {
                JSONObject session = given.optJSONObject(i);
                boolean completed = completed(core, session.optString("id"));
                if (completed) done++;
                else if (current < 0) current = i;
                // A session opens once the ones before it are done.
                boolean sessionLocked = locked || (current >= 0 && i > current);
                sessions.add(new Session(session.optString("id"), session.optString("name"), session.optString("subtitle"),
                        session.optString("image"), completed, completed, sessionLocked, durations(session), voices(session),
                        skills(core, session), session.optString("name"), session.optString("subtitle"), true, false));
            }
            boolean finished = current < 0 && !sessions.isEmpty();
            int index = current < 0 ? Math.max(0, sessions.size() - 1) : current;
            Session at = sessions.isEmpty() ? null : sessions.get(index);
            return new Plan(id, item.optString("name"), item.optString("image"), sessions, at, at, at, index, index, index,
                    sessions.isEmpty() ? 0f : (float) done / sessions.size(), locked, !core.seenPlans.contains(id),
                    core.favoritePlans.contains(id), finished, PublicationStatus.PUBLIC);
        }
    }

    static final class Singles extends UnusedMembers.ISingleManagerBase {
        private final StubApplication core;

        Singles(StubApplication core) {
            this.core = core;
        }

        @Override
        public ArrayList<Single> getSingles() {
            ArrayList<Single> out = new ArrayList<>();
            for (JSONObject item : Content.list(core, "singles")) out.add(Content.single(core, item));
            return out;
        }

        @Override
        public ArrayList<SingleSet> getSingleSets() {
            ArrayList<SingleSet> out = new ArrayList<>();
            for (JSONObject set : Content.list(core, "single_sets")) out.add(new SingleSet(set.optString("id"), set.optString("name"), members(core, set)));
            return out;
        }

        static ArrayList<Single> members(StubApplication core, JSONObject set) {
            ArrayList<Single> out = new ArrayList<>();
            for (String id : StubApplication.strings(set.optJSONArray("ids"))) {
                JSONObject item = Content.find(core, "singles", id);
                if (item != null) out.add(Content.single(core, item));
            }
            return out;
        }

        @Override
        public ArrayList<Single> getSinglesByCategory(SingleCategory category) {
            ArrayList<Single> out = new ArrayList<>();
            for (Single single : getSingles()) {
                if (category == SingleCategory.ALL || category.name().equals(single.getCategory())) out.add(single);
            }
            return out;
        }

        @Override
        public ArrayList<Single> getFavoriteSingles() {
            ArrayList<Single> out = new ArrayList<>();
            for (String id : core.favoriteSingles) {
                Single single = getSingle(id);
                if (single != null) out.add(single);
            }
            return out;
        }

        @Override
        public Single getSingle(String singleId) {
            JSONObject item = Content.find(core, "singles", singleId);
            return item == null ? null : Content.single(core, item);
        }

        @Override
        public ArrayList<Single> getUnseenSingles() {
            ArrayList<Single> out = new ArrayList<>();
            for (Single single : getSingles()) if (!core.seenSingles.contains(single.getSingleId())) out.add(single);
            return out;
        }

        @Override
        public boolean hasUnseenSingleIds() {
            return !getUnseenSingles().isEmpty();
        }

        @Override
        public void markCurrentSinglesAsSeen() {
            for (Single single : getSingles()) core.seenSingles.add(single.getSingleId());
        }
    }

    static final class SleepSingles extends UnusedMembers.ISleepSingleManagerBase {
        private final StubApplication core;

        SleepSingles(StubApplication core) {
            this.core = core;
        }

        @Override
        public ArrayList<Single> getUnseenSingles() {
            ArrayList<Single> out = new ArrayList<>();
            for (Single single : core.getSingleManager().getSinglesByCategory(SingleCategory.SLEEP)) {
                if (!core.seenSingles.contains(single.getSingleId())) out.add(single);
            }
            return out;
        }

        @Override
        public boolean hasUnseenSleepSingleIds() {
            return !getUnseenSingles().isEmpty();
        }

        @Override
        public void markCurrentSleepSinglesAsSeen() {
            for (Single single : core.getSingleManager().getSinglesByCategory(SingleCategory.SLEEP)) core.seenSingles.add(single.getSingleId());
        }

        @Override
        public ArrayList<SleepSingleSet> getSleepSingleSets() {
            ArrayList<SleepSingleSet> out = new ArrayList<>();
            for (JSONObject set : Content.list(core, "sleep_sets")) {
                out.add(new SleepSingleSet(set.optString("id"), set.optString("name"), Singles.members(core, set)));
            }
            return out;
        }

        /** The sleep categories the core knows by heart: here the content's sleep sets, by their singles' ids. */
        @Override
        public ArrayList<HardcodedSleepSingleSet> getHardcodedSleepCategories() {
            ArrayList<HardcodedSleepSingleSet> out = new ArrayList<>();
            for (SleepSingleSet set : getSleepSingleSets()) {
                ArrayList<String> ids = new ArrayList<>();
                for (Single single : set.getSingles()) ids.add(single.getSingleId());
                out.add(new HardcodedSleepSingleSet(set.getId(), set.getDisplayName(), ids));
            }
            return out;
        }
    }

    static final class Plans extends UnusedMembers.IPlanManagerBase {
        private final StubApplication core;

        Plans(StubApplication core) {
            this.core = core;
        }

        /** The session of this id in the catalogue's plans (its skills are its own); null when none has it. */
        JSONObject sessionOf(String sessionId) {
            JSONObject plan = planOfSession(sessionId);
            JSONArray sessions = plan == null ? null : plan.optJSONArray("sessions");
            for (int i = 0; sessions != null && i < sessions.length(); i++) {
                if (sessions.optJSONObject(i).optString("id").equals(sessionId)) return sessions.optJSONObject(i);
            }
            return null;
        }

        JSONObject planOfSession(String sessionId) {
            for (JSONObject plan : Content.list(core, "plans")) {
                JSONArray sessions = plan.optJSONArray("sessions");
                for (int i = 0; sessions != null && i < sessions.length(); i++) {
                    if (sessions.optJSONObject(i).optString("id").equals(sessionId)) return plan;
                }
            }
            return null;
        }

        @Override
        public ArrayList<Plan> getFavoritePlans() {
            ArrayList<Plan> out = new ArrayList<>();
            for (String id : core.favoritePlans) {
                Plan plan = getPlan(id);
                if (plan != null) out.add(plan);
            }
            return out;
        }

        @Override
        public Plan getPlan(String planId) {
            JSONObject item = Content.find(core, "plans", planId);
            return item == null ? null : Content.plan(core, item);
        }

        @Override
        public ArrayList<PlanSet> getPlanSets() {
            ArrayList<PlanSet> out = new ArrayList<>();
            for (JSONObject set : Content.list(core, "plan_sets")) {
                ArrayList<Plan> plans = new ArrayList<>();
                for (String id : StubApplication.strings(set.optJSONArray("ids"))) {
                    Plan plan = getPlan(id);
                    if (plan != null) plans.add(plan);
                }
                out.add(new PlanSet(set.optString("id"), set.optString("name"), plans));
            }
            return out;
        }

        @Override
        public ArrayList<Plan> getPlans() {
            ArrayList<Plan> out = new ArrayList<>();
            for (JSONObject item : Content.list(core, "plans")) out.add(Content.plan(core, item));
            return out;
        }

        @Override
        public ArrayList<Plan> getUnseenPlans() {
            ArrayList<Plan> out = new ArrayList<>();
            for (Plan plan : getPlans()) if (!core.seenPlans.contains(plan.getPlanId())) out.add(plan);
            return out;
        }

        @Override
        public boolean hasUnseenPlanIds() {
            return !getUnseenPlans().isEmpty();
        }

        /** The plan after this one in the catalogue, or "" after the last. */
        @Override
        public String getNextPlanId(String planId) {
            List<JSONObject> plans = Content.list(core, "plans");
            for (int i = 0; i + 1 < plans.size(); i++) if (plans.get(i).optString("id").equals(planId)) return plans.get(i + 1).optString("id");
            return "";
        }

        /**
         * For a session's id (the report asks with the finished exercise's): true when it is its plan's
         * last session. For a plan's id: true when only the plan's last session is left to do.
         */
        @Override
        public boolean isLastSessionOfPlan(String planId) {
            Plan plan = getPlan(planId);
            if (plan == null) {
                JSONObject owner = planOfSession(planId);
                JSONArray sessions = owner == null ? null : owner.optJSONArray("sessions");
                return sessions != null && sessions.optJSONObject(sessions.length() - 1).optString("id").equals(planId);
            }
            return !plan.getSessions().isEmpty() && plan.getCurrentSessionIndex() == plan.getSessions().size() - 1;
        }

        @Override
        public void markCurrentPlansAsSeen() {
            for (Plan plan : getPlans()) core.seenPlans.add(plan.getPlanId());
        }
    }

    static final class ProgressManager extends UnusedMembers.IProgressManagerBase {
        private final StubApplication core;

        ProgressManager(StubApplication core) {
            this.core = core;
        }

        /** Days in a row, up to today or yesterday, with at least one exercise. */
        int streakInDays() {
            HashSet<Long> days = new HashSet<>();
            for (StubApplication.Progress entry : core.progress) days.add(Math.floorDiv(entry.timestamp + entry.timezoneOffsetInSeconds, 86400L));
            long today = Math.floorDiv(System.currentTimeMillis() / 1000 + TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000, 86400L);
            long day = days.contains(today) ? today : today - 1;
            int streak = 0;
            while (days.contains(day)) {
                streak++;
                day--;
            }
            return streak;
        }

        @Override
        public String getCurrentStreakString() {
            int days = streakInDays();
            return days + (days == 1 ? " day" : " days");
        }

        @Override
        public int getCurrentStreakInDays() {
            return streakInDays();
        }

        /** All time trained: the durations of every finished exercise and session added by hand. */
        @Override
        public int getTimeTrainedInSeconds() {
            int seconds = 0;
            for (StubApplication.Progress entry : core.progress) seconds += entry.durationInSeconds;
            return seconds;
        }

        @Override
        public void createManualProgress(long timestampEpochMillis, int durationInSeconds) {
            StubApplication.Progress entry = new StubApplication.Progress(ProgressType.MANUAL, "", java.util.UUID.randomUUID().toString(),
                    timestampEpochMillis / 1000, TimeZone.getDefault().getOffset(timestampEpochMillis) / 1000, durationInSeconds);
            core.progress.add(entry);
            core.pendingManualProgress.add(entry);
        }

        private ArrayList<ProgressEntry> entries(ProgressType type, int offset, int limit) {
            List<StubApplication.Progress> matching = new ArrayList<>();
            for (StubApplication.Progress entry : core.progress) if (entry.type == type) matching.add(entry);
            matching.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
            ArrayList<ProgressEntry> out = new ArrayList<>();
            for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
                StubApplication.Progress entry = matching.get(i);
                String title = "Session added by hand";
                if (type == ProgressType.SINGLE) {
                    Single single = core.getSingleManager().getSingle(entry.contentId);
                    title = single == null ? entry.contentId : single.getName();
                } else if (type == ProgressType.SESSION) {
                    JSONObject plan = ((Plans) core.getPlanManager()).planOfSession(entry.contentId);
                    title = plan == null ? entry.contentId : plan.optString("name");
                }
                out.add(new ProgressEntry(title, StubApplication.formatDuration(entry.durationInSeconds), entry.uuid,
                        entry.timestamp, entry.timezoneOffsetInSeconds, type));
            }
            return out;
        }

        @Override
        public ArrayList<ProgressEntry> getManualProgressEntries(int offset, int limit) {
            return entries(ProgressType.MANUAL, offset, limit);
        }

        @Override
        public ArrayList<ProgressEntry> getSingleProgressEntries(int offset, int limit) {
            return entries(ProgressType.SINGLE, offset, limit);
        }

        @Override
        public ArrayList<ProgressEntry> getSessionProgressEntries(int offset, int limit) {
            return entries(ProgressType.SESSION, offset, limit);
        }

        @Override
        public int getPlayedExercises() {
            return core.progress.size();
        }

        @Override
        public String getTimeTrained() {
            return StubApplication.formatDuration(core.secondsTrained());
        }

        /** Each exercise's local time, in seconds since the epoch. */
        @Override
        public ArrayList<Long> getOffsetTrainedTimestamps() {
            ArrayList<Long> out = new ArrayList<>();
            for (StubApplication.Progress entry : core.progress) out.add(entry.timestamp + entry.timezoneOffsetInSeconds);
            return out;
        }

        @Override
        public boolean hasSavedExercise(String singleId) {
            return Content.completed(core, singleId);
        }
    }

    static final class Favorites extends UnusedMembers.IFavoritesManagerBase {
        private final StubApplication core;

        Favorites(StubApplication core) {
            this.core = core;
        }

        @Override
        public ArrayList<FavoriteExercise> getAllFavorites() {
            ArrayList<FavoriteExercise> out = new ArrayList<>();
            for (String id : core.favoriteSingles) out.add(new FavoriteExercise(id, ""));
            for (String id : core.favoritePlans) out.add(new FavoriteExercise("", id));
            return out;
        }

        @Override
        public void setPlanFavorited(String planId, boolean markAsFavorite) {
            if (markAsFavorite) core.favoritePlans.add(planId);
            else core.favoritePlans.remove(planId);
            core.favoritesChanged = true;
        }

        @Override
        public void setSingleFavorited(String singleId, boolean markAsFavorite) {
            if (markAsFavorite) core.favoriteSingles.add(singleId);
            else core.favoriteSingles.remove(singleId);
            core.favoritesChanged = true;
        }
    }

    static final class Durations extends UnusedMembers.IExerciseDurationsManagerBase {
        private final StubApplication core;

        Durations(StubApplication core) {
            this.core = core;
        }

        @Override
        public int getExerciseDurationIndex(String singleId) {
            Integer index = core.durations.get(singleId);
            return index == null ? 0 : index;
        }

        @Override
        public void setExerciseDurationIndex(String singleId, int durationIndex) {
            core.durations.put(singleId, durationIndex);
        }
    }

    static final class Skills extends UnusedMembers.ISkillManagerBase {
        private final StubApplication core;

        Skills(StubApplication core) {
            this.core = core;
        }

        /** A skill's count is the exercises done that train it; its level rises every five. */
        private Skill skill(JSONObject item) {
            String id = item.optString("id");
            int count = 0;
            for (StubApplication.Progress entry : core.progress) {
                JSONObject content = Content.find(core, "singles", entry.contentId);
                if (content == null) content = ((Plans) core.getPlanManager()).sessionOf(entry.contentId);
                if (content != null && StubApplication.strings(content.optJSONArray("skills")).contains(id)) count++;
            }
            int level = count / 5 + 1;
            return new Skill(id, item.optString("name"), item.optString("image"), item.optString("summary"),
                    new ArrayList<>(StubApplication.strings(item.optJSONArray("benefits"))), item.optInt("order"), level, count, level * 5);
        }

        @Override
        public ArrayList<Skill> getSkills() {
            ArrayList<Skill> out = new ArrayList<>();
            JSONArray all = core.definitions.optJSONArray("skills");
            for (int i = 0; all != null && i < all.length(); i++) out.add(skill(all.optJSONObject(i)));
            return out;
        }

        @Override
        public Skill getSkill(String skillId) {
            JSONArray all = core.definitions.optJSONArray("skills");
            for (int i = 0; all != null && i < all.length(); i++) {
                if (all.optJSONObject(i).optString("id").equals(skillId)) return skill(all.optJSONObject(i));
            }
            return null;
        }
    }

    /** Picks today's single and plan from the catalogue: the first open ones not done yet. */
    static final class Recommendations extends UnusedMembers.IDailyRecommendationManagerBase {
        private final StubApplication core;

        Recommendations(StubApplication core) {
            this.core = core;
        }

        private Single pick(SingleCategory category) {
            Single first = null;
            for (Single single : core.getSingleManager().getSinglesByCategory(category)) {
                if (single.getIsLocked()) continue;
                if (first == null) first = single;
                if (!Content.completed(core, single.getSingleId())) return single;
            }
            return first;
        }

        @Override
        public SinglesRecommendation getTimeBasedRecommendations() {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            boolean night = hour >= 20 || hour < 5;
            return new SinglesRecommendation(night ? "night" : "day", night ? "Tonight" : "Today",
                    core.getSingleManager().getSinglesByCategory(night ? SingleCategory.SLEEP : SingleCategory.GENERAL));
        }

        @Override
        public Single getSingleForDailyPick() {
            return pick(SingleCategory.GENERAL);
        }

        @Override
        public Plan getPlanForDailySession() {
            for (Plan plan : core.getPlanManager().getPlans()) if (!plan.getIsLocked() && !plan.getHasBeenCompleted()) return plan;
            return null;
        }

        @Override
        public Single getDaytimeDailyPickSingle() {
            return pick(SingleCategory.GENERAL);
        }

        @Override
        public Single getNighttimeDailyPickSingle() {
            return pick(SingleCategory.SLEEP);
        }

        @Override
        public boolean hasPlanRecommendation() {
            return getPlanForDailySession() != null;
        }

        @Override
        public ArrayList<SinglesRecommendation> getDailySinglesRecommendations() {
            ArrayList<SinglesRecommendation> out = new ArrayList<>();
            out.add(getTimeBasedRecommendations());
            return out;
        }

        @Override
        public boolean isRecommendedExerciseCompleted() {
            Single single = getSingleForDailyPick();
            return single != null && Content.completed(core, single.getSingleId());
        }

        @Override
        public String getSessionIdToLockUntilNextDay() {
            return "";
        }

        /** The local day (days since the epoch) of a time in seconds with its time-zone offset. */
        private static long day(long seconds, long offsetInSeconds) {
            return Math.floorDiv(seconds + offsetInSeconds, 86400L);
        }

        private static long today() {
            long now = System.currentTimeMillis();
            return day(now / 1000, TimeZone.getDefault().getOffset(now) / 1000);
        }

        private HashSet<Long> trainedDays() {
            HashSet<Long> days = new HashSet<>();
            for (StubApplication.Progress entry : core.progress) days.add(day(entry.timestamp, entry.timezoneOffsetInSeconds));
            return days;
        }

        /** This week's seven days, from the locale's first day, each with whether an exercise was finished on it. */
        @Override
        public ArrayList<DailySessionDay> getWeekProgress() {
            HashSet<Long> trained = trainedDays();
            Calendar date = Calendar.getInstance();
            long today = today();
            date.add(Calendar.DAY_OF_MONTH, -((date.get(Calendar.DAY_OF_WEEK) - date.getFirstDayOfWeek() + 7) % 7));
            String[] names = new java.text.DateFormatSymbols(Locale.ENGLISH).getWeekdays();
            ArrayList<DailySessionDay> week = new ArrayList<>();
            for (int i = 0; i < 7; i++, date.add(Calendar.DAY_OF_MONTH, 1)) {
                long day = day(date.getTimeInMillis() / 1000, TimeZone.getDefault().getOffset(date.getTimeInMillis()) / 1000);
                week.add(new DailySessionDay(names[date.get(Calendar.DAY_OF_WEEK)], day == today, trained.contains(day)));
            }
            return week;
        }

        /** The completed daily session follows the day's first finished exercise. */
        @Override
        public boolean shouldShowCompletionScreen() {
            long today = today();
            int count = 0;
            for (StubApplication.Progress entry : core.progress) if (day(entry.timestamp, entry.timezoneOffsetInSeconds) == today) count++;
            return count == 1;
        }
    }

    static final class Config extends UnusedMembers.IConfigManagerBase {
        @Override
        public float getAudioStartedTargetTimeSeconds() {
            return 3f;
        }

        @Override
        public ArrayList<CoachId> getNeverAvailableCoaches(String contentPack) {
            return new ArrayList<>();
        }
    }

    static final class Feedback extends UnusedMembers.IExerciseFeedbackManagerBase {
        private final StubApplication core;

        Feedback(StubApplication core) {
            this.core = core;
        }

        private ArrayList<FeedbackPreference> preferences(String kind, String prefix) {
            ArrayList<FeedbackPreference> out = new ArrayList<>();
            for (JSONObject item : Content.list(core, kind)) {
                String id = item.optString("id");
                out.add(new FeedbackPreference(id, item.optString("name"), enabled(prefix + id)));
            }
            return out;
        }

        private boolean enabled(String key) {
            Boolean value = core.feedbackEnabled.get(key);
            return value == null || value;
        }

        @Override
        public ArrayList<FeedbackPreference> getAllPlanFeedbackPreferences() {
            return preferences("plans", "plan:");
        }

        @Override
        public ArrayList<FeedbackPreference> getAllSingleFeedbackPreferences() {
            return preferences("singles", "single:");
        }

        /** The single's "feedback_options" ({id, text} each) from the content; none when it has none. */
        @Override
        public ArrayList<ExerciseFeedbackOption> getFeedbackOptions(String singleId) {
            ArrayList<ExerciseFeedbackOption> out = new ArrayList<>();
            for (JSONObject item : Content.list(core, "singles")) {
                if (!item.optString("id").equals(singleId)) {
                    continue;
                }
                org.json.JSONArray options = item.optJSONArray("feedback_options");
                for (int i = 0; options != null && i < options.length(); i++) {
                    JSONObject option = options.optJSONObject(i);
                    out.add(new ExerciseFeedbackOption(option.optString("id"), option.optString("text")));
                }
            }
            return out;
        }

        @Override
        public boolean isPlanFeedbackEnabled(String planId) {
            return enabled("plan:" + planId);
        }

        @Override
        public boolean isSingleFeedbackEnabled(String singleId) {
            return enabled("single:" + singleId);
        }

        @Override
        public void setPlanFeedbackEnabled(String planId, boolean enabled) {
            core.feedbackEnabled.put("plan:" + planId, enabled);
        }

        @Override
        public void setSingleFeedbackEnabled(String singleId, boolean enabled) {
            core.feedbackEnabled.put("single:" + singleId, enabled);
        }
    }

    /** One badge per ten exercises: the count is the exercises done. */
    static final class Achievements extends UnusedMembers.IAchievementManagerBase {
        private final StubApplication core;

        Achievements(StubApplication core) {
            this.core = core;
        }

        @Override
        public ArrayList<Achievement> getAchievements() {
            ArrayList<Achievement> out = new ArrayList<>();
            int played = core.progress.size();
            out.add(new Achievement("exercises", "Regular", "Exercises completed", "badge_exercises", played, (played / 10 + 1) * 10));
            return out;
        }
    }

    static final class Personalization extends UnusedMembers.IPersonalizationManagerBase {
        private final StubApplication core;

        Personalization(StubApplication core) {
            this.core = core;
        }

        @Override
        public HashMap<String, String> getPersonalizationData() {
            return new HashMap<>(core.personalization);
        }

        @Override
        public void updatePersonalizationData(HashMap<String, String> updates) {
            core.personalization.putAll(updates);
        }
    }

    /** The goals the user picked in onboarding, stored as a comma-separated "goals" value. */
    static final class Payoff extends UnusedMembers.IPersonalizationPayoffManagerBase {
        private final StubApplication core;

        Payoff(StubApplication core) {
            this.core = core;
        }

        @Override
        public String getGoalsString() {
            return String.join(", ", getOrderedGoalsList());
        }

        @Override
        public ArrayList<String> getOrderedGoalsList() {
            ArrayList<String> out = new ArrayList<>();
            String goals = core.personalization.get("goals");
            if (goals != null) for (String goal : goals.split(",")) if (!goal.trim().isEmpty()) out.add(goal.trim());
            return out;
        }
    }

    static final class RecentlyPlayedManager extends IRecentlyPlayedManager {
        private final StubApplication core;

        RecentlyPlayedManager(StubApplication core) {
            this.core = core;
        }

        @Override
        public ArrayList<RecentlyPlayed> getRecentlyPlayed(int limit) {
            return new ArrayList<>(core.recentlyPlayed.subList(0, Math.min(limit, core.recentlyPlayed.size())));
        }
    }

    /** Every open single and plan session is needed on the device. */
    static final class NeededAssets extends UnusedMembers.INeededAssetsProviderBase {
        private final StubApplication core;

        NeededAssets(StubApplication core) {
            this.core = core;
        }

        @Override
        public ArrayList<String> getExercisesNeeded() {
            ArrayList<String> out = new ArrayList<>();
            for (Single single : core.getSingleManager().getSingles()) if (!single.getIsLocked()) out.add(single.getSingleId());
            for (Plan plan : core.getPlanManager().getPlans()) {
                for (Session session : plan.getSessions()) if (!session.getIsLocked()) out.add(session.getSessionId());
            }
            return out;
        }

        /** Each needed exercise with the voices it is recorded in. */
        @Override
        public HashMap<String, HashSet<CoachId>> getRequiredCoachIdExerciseIdPairs() {
            HashMap<String, HashSet<CoachId>> out = new HashMap<>();
            for (Single single : core.getSingleManager().getSingles()) {
                if (!single.getIsLocked()) out.put(single.getSingleId(), new HashSet<>(single.getSupportedVoices()));
            }
            for (Plan plan : core.getPlanManager().getPlans()) {
                for (Session session : plan.getSessions()) {
                    if (!session.getIsLocked()) out.put(session.getSessionId(), new HashSet<>(session.getSupportedVoices()));
                }
            }
            return out;
        }
    }
}
