/*
 * The operation results here wrap a Reply, which parses the response body once into a JSONObject
 * (an empty object when the body is null, empty or not valid JSON) and derives every flag from the
 * HTTP status: 200 to 299 succeeds, only 201 counts as created, and 0 or below or 500 and up asks
 * for a retry. The error message is empty on success, otherwise the body's "error" field,
 * otherwise a text chosen by the retry rule: status 404 with no "error" field gives "Request
 * failed (404)", while 503 gives "Could not reach the server". The page results read page,
 * per_page, total and updated_at from the body, and the optInt and optLong calls give 0 where a
 * field is absent.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the native core's operation results (the CppProxy of each *OperationResult), part
 * of the native-core stand-in (see StubApplication): what the core read from one reply.
 */
final class StubResults {
    private StubResults() {
    }

    /** One reply: 2xx succeeds, 201 created, no answer (status 0 or below) or 5xx may be retried. */
    static final class Reply {
        final int status;
        final JSONObject body;

        Reply(String responseBody, int status) {
            this.status = status;
            JSONObject parsed;
            try {
                parsed = responseBody == null || responseBody.isEmpty() ? new JSONObject() : new JSONObject(responseBody);
            } catch (JSONException e) {
                parsed = new JSONObject();
            }
            this.body = parsed;
        }

        boolean ok() {
            return status >= 200 && status < 300;
        }

        boolean created() {
            return status == 201;
        }

        boolean retry() {
            return status <= 0 || status >= 500;
        }

        String error() {
            if (ok()) return "";
            if (body.has("error")) return body.optString("error");
            return retry() ? "Could not reach the server" : "Request failed (" + status + ")";
        }
    }

    static final class Simple extends SimpleOperationResult {
        private final Reply reply;

        Simple(Reply reply) {
            this.reply = reply;
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }
    }

    static final class User extends IUserOperationResult {
        private final Reply reply;

        User(Reply reply) {
            this.reply = reply;
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }

        @Override
        public boolean needsToUploadDb() {
            return false;
        }
    }

    static final class Progress extends ProgressOperationResult {
        private final Reply reply;
        private final int seconds;
        private final String streak;
        private final ArrayList<UpdatedSkill> updatedSkills;
        private final ArrayList<UpdatedSkill> leveledUpSkills;

        Progress(Reply reply, int seconds, String streak, ArrayList<UpdatedSkill> updatedSkills, ArrayList<UpdatedSkill> leveledUpSkills) {
            this.reply = reply;
            this.seconds = seconds;
            this.streak = streak;
            this.updatedSkills = updatedSkills;
            this.leveledUpSkills = leveledUpSkills;
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public String getTimeTrained() {
            return StubApplication.formatDuration(seconds);
        }

        @Override
        public int getTimeTrainedInSeconds() {
            return seconds;
        }

        @Override
        public String getStreak() {
            return streak;
        }

        @Override
        public ArrayList<UpdatedAchievement> getUpdatedAchievements() {
            return new ArrayList<>();
        }

        @Override
        public ArrayList<UpdatedSkill> getUpdatedSkills() {
            return updatedSkills;
        }

        @Override
        public ArrayList<UpdatedSkill> getLeveledUpSkills() {
            return leveledUpSkills;
        }
    }

    /** A skill before and after the exercises a progress update reports. */
    static final class SkillUpdate extends UpdatedSkill {
        private final Skill previous;
        private final Skill current;

        SkillUpdate(Skill previous, Skill current) {
            this.previous = previous;
            this.current = current;
        }

        @Override
        public Skill getPrevious() {
            return previous;
        }

        @Override
        public Skill getCurrent() {
            return current;
        }
    }

    static final class UpdateManual extends UpdateManualProgressOperationResult {
        private final Reply reply;
        private final int seconds;
        private final String streak;

        UpdateManual(Reply reply, int seconds, String streak) {
            this.reply = reply;
            this.seconds = seconds;
            this.streak = streak;
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public String getStreak() {
            return streak;
        }

        @Override
        public String getTimeTrained() {
            return StubApplication.formatDuration(seconds);
        }

        @Override
        public int getTimeTrainedInSeconds() {
            return seconds;
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }
    }

    static final class SinglePage extends SingleProgressesOperationResult {
        private final Reply reply;

        SinglePage(Reply reply) {
            this.reply = reply;
        }

        @Override
        public int getCurrentPage() {
            return reply.body.optInt("page");
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public long getLastUpdatedAt() {
            return reply.body.optLong("updated_at");
        }

        @Override
        public int getRecordsPerPage() {
            return reply.body.optInt("per_page");
        }

        @Override
        public int getTotalRecords() {
            return reply.body.optInt("total");
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }
    }

    static final class SessionPage extends SessionProgressesOperationResult {
        private final Reply reply;

        SessionPage(Reply reply) {
            this.reply = reply;
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public long getLastUpdatedAt() {
            return reply.body.optLong("updated_at");
        }

        @Override
        public int getRecordsPerPage() {
            return reply.body.optInt("per_page");
        }

        @Override
        public int getTotalRecords() {
            return reply.body.optInt("total");
        }

        @Override
        public int getCurrentPage() {
            return reply.body.optInt("page");
        }
    }

    static final class ManualPage extends ManualProgressesOperationResult {
        private final Reply reply;

        ManualPage(Reply reply) {
            this.reply = reply;
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public int getTotalRecords() {
            return reply.body.optInt("total");
        }

        @Override
        public int getCurrentPage() {
            return reply.body.optInt("page");
        }

        @Override
        public int getRecordsPerPage() {
            return reply.body.optInt("per_page");
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public long getLastUpdatedAt() {
            return reply.body.optLong("updated_at");
        }
    }

    /** The backend's answer to the extend-trial request: the new trial end (seconds), or why it refused. */
    static final class ExtendTrial extends IExtendTrialOperationResult {
        private final Reply reply;

        ExtendTrial(Reply reply) {
            this.reply = reply;
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public long getTrialExpiresAt() {
            return reply.body.optLong("trial_expires_at");
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }
    }

    static final class DbUploadCredentials extends IDbUploadCredentialsOperationResult {
        private final Reply reply;

        DbUploadCredentials(Reply reply) {
            this.reply = reply;
        }

        @Override
        public boolean wasSuccessful() {
            return reply.ok();
        }

        @Override
        public String getUrl() {
            return reply.body.optString("url");
        }

        @Override
        public HashMap<String, String> getUploadFields() {
            HashMap<String, String> fields = new HashMap<>();
            JSONObject given = reply.body.optJSONObject("fields");
            if (given != null) {
                for (java.util.Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fields.put(key, given.optString(key));
                }
            }
            return fields;
        }

        @Override
        public boolean wasCreated() {
            return reply.created();
        }

        @Override
        public String getErrorMessage() {
            return reply.error();
        }

        @Override
        public boolean shouldRetry() {
            return reply.retry();
        }
    }
}
