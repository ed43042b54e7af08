/*
 * Maps icon identifier strings to drawable resource ids through two read-only lookup tables, one
 * for skills and one for achievements, built once when the class is initialized. Each getter does
 * an exact-string lookup. On a miss it logs the identifier through Timber and returns 0 instead of
 * throwing.
 */
package unnamed;

import com.dalnolix.geonosis.R;

import java.util.Map;
import kotlin.Pair;

public final class IconResourceMaps {
    /**
     * Ten entries. Several keys use hyphens where the drawable name uses underscores, because
     * resource names allow only lowercase letters, digits and underscores. For example,
     * skill_icon_body-scan maps to R.drawable.skill_icon_body_scan.
     */
    public static final Map skillIcons;
    /**
     * Thirty entries in five families (played_plans, played_singles, played_sleep_singles, streak
     * and time_trained), each with levels 0 to 5.
     */
    public static final Map achievementIcons;

    static {
        // The keys are the strings callers pass in, so changing a key's spelling here breaks
        // lookups for callers still using the old one. Each value must name an existing drawable
        // or the build fails.
        Pair[] skillEntries =
                new Pair[]{new Pair("skill_icon_attention", Integer.valueOf(R.drawable.skill_icon_attention)),
                        new Pair("skill_icon_awareness", Integer.valueOf(R.drawable.skill_icon_awareness)),
                        new Pair("skill_icon_body-scan", Integer.valueOf(R.drawable.skill_icon_body_scan)),
                        new Pair("skill_icon_breathwork", Integer.valueOf(R.drawable.skill_icon_breathwork)),
                        new Pair("skill_icon_breath-concentration",
                                Integer.valueOf(R.drawable.skill_icon_breath_concentration)),
                        new Pair("skill_icon_compassion", Integer.valueOf(R.drawable.skill_icon_compassion)),
                        new Pair("skill_icon_innovation", Integer.valueOf(R.drawable.skill_icon_innovation)),
                        new Pair("skill_icon_labeling", Integer.valueOf(R.drawable.skill_icon_labeling)),
                        new Pair("skill_icon_self-direction",
                                Integer.valueOf(R.drawable.skill_icon_self_direction)),
                        new Pair("skill_icon_visualization", Integer.valueOf(R.drawable.skill_icon_visualization))};
        // mapOf keeps insertion order, and for a repeated key the later pair wins. The result is
        // exposed only through the read-only Map interface.
        skillIcons = kotlin.collections.MapsKt.mapOf(skillEntries);
        // Every achievement key matches its drawable name exactly, unlike the hyphenated skill
        // keys.
        Pair[] achievementEntries = new Pair[]{new Pair("achievement_icon_played_plans_0",
                        Integer.valueOf(R.drawable.achievement_icon_played_plans_0)),
                new Pair("achievement_icon_played_plans_1",
                        Integer.valueOf(R.drawable.achievement_icon_played_plans_1)),
                new Pair("achievement_icon_played_plans_2",
                        Integer.valueOf(R.drawable.achievement_icon_played_plans_2)),
                new Pair("achievement_icon_played_plans_3",
                        Integer.valueOf(R.drawable.achievement_icon_played_plans_3)),
                new Pair("achievement_icon_played_plans_4",
                        Integer.valueOf(R.drawable.achievement_icon_played_plans_4)),
                new Pair("achievement_icon_played_plans_5",
                        Integer.valueOf(R.drawable.achievement_icon_played_plans_5)),
                new Pair("achievement_icon_played_singles_0",
                        Integer.valueOf(R.drawable.achievement_icon_played_singles_0)),
                new Pair("achievement_icon_played_singles_1",
                        Integer.valueOf(R.drawable.achievement_icon_played_singles_1)),
                new Pair("achievement_icon_played_singles_2",
                        Integer.valueOf(R.drawable.achievement_icon_played_singles_2)),
                new Pair("achievement_icon_played_singles_3",
                        Integer.valueOf(R.drawable.achievement_icon_played_singles_3)),
                new Pair("achievement_icon_played_singles_4",
                        Integer.valueOf(R.drawable.achievement_icon_played_singles_4)),
                new Pair("achievement_icon_played_singles_5",
                        Integer.valueOf(R.drawable.achievement_icon_played_singles_5)),
                new Pair("achievement_icon_played_sleep_singles_0",
                        Integer.valueOf(R.drawable.achievement_icon_played_sleep_singles_0)),
                new Pair("achievement_icon_played_sleep_singles_1",
                        Integer.valueOf(R.drawable.achievement_icon_played_sleep_singles_1)),
                new Pair("achievement_icon_played_sleep_singles_2",
                        Integer.valueOf(R.drawable.achievement_icon_played_sleep_singles_2)),
                new Pair("achievement_icon_played_sleep_singles_3",
                        Integer.valueOf(R.drawable.achievement_icon_played_sleep_singles_3)),
                new Pair("achievement_icon_played_sleep_singles_4",
                        Integer.valueOf(R.drawable.achievement_icon_played_sleep_singles_4)),
                new Pair("achievement_icon_played_sleep_singles_5",
                        Integer.valueOf(R.drawable.achievement_icon_played_sleep_singles_5)),
                new Pair("achievement_icon_streak_0",
                        Integer.valueOf(R.drawable.achievement_icon_streak_0)),
                new Pair("achievement_icon_streak_1",
                        Integer.valueOf(R.drawable.achievement_icon_streak_1)),
                new Pair("achievement_icon_streak_2",
                        Integer.valueOf(R.drawable.achievement_icon_streak_2)),
                new Pair("achievement_icon_streak_3",
                        Integer.valueOf(R.drawable.achievement_icon_streak_3)),
                new Pair("achievement_icon_streak_4",
                        Integer.valueOf(R.drawable.achievement_icon_streak_4)),
                new Pair("achievement_icon_streak_5",
                        Integer.valueOf(R.drawable.achievement_icon_streak_5)),
                new Pair("achievement_icon_time_trained_0",
                        Integer.valueOf(R.drawable.achievement_icon_time_trained_0)),
                new Pair("achievement_icon_time_trained_1",
                        Integer.valueOf(R.drawable.achievement_icon_time_trained_1)),
                new Pair("achievement_icon_time_trained_2",
                        Integer.valueOf(R.drawable.achievement_icon_time_trained_2)),
                new Pair("achievement_icon_time_trained_3",
                        Integer.valueOf(R.drawable.achievement_icon_time_trained_3)),
                new Pair("achievement_icon_time_trained_4",
                        Integer.valueOf(R.drawable.achievement_icon_time_trained_4)),
                new Pair("achievement_icon_time_trained_5",
                        Integer.valueOf(R.drawable.achievement_icon_time_trained_5))};
        achievementIcons = kotlin.collections.MapsKt.mapOf(achievementEntries);
    }

    /**
     * Returns the drawable id for an achievement identifier. An unknown identifier is reported
     * through Timber and yields 0, which is Android's null resource id. Callers must check for
     * 0 rather than load it.
     */
    public static int getAchievementImageRes(String identifier) {
        // The map is raw, so the value comes back as Object and is cast. A missing key gives null
        // rather than an exception.
        Integer num = (Integer) achievementIcons.get(identifier);
        if (num != null) {
            return num.intValue();
        }
        timber.log.Timber.e("Image for achievement not found: ".concat(identifier));
        return 0;
    }

    /**
     * Follows the same 0-on-miss contract as getAchievementImageRes. A key like
     * skill_icon_body_scan misses because the map stores the hyphenated form. A null identifier
     * ends in NullPointerException rather than 0.
     */
    public static int getSkillImageRes(String identifier) {
        Integer num = (Integer) skillIcons.get(identifier);
        if (num != null) {
            return num.intValue();
        }
        // Logged at error level on every miss, because nothing records misses that were already
        // reported.
        timber.log.Timber.e("Image for skill not found: ".concat(identifier));
        return 0;
    }
}
