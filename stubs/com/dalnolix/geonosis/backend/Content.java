/*
 * Builds the fixed JSON the backend serves: definitions() gives three skills, five singles and two
 * plans of three sessions each, with one set grouping each kind, and playables() lists every
 * single and plan id. The helpers only fill in fields, and they reuse the id as the image name and
 * the subtitle as the explanation.
 */
package com.dalnolix.geonosis.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (see BackendServer): the content catalogue it serves, a few plans,
 * singles and skills with made-up names; premium ones are locked for a free user.
 */
final class Content {
    private Content() {
    }

    static JSONObject definitions() throws JSONException {
        JSONArray skills = new JSONArray()
                .put(skill("focus", "Focus", 1))
                .put(skill("calm", "Calm", 2))
                .put(skill("rest", "Rest", 3));
        JSONArray singles = new JSONArray()
                .put(single("single_breathe", "Breathe", "A short breathing break", "GENERAL", false, "calm"))
                .put(single("single_focus", "Deep focus", "Settle before work", "GENERAL", true, "focus"))
                .put(single("single_night", "Night sky", "Drift off to sleep", "SLEEP", false, "rest"))
                .put(single("single_rain", "Rain", "Soft rain for sleeping", "SLEEP", true, "rest"))
                .put(single("daily-meditation", "Daily meditation", "Today's meditation", "DAILY", false, "calm"));
        JSONArray plans = new JSONArray()
                .put(plan("foundations1", "Basics", false, "calm"))
                .put(plan("focus", "Focus week", true, "focus"));
        return new JSONObject()
                .put("skills", skills)
                .put("singles", singles)
                .put("plans", plans)
                .put("single_sets", new JSONArray().put(set("set_everyday", "Every day", "single_breathe", "single_focus")))
                .put("sleep_sets", new JSONArray().put(set("set_sleep", "Sleep", "single_night", "single_rain")))
                .put("plan_sets", new JSONArray().put(set("set_plans", "Plans", "foundations1", "focus")));
    }

    static JSONObject playables() throws JSONException {
        return new JSONObject().put("playables", new JSONArray()
                .put("single_breathe").put("single_focus").put("single_night").put("single_rain").put("daily-meditation")
                .put("foundations1").put("focus"));
    }

    private static JSONObject skill(String id, String name, int order) throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("image", "skill_" + id)
                .put("summary", name + " grows with practice").put("benefits", new JSONArray().put(name)).put("order", order);
    }

    private static JSONObject single(String id, String name, String subtitle, String category, boolean premium, String skill)
            throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("subtitle", subtitle).put("explanation", subtitle)
                .put("image", id).put("category", category).put("premium", premium)
                .put("durations", new JSONArray().put(5).put(10).put(20))
                .put("voices", new JSONArray().put("MALE").put("FEMALE"))
                .put("skills", new JSONArray().put(skill));
    }

    private static JSONObject plan(String id, String name, boolean premium, String skill) throws JSONException {
        JSONArray sessions = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            sessions.put(new JSONObject().put("id", id + "_session_" + i).put("name", name + " " + i)
                    .put("subtitle", "Session " + i).put("image", id)
                    .put("durations", new JSONArray().put(5).put(10))
                    .put("voices", new JSONArray().put("MALE").put("FEMALE"))
                    .put("skills", new JSONArray().put(skill)));
        }
        return new JSONObject().put("id", id).put("name", name).put("image", id).put("premium", premium).put("sessions", sessions);
    }

    private static JSONObject set(String id, String name, String... ids) throws JSONException {
        JSONArray members = new JSONArray();
        for (String member : ids) members.put(member);
        return new JSONObject().put("id", id).put("name", name).put("ids", members);
    }
}
