/*
 * Resolves exercise cover artwork. A static table maps image keys to drawable resource ids, and a
 * key ending in "-dark" selects the dark-theme variant. Plan and single objects supply raw image
 * names. planIconResId and singleIconResId replace their type prefix with nothing, the plan path
 * also rewrites "pain" to "pain-plan", and both append "-dark" when asked before handing the key
 * to coverIdByName. coverIdByName returns the mapped id, or logs the miss and falls back to the
 * launcher foreground icon. The table is built once, in the static initializer, from 298 name/id
 * pairs, so every call reads the same final map.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Single;

import java.util.Map;
import kotlin.Pair;
import logging.Logger;

/**
 * All members are static and the only state is the covers table, which is fixed when the class
 * initializes. No method writes to the table, so lookups from any caller see the same content. The
 * instance parameter on the two light helpers plays no part in their results.
 */
public final class ExerciseCovers {
    /** Exercise image name to cover drawable; "-dark" names hold the dark-theme variants. */
    public static final Map<String, Integer> covers;

    /** Returns the cover drawable for the given name, or the launcher icon if none is known. */
    public static int coverIdByName(String name) {
        // Reads the shared table into a local. Because covers is final and assigned in the static
        // initializer, Java class initialization finishes building it before this static method
        // can run, so the map is never seen half-filled.
        Map<String, Integer> map = covers;
        // Each value placed in the table comes from an R.drawable id, so a null here means the key
        // is absent rather than mapped to null. The key must equal the table text exactly,
        // including hyphens and the "-dark" suffix, so "sleepy_sheep" misses where "sleepy-sheep"
        // hits.
        Integer num = map.get(name);
        // On a hit, the boxed id is unboxed and returned. On a miss, the result is the launcher
        // foreground drawable, so callers still get a drawable id to show. Example: "sleepy-sheep"
        // yields R.drawable.exercise_cover_sleepy_sheep, while "sleepy-sheep-light" is not a key
        // and yields R.drawable.ic_launcher_foreground.
        int iconResId = num != null ? num.intValue() : R.drawable.ic_launcher_foreground;
        // Repeats the lookup rather than testing num, but the condition is the same one that chose
        // the fallback. Logging therefore happens exactly when the launcher icon is returned, and
        // a hit returns without writing anything to the log.
        if (map.get(name) == null) {
            // The logged text is the exact key that failed, including any "-dark" suffix. This
            // shows whether the light or the dark variant is missing for an exercise. The
            // "[ASSETS_DEBUG]" tag is the text to search for in the log output.
            Logger.logger.log("[ASSETS_DEBUG] couldnt find asset with name: ".concat(name));
        }
        // Always a drawable id, either the mapped cover or the fallback icon. Callers cannot tell
        // the two apart from the value alone; the only trace of a miss is the log line.
        return iconResId;
    }

    /**
     * Builds the table key for a plan's cover and resolves it. Example: image name
     * "plan_icon_pain" becomes "pain" once the prefix is replaced with an empty string, then
     * "pain-plan"; with isDark true it becomes "pain-plan-dark". Both keys exist in the table, so
     * plans get their own pain artwork rather than the "pain" cover that singles resolve to.
     */
    public static int planIconResId(Plan plan, boolean isDark) {
        // Order matters: the prefix replacement runs first, so the second replacement works on the
        // bare key. The "pain" to "pain-plan" rewrite exists only on this plan path and not in
        // singleIconResId. plan.getImageName() is called directly, so a null plan throws
        // NullPointerException before any lookup.
        String name = StringUtil.replace(StringUtil.replace(plan.getImageName(), "plan_icon_", ""), "pain", "pain-plan");
        // The dark suffix is added after both renames, so the dark key is the light key followed
        // by "-dark". There is only one lookup: if the dark key is missing, no light variant is
        // tried and the launcher icon comes back.
        if (isDark) {
            // The suffix must be exactly "-dark" with a hyphen, matching keys such as
            // "pain-plan-dark" and "sleepy-sheep-dark".
            name = name + "-dark";
        }
        // Resolution, fallback and logging all happen in coverIdByName; this method only shapes
        // the key.
        return coverIdByName(name);
    }

    /**
     * Singles use the same scheme as plans but without the "pain" rewrite. Example:
     * "single_icon_pain" resolves via key "pain", or "pain-dark" in dark mode, and
     * "single_icon_sleepy-sheep" resolves via "sleepy-sheep". single.getImageName() is called
     * directly, so a null single throws NullPointerException.
     */
    public static int singleIconResId(Single single, boolean isDark) {
        // Only the "single_icon_" text is replaced. An image name without that prefix is looked up
        // as it stands, so a raw key such as "sos" still resolves.
        String name = StringUtil.replace(single.getImageName(), "single_icon_", "");
        // Same suffix rule as plans: appended last, with no fallback to the light cover if the
        // dark key is absent.
        if (isDark) {
            name = name + "-dark";
        }
        // Delegates to the shared lookup, which logs the key and returns the launcher icon on a
        // miss.
        return coverIdByName(name);
    }

    /** Light-theme plan cover. */
    public static int lightPlanIconResId(ExerciseCovers instance, Plan plan) {
        // Same result as planIconResId(plan, false): the light key is looked up, for example
        // "pain-plan" rather than "pain-plan-dark".
        return planIconResId(plan, false);
    }

    /** Light-theme single cover. */
    public static int lightSingleIconResId(ExerciseCovers instance, Single single) {
        // Same result as singleIconResId(single, false). Example: image name "single_icon_sos"
        // maps to the "sos" cover, not "sos-dark".
        return singleIconResId(single, false);
    }

    static {
        // Runs once, when the class is first initialized, before covers or any method is used. It
        // creates 298 name/id pairs, copies them into an array in declaration order, and builds
        // the map from that array as the final step. If any line here throws, Java reports
        // ExceptionInInitializerError and the class cannot be used.
        Integer coverIdSleepySheepDark = R.drawable.exercise_cover_sleepy_sheep_dark;
        // The first component of each pair is the lookup key and the second is the drawable id.
        // The first two entries call the kotlin.Pair constructor directly with a boxed id; the
        // rest go through Pairs.pairOf with the same name-then-id order.
        Pair exerciseCover = new Pair("sleepy-sheep-dark", coverIdSleepySheepDark);
        // "letting-go" has its dark counterpart "letting-go-dark" much further down. Entry order
        // is unrelated to the key text, so light and dark variants need not be adjacent.
        Integer coverIdLettingGo = R.drawable.exercise_cover_letting_go;
        Pair exerciseCover2 = new Pair("letting-go", coverIdLettingGo);
        // Key text uses hyphens while the drawable field uses underscores, for example
        // "dream-scenes" maps to exercise_cover_dream_scenes. Dark variants add "-dark" to the key
        // and "_dark" to the drawable field.
        Pair exerciseCover3 = Pairs.pairOf("dream-scenes", R.drawable.exercise_cover_dream_scenes);
        Pair exerciseCover4 = Pairs.pairOf("kids-dark", R.drawable.exercise_cover_kids_dark);
        Pair exerciseCover5 = Pairs.pairOf("forest-floor-dark", R.drawable.exercise_cover_forest_floor_dark);
        Pair exerciseCover6 = Pairs.pairOf("bad-day-dark", R.drawable.exercise_cover_bad_day_dark);
        Pair exerciseCover7 = Pairs.pairOf("off-to-neverland-dark", R.drawable.exercise_cover_off_to_neverland_dark);
        Pair exerciseCover8 = Pairs.pairOf("ambient-fan", R.drawable.exercise_cover_ambient_fan);
        // A digit joins its word with no hyphen, so the key is "deep-sleep1-dark". An image name
        // spelled "deep-sleep-1" would not match and would fall back to the launcher icon.
        Pair exerciseCover9 = Pairs.pairOf("deep-sleep1-dark", R.drawable.exercise_cover_deep_sleep1_dark);
        Pair exerciseCover10 = Pairs.pairOf("deep-breathing-dark", R.drawable.exercise_cover_deep_breathing_dark);
        Pair exerciseCover11 = Pairs.pairOf("soundscan", R.drawable.exercise_cover_soundscan);
        Pair exerciseCover12 = Pairs.pairOf("ambient-brown-noise", R.drawable.exercise_cover_ambient_brown_noise);
        Pair exerciseCover13 = Pairs.pairOf("advanced2", R.drawable.exercise_cover_advanced2);
        Pair exerciseCover14 = Pairs.pairOf("ambient-stream-dark", R.drawable.exercise_cover_ambient_stream_dark);
        Pair exerciseCover15 = Pairs.pairOf("journal-dark", R.drawable.exercise_cover_journal_dark);
        Pair exerciseCover16 = Pairs.pairOf("sunrise-melody-dark", R.drawable.exercise_cover_sunrise_melody_dark);
        Pair exerciseCover17 = Pairs.pairOf("shower", R.drawable.exercise_cover_shower);
        Pair exerciseCover18 = Pairs.pairOf("paint-drying-dark", R.drawable.exercise_cover_paint_drying_dark);
        Pair exerciseCover19 = Pairs.pairOf("up-the-mountain-dark", R.drawable.exercise_cover_up_the_mountain_dark);
        Pair exerciseCover20 = Pairs.pairOf("ambient-ocean", R.drawable.exercise_cover_ambient_ocean);
        Pair exerciseCover21 = Pairs.pairOf("up-the-mountain", R.drawable.exercise_cover_up_the_mountain);
        Pair exerciseCover22 = Pairs.pairOf("ambient-rainy-city-dark", R.drawable.exercise_cover_ambient_rainy_city_dark);
        Pair exerciseCover23 = Pairs.pairOf("sound-asleep-dark", R.drawable.exercise_cover_sound_asleep_dark);
        Pair exerciseCover24 = Pairs.pairOf("pomodoro-dark", R.drawable.exercise_cover_pomodoro_dark);
        Pair exerciseCover25 = Pairs.pairOf("paint-drying", R.drawable.exercise_cover_paint_drying);
        Pair exerciseCover26 = Pairs.pairOf("adhd", R.drawable.exercise_cover_adhd);
        Pair exerciseCover27 = Pairs.pairOf("waves", R.drawable.exercise_cover_waves);
        Pair exerciseCover28 = Pairs.pairOf("deep-sleep2", R.drawable.exercise_cover_deep_sleep2);
        Pair exerciseCover29 = Pairs.pairOf("foundations4", R.drawable.exercise_cover_foundations4);
        Pair exerciseCover30 = Pairs.pairOf("midnight-rest", R.drawable.exercise_cover_midnight_rest);
        Pair exerciseCover31 = Pairs.pairOf("foundations3", R.drawable.exercise_cover_foundations3);
        Pair exerciseCover32 = Pairs.pairOf("evening-reset-dark", R.drawable.exercise_cover_evening_reset_dark);
        Pair exerciseCover33 = Pairs.pairOf("self-esteem", R.drawable.exercise_cover_self_esteem);
        Pair exerciseCover34 = Pairs.pairOf("daily-meditation-dark", R.drawable.exercise_cover_daily_meditation_dark);
        Pair exerciseCover35 = Pairs.pairOf("workstress-dark", R.drawable.exercise_cover_workstress_dark);
        Pair exerciseCover36 = Pairs.pairOf("quick-refocus", R.drawable.exercise_cover_quick_refocus);
        Pair exerciseCover37 = Pairs.pairOf("creativity", R.drawable.exercise_cover_creativity);
        Pair exerciseCover38 = Pairs.pairOf("back-to-sleep", R.drawable.exercise_cover_back_to_sleep);
        Pair exerciseCover39 = Pairs.pairOf("resolutions", R.drawable.exercise_cover_resolutions);
        Pair exerciseCover40 = Pairs.pairOf("foundations1", R.drawable.exercise_cover_foundations1);
        Pair exerciseCover41 = Pairs.pairOf("in-the-zone", R.drawable.exercise_cover_in_the_zone);
        Pair exerciseCover42 = Pairs.pairOf("ambient-white-noise-dark", R.drawable.exercise_cover_ambient_white_noise_dark);
        Pair exerciseCover43 = Pairs.pairOf("breaking-habits-dark", R.drawable.exercise_cover_breaking_habits_dark);
        Pair exerciseCover44 = Pairs.pairOf("deep-rest", R.drawable.exercise_cover_deep_rest);
        Pair exerciseCover45 = Pairs.pairOf("energize-dark", R.drawable.exercise_cover_energize_dark);
        Pair exerciseCover46 = Pairs.pairOf("in-the-zone-dark", R.drawable.exercise_cover_in_the_zone_dark);
        Pair exerciseCover47 = Pairs.pairOf("commute", R.drawable.exercise_cover_commute);
        Pair exerciseCover48 = Pairs.pairOf("ambient-rainy-woods", R.drawable.exercise_cover_ambient_rainy_woods);
        Pair exerciseCover49 = Pairs.pairOf("daily-meditation", R.drawable.exercise_cover_daily_meditation);
        Pair exerciseCover50 = Pairs.pairOf("burnout-relief-dark", R.drawable.exercise_cover_burnout_relief_dark);
        // Some keys run words together, as "embracechange-dark" does. Lookups compare the whole
        // text, so the image name must use this exact spelling.
        Pair exerciseCover51 = Pairs.pairOf("embracechange-dark", R.drawable.exercise_cover_embracechange_dark);
        Pair exerciseCover52 = Pairs.pairOf("nightly-review", R.drawable.exercise_cover_nightly_review);
        Pair exerciseCover53 = Pairs.pairOf("midday-reset-dark", R.drawable.exercise_cover_midday_reset_dark);
        Pair exerciseCover54 = Pairs.pairOf("anxiety-dark", R.drawable.exercise_cover_anxiety_dark);
        Pair exerciseCover55 = Pairs.pairOf("parent-dark", R.drawable.exercise_cover_parent_dark);
        Pair exerciseCover56 = Pairs.pairOf("between-dreams", R.drawable.exercise_cover_between_dreams);
        Pair exerciseCover57 = Pairs.pairOf("forgiveness", R.drawable.exercise_cover_forgiveness);
        Pair exerciseCover58 = Pairs.pairOf("loving-kindness-dark", R.drawable.exercise_cover_loving_kindness_dark);
        Pair exerciseCover59 = Pairs.pairOf("burnout-relief", R.drawable.exercise_cover_burnout_relief);
        Pair exerciseCover60 = Pairs.pairOf("joy-dark", R.drawable.exercise_cover_joy_dark);
        Pair exerciseCover61 = Pairs.pairOf("resolutions-dark", R.drawable.exercise_cover_resolutions_dark);
        Pair exerciseCover62 = Pairs.pairOf("holiday", R.drawable.exercise_cover_holiday);
        Pair exerciseCover63 = Pairs.pairOf("energize", R.drawable.exercise_cover_energize);
        Pair exerciseCover64 = Pairs.pairOf("immersive-breath", R.drawable.exercise_cover_immersive_breath);
        Pair exerciseCover65 = Pairs.pairOf("deep-rest-dark", R.drawable.exercise_cover_deep_rest_dark);
        Pair exerciseCover66 = Pairs.pairOf("anger", R.drawable.exercise_cover_anger);
        Pair exerciseCover67 = Pairs.pairOf("self-esteem-dark", R.drawable.exercise_cover_self_esteem_dark);
        Pair exerciseCover68 = Pairs.pairOf("ambient-brown-noise-dark", R.drawable.exercise_cover_ambient_brown_noise_dark);
        Pair exerciseCover69 = Pairs.pairOf("midnight-rest-dark", R.drawable.exercise_cover_midnight_rest_dark);
        Pair exerciseCover70 = Pairs.pairOf("between-dreams-dark", R.drawable.exercise_cover_between_dreams_dark);
        Pair exerciseCover71 = Pairs.pairOf("productivity1-dark", R.drawable.exercise_cover_productivity1_dark);
        Pair exerciseCover72 = Pairs.pairOf("brain-fog", R.drawable.exercise_cover_brain_fog);
        Pair exerciseCover73 = Pairs.pairOf("bedtime-gratitude", R.drawable.exercise_cover_bedtime_gratitude);
        Pair exerciseCover74 = Pairs.pairOf("ambient-dryer", R.drawable.exercise_cover_ambient_dryer);
        Pair exerciseCover75 = Pairs.pairOf("above-the-clouds", R.drawable.exercise_cover_above_the_clouds);
        Pair exerciseCover76 = Pairs.pairOf("advanced5-dark", R.drawable.exercise_cover_advanced5_dark);
        Pair exerciseCover77 = Pairs.pairOf("foundations5-dark", R.drawable.exercise_cover_foundations5_dark);
        Pair exerciseCover78 = Pairs.pairOf("cleaning", R.drawable.exercise_cover_cleaning);
        Pair exerciseCover79 = Pairs.pairOf("breathe-dark", R.drawable.exercise_cover_breathe_dark);
        Pair exerciseCover80 = Pairs.pairOf("evening-reset", R.drawable.exercise_cover_evening_reset);
        Pair exerciseCover81 = Pairs.pairOf("relaxation-dark", R.drawable.exercise_cover_relaxation_dark);
        Pair exerciseCover82 = Pairs.pairOf("nap-dark", R.drawable.exercise_cover_nap_dark);
        Pair exerciseCover83 = Pairs.pairOf("holiday-dark", R.drawable.exercise_cover_holiday_dark);
        Pair exerciseCover84 = Pairs.pairOf("sleep-affirmations-dark", R.drawable.exercise_cover_sleep_affirmations_dark);
        Pair exerciseCover85 = Pairs.pairOf("on-the-road", R.drawable.exercise_cover_on_the_road);
        Pair exerciseCover86 = Pairs.pairOf("wakeup-dark", R.drawable.exercise_cover_wakeup_dark);
        Pair exerciseCover87 = Pairs.pairOf("birdsong", R.drawable.exercise_cover_birdsong);
        Pair exerciseCover88 = Pairs.pairOf("foundations1-dark", R.drawable.exercise_cover_foundations1_dark);
        Pair exerciseCover89 = Pairs.pairOf("sleep-kids", R.drawable.exercise_cover_sleep_kids);
        // A plan whose image name is "plan_icon_pain" lands here after the prefix replacement and
        // the "pain" to "pain-plan" rewrite. A single named "single_icon_pain" lands on the plain
        // "pain" entry instead.
        Pair exerciseCover90 = Pairs.pairOf("pain-plan", R.drawable.exercise_cover_pain_plan);
        Pair exerciseCover91 = Pairs.pairOf("couples-dark", R.drawable.exercise_cover_couples_dark);
        Pair exerciseCover92 = Pairs.pairOf("breathe", R.drawable.exercise_cover_breathe);
        Pair exerciseCover93 = Pairs.pairOf("sleep-kids-dark", R.drawable.exercise_cover_sleep_kids_dark);
        Pair exerciseCover94 = Pairs.pairOf("facingfear1", R.drawable.exercise_cover_facingfear1);
        Pair exerciseCover95 = Pairs.pairOf("procrastination", R.drawable.exercise_cover_procrastination);
        Pair exerciseCover96 = Pairs.pairOf("ambient-riverboat", R.drawable.exercise_cover_ambient_riverboat);
        Pair exerciseCover97 = Pairs.pairOf("morning-gratitude-dark", R.drawable.exercise_cover_morning_gratitude_dark);
        // Light cover reached by a single named "single_icon_sleepy-sheep" when isDark is false.
        // The dark call appends "-dark" and reaches the first entry in this block.
        Pair exerciseCover98 = Pairs.pairOf("sleepy-sheep", R.drawable.exercise_cover_sleepy_sheep);
        Pair exerciseCover99 = Pairs.pairOf("tranquil-sleep-dark", R.drawable.exercise_cover_tranquil_sleep_dark);
        Pair exerciseCover100 = Pairs.pairOf("morning-brew", R.drawable.exercise_cover_morning_brew);
        Pair exerciseCover101 = Pairs.pairOf("focus-dark", R.drawable.exercise_cover_focus_dark);
        Pair exerciseCover102 = Pairs.pairOf("task-timer", R.drawable.exercise_cover_task_timer);
        Pair exerciseCover103 = Pairs.pairOf("ambient-train-dark", R.drawable.exercise_cover_ambient_train_dark);
        Pair exerciseCover104 = Pairs.pairOf("adhd-dark", R.drawable.exercise_cover_adhd_dark);
        Pair exerciseCover105 = Pairs.pairOf("ambient-pink-noise-dark", R.drawable.exercise_cover_ambient_pink_noise_dark);
        Pair exerciseCover106 = Pairs.pairOf("on-the-tracks-dark", R.drawable.exercise_cover_on_the_tracks_dark);
        Pair exerciseCover107 = Pairs.pairOf("ambient-forest-dark", R.drawable.exercise_cover_ambient_forest_dark);
        Pair exerciseCover108 = Pairs.pairOf("soundscan-dark", R.drawable.exercise_cover_soundscan_dark);
        Pair exerciseCover109 = Pairs.pairOf("quick-refocus-dark", R.drawable.exercise_cover_quick_refocus_dark);
        Pair exerciseCover110 = Pairs.pairOf("loneliness", R.drawable.exercise_cover_loneliness);
        Pair exerciseCover111 = Pairs.pairOf("advanced4", R.drawable.exercise_cover_advanced4);
        Pair exerciseCover112 = Pairs.pairOf("music-dark", R.drawable.exercise_cover_music_dark);
        Pair exerciseCover113 = Pairs.pairOf("ambient-singing-bowls-dark", R.drawable.exercise_cover_ambient_singing_bowls_dark);
        Pair exerciseCover114 = Pairs.pairOf("drift-to-sleep", R.drawable.exercise_cover_drift_to_sleep);
        Pair exerciseCover115 = Pairs.pairOf("ambient-thunderstorm-dark", R.drawable.exercise_cover_ambient_thunderstorm_dark);
        Pair exerciseCover116 = Pairs.pairOf("ambient-dryer-dark", R.drawable.exercise_cover_ambient_dryer_dark);
        Pair exerciseCover117 = Pairs.pairOf("back-to-sleep-dark", R.drawable.exercise_cover_back_to_sleep_dark);
        // "placeholder-dark" is an ordinary key like any other. coverIdByName does not use it as
        // its fallback; a miss returns the launcher foreground icon instead.
        Pair exerciseCover118 = Pairs.pairOf("placeholder-dark", R.drawable.exercise_cover_placeholder_dark);
        Pair exerciseCover119 = Pairs.pairOf("communication", R.drawable.exercise_cover_communication);
        Pair exerciseCover120 = Pairs.pairOf("inner-critic", R.drawable.exercise_cover_inner_critic);
        Pair exerciseCover121 = Pairs.pairOf("advanced3-dark", R.drawable.exercise_cover_advanced3_dark);
        Pair exerciseCover122 = Pairs.pairOf("bells", R.drawable.exercise_cover_bells);
        Pair exerciseCover123 = Pairs.pairOf("eating-dark", R.drawable.exercise_cover_eating_dark);
        Pair exerciseCover124 = Pairs.pairOf("shower-dark", R.drawable.exercise_cover_shower_dark);
        Pair exerciseCover125 = Pairs.pairOf("foundations5", R.drawable.exercise_cover_foundations5);
        Pair exerciseCover126 = Pairs.pairOf("cleaning-dark", R.drawable.exercise_cover_cleaning_dark);
        Pair exerciseCover127 = Pairs.pairOf("grief-dark", R.drawable.exercise_cover_grief_dark);
        Pair exerciseCover128 = Pairs.pairOf("foundations2-dark", R.drawable.exercise_cover_foundations2_dark);
        Pair exerciseCover129 = Pairs.pairOf("ambient-green-noise-dark", R.drawable.exercise_cover_ambient_green_noise_dark);
        Pair exerciseCover130 = Pairs.pairOf("nap", R.drawable.exercise_cover_nap);
        // The dark key that singles reach for "single_icon_pain" when isDark is true. The plan
        // path reaches "pain-plan-dark" instead.
        Pair exerciseCover131 = Pairs.pairOf("pain-dark", R.drawable.exercise_cover_pain_dark);
        Pair exerciseCover132 = Pairs.pairOf("sunday-scaries", R.drawable.exercise_cover_sunday_scaries);
        Pair exerciseCover133 = Pairs.pairOf("relaxation3-dark", R.drawable.exercise_cover_relaxation3_dark);
        Pair exerciseCover134 = Pairs.pairOf("forest-floor", R.drawable.exercise_cover_forest_floor);
        Pair exerciseCover135 = Pairs.pairOf("facingfear1-dark", R.drawable.exercise_cover_facingfear1_dark);
        Pair exerciseCover136 = Pairs.pairOf("advanced1-dark", R.drawable.exercise_cover_advanced1_dark);
        // Like its dark twin, "placeholder" is only returned when a name resolves to this exact
        // key; it is not the fallback for unknown names.
        Pair exerciseCover137 = Pairs.pairOf("gratitude-dark", R.drawable.exercise_cover_gratitude_dark);
        Pair exerciseCover138 = Pairs.pairOf("morning-gratitude", R.drawable.exercise_cover_morning_gratitude);
        Pair exerciseCover139 = Pairs.pairOf("task-timer-dark", R.drawable.exercise_cover_task_timer_dark);
        Pair exerciseCover140 = Pairs.pairOf("flow-state2", R.drawable.exercise_cover_flow_state2);
        Pair exerciseCover141 = Pairs.pairOf("positivity-revamp", R.drawable.exercise_cover_positivity_revamp);
        Pair exerciseCover142 = Pairs.pairOf("sick-day", R.drawable.exercise_cover_sick_day);
        Pair exerciseCover143 = Pairs.pairOf("ambient-singing-bowls", R.drawable.exercise_cover_ambient_singing_bowls);
        Pair exerciseCover144 = Pairs.pairOf("sunset", R.drawable.exercise_cover_sunset);
        Pair exerciseCover145 = Pairs.pairOf("ambient-pink-noise", R.drawable.exercise_cover_ambient_pink_noise);
        Pair exerciseCover146 = Pairs.pairOf("forgiveness-dark", R.drawable.exercise_cover_forgiveness_dark);
        Pair exerciseCover147 = Pairs.pairOf("along-the-river", R.drawable.exercise_cover_along_the_river);
        Pair exerciseCover148 = Pairs.pairOf("couples", R.drawable.exercise_cover_couples);
        Pair exerciseCover149 = Pairs.pairOf("reflection", R.drawable.exercise_cover_reflection);
        Pair exerciseCover150 = Pairs.pairOf("bells-dark", R.drawable.exercise_cover_bells_dark);
        Pair exerciseCover151 = Pairs.pairOf("concentrate", R.drawable.exercise_cover_concentrate);
        Pair exerciseCover152 = Pairs.pairOf("laundromat", R.drawable.exercise_cover_laundromat);
        // The bare "pain" key is what singles resolve for "single_icon_pain". A plan with image
        // name "plan_icon_pain" looks up "pain-plan" instead, because of the rewrite in
        // planIconResId.
        Pair exerciseCover153 = Pairs.pairOf("pain", R.drawable.exercise_cover_pain);
        Pair exerciseCover154 = Pairs.pairOf("sleep1", R.drawable.exercise_cover_sleep1);
        Pair exerciseCover155 = Pairs.pairOf("procrastination-dark", R.drawable.exercise_cover_procrastination_dark);
        Pair exerciseCover156 = Pairs.pairOf("wakeup", R.drawable.exercise_cover_wakeup);
        Pair exerciseCover157 = Pairs.pairOf("frustration-dark", R.drawable.exercise_cover_frustration_dark);
        Pair exerciseCover158 = Pairs.pairOf("relax", R.drawable.exercise_cover_relax);
        Pair exerciseCover159 = Pairs.pairOf("ambient-rainy-lake-dark", R.drawable.exercise_cover_ambient_rainy_lake_dark);
        Pair exerciseCover160 = Pairs.pairOf("ocean-escape", R.drawable.exercise_cover_ocean_escape);
        Pair exerciseCover161 = Pairs.pairOf("ambient-sunset-melody", R.drawable.exercise_cover_ambient_sunset_melody);
        Pair exerciseCover162 = Pairs.pairOf("letting-go-dark", R.drawable.exercise_cover_letting_go_dark);
        Pair exerciseCover163 = Pairs.pairOf("along-the-river-dark", R.drawable.exercise_cover_along_the_river_dark);
        Pair exerciseCover164 = Pairs.pairOf("journal", R.drawable.exercise_cover_journal);
        Pair exerciseCover165 = Pairs.pairOf("walking-dark", R.drawable.exercise_cover_walking_dark);
        Pair exerciseCover166 = Pairs.pairOf("ambient-rainy-woods-dark", R.drawable.exercise_cover_ambient_rainy_woods_dark);
        Pair exerciseCover167 = Pairs.pairOf("sound-asleep", R.drawable.exercise_cover_sound_asleep);
        // Target of the plan path with isDark true: "plan_icon_pain" becomes "pain-plan" and then
        // "pain-plan-dark".
        Pair exerciseCover168 = Pairs.pairOf("pain-plan-dark", R.drawable.exercise_cover_pain_plan_dark);
        Pair exerciseCover169 = Pairs.pairOf("ambient-riverboat-dark", R.drawable.exercise_cover_ambient_riverboat_dark);
        Pair exerciseCover170 = Pairs.pairOf("bad-day", R.drawable.exercise_cover_bad_day);
        Pair exerciseCover171 = Pairs.pairOf("birdsong-dark", R.drawable.exercise_cover_birdsong_dark);
        Pair exerciseCover172 = Pairs.pairOf("eveningescape-dark", R.drawable.exercise_cover_eveningescape_dark);
        Pair exerciseCover173 = Pairs.pairOf("creativity-dark", R.drawable.exercise_cover_creativity_dark);
        Pair exerciseCover174 = Pairs.pairOf("sleep-song", R.drawable.exercise_cover_sleep_song);
        Pair exerciseCover175 = Pairs.pairOf("dream-scenes-dark", R.drawable.exercise_cover_dream_scenes_dark);
        Pair exerciseCover176 = Pairs.pairOf("sleep-piano", R.drawable.exercise_cover_sleep_piano);
        Pair exerciseCover177 = Pairs.pairOf("breaking-habits", R.drawable.exercise_cover_breaking_habits);
        Pair exerciseCover178 = Pairs.pairOf("ambient-campfire-dark", R.drawable.exercise_cover_ambient_campfire_dark);
        Pair exerciseCover179 = Pairs.pairOf("happiness1", R.drawable.exercise_cover_happiness1);
        Pair exerciseCover180 = Pairs.pairOf("above-the-clouds-dark", R.drawable.exercise_cover_above_the_clouds_dark);
        Pair exerciseCover181 = Pairs.pairOf("ambient-fan-dark", R.drawable.exercise_cover_ambient_fan_dark);
        Pair exerciseCover182 = Pairs.pairOf("reflection-dark", R.drawable.exercise_cover_reflection_dark);
        Pair exerciseCover183 = Pairs.pairOf("sleep-piano-dark", R.drawable.exercise_cover_sleep_piano_dark);
        Pair exerciseCover184 = Pairs.pairOf("sleep", R.drawable.exercise_cover_sleep);
        Pair exerciseCover185 = Pairs.pairOf("kids", R.drawable.exercise_cover_kids);
        Pair exerciseCover186 = Pairs.pairOf("energy-dark", R.drawable.exercise_cover_energy_dark);
        Pair exerciseCover187 = Pairs.pairOf("low-mood", R.drawable.exercise_cover_low_mood);
        Pair exerciseCover188 = Pairs.pairOf("ambient-train", R.drawable.exercise_cover_ambient_train);
        Pair exerciseCover189 = Pairs.pairOf("ambient-snowy-night-dark", R.drawable.exercise_cover_ambient_snowy_night_dark);
        Pair exerciseCover190 = Pairs.pairOf("unguided", R.drawable.exercise_cover_unguided);
        Pair exerciseCover191 = Pairs.pairOf("greenhouse-dark", R.drawable.exercise_cover_greenhouse_dark);
        Pair exerciseCover192 = Pairs.pairOf("placeholder", R.drawable.exercise_cover_placeholder);
        Pair exerciseCover193 = Pairs.pairOf("storm", R.drawable.exercise_cover_storm);
        Pair exerciseCover194 = Pairs.pairOf("up-at-night-dark", R.drawable.exercise_cover_up_at_night_dark);
        Pair exerciseCover195 = Pairs.pairOf("sunday-scaries-dark", R.drawable.exercise_cover_sunday_scaries_dark);
        Pair exerciseCover196 = Pairs.pairOf("stretch-dark", R.drawable.exercise_cover_stretch_dark);
        Pair exerciseCover197 = Pairs.pairOf("low-mood-dark", R.drawable.exercise_cover_low_mood_dark);
        Pair exerciseCover198 = Pairs.pairOf("ambient-sunset-melody-dark", R.drawable.exercise_cover_ambient_sunset_melody_dark);
        Pair exerciseCover199 = Pairs.pairOf("midday-reset", R.drawable.exercise_cover_midday_reset);
        Pair exerciseCover200 = Pairs.pairOf("advanced5", R.drawable.exercise_cover_advanced5);
        Pair exerciseCover201 = Pairs.pairOf("ease-into-work", R.drawable.exercise_cover_ease_into_work);
        Pair exerciseCover202 = Pairs.pairOf("storm-dark", R.drawable.exercise_cover_storm_dark);
        Pair exerciseCover203 = Pairs.pairOf("motivation", R.drawable.exercise_cover_motivation);
        Pair exerciseCover204 = Pairs.pairOf("parent", R.drawable.exercise_cover_parent);
        Pair exerciseCover205 = Pairs.pairOf("morning-brew-dark", R.drawable.exercise_cover_morning_brew_dark);
        Pair exerciseCover206 = Pairs.pairOf("ambient-rainy-lake", R.drawable.exercise_cover_ambient_rainy_lake);
        Pair exerciseCover207 = Pairs.pairOf("body-scan", R.drawable.exercise_cover_body_scan);
        Pair exerciseCover208 = Pairs.pairOf("eveningescape", R.drawable.exercise_cover_eveningescape);
        Pair exerciseCover209 = Pairs.pairOf("ambient-forest", R.drawable.exercise_cover_ambient_forest);
        Pair exerciseCover210 = Pairs.pairOf("foundations4-dark", R.drawable.exercise_cover_foundations4_dark);
        Pair exerciseCover211 = Pairs.pairOf("sleep-dark", R.drawable.exercise_cover_sleep_dark);
        Pair exerciseCover212 = Pairs.pairOf("deep-focus", R.drawable.exercise_cover_deep_focus);
        Pair exerciseCover213 = Pairs.pairOf("ambient-rain-dark", R.drawable.exercise_cover_ambient_rain_dark);
        Pair exerciseCover214 = Pairs.pairOf("pomodoro", R.drawable.exercise_cover_pomodoro);
        Pair exerciseCover215 = Pairs.pairOf("ambient-campfire", R.drawable.exercise_cover_ambient_campfire);
        Pair exerciseCover216 = Pairs.pairOf("positivity-revamp-dark", R.drawable.exercise_cover_positivity_revamp_dark);
        Pair exerciseCover217 = Pairs.pairOf("confidence", R.drawable.exercise_cover_confidence);
        Pair exerciseCover218 = Pairs.pairOf("bedtime-gratitude-dark", R.drawable.exercise_cover_bedtime_gratitude_dark);
        Pair exerciseCover219 = Pairs.pairOf("relaxation2-dark", R.drawable.exercise_cover_relaxation2_dark);
        Pair exerciseCover220 = Pairs.pairOf("sleep-affirmations", R.drawable.exercise_cover_sleep_affirmations);
        Pair exerciseCover221 = Pairs.pairOf("stretch", R.drawable.exercise_cover_stretch);
        Pair exerciseCover222 = Pairs.pairOf("nightly-review-dark", R.drawable.exercise_cover_nightly_review_dark);
        Pair exerciseCover223 = Pairs.pairOf("sos-dark", R.drawable.exercise_cover_sos_dark);
        Pair exerciseCover224 = Pairs.pairOf("ocean-escape-dark", R.drawable.exercise_cover_ocean_escape_dark);
        Pair exerciseCover225 = Pairs.pairOf("happiness1-dark", R.drawable.exercise_cover_happiness1_dark);
        Pair exerciseCover226 = Pairs.pairOf("advanced1", R.drawable.exercise_cover_advanced1);
        Pair exerciseCover227 = Pairs.pairOf("brain-fog-dark", R.drawable.exercise_cover_brain_fog_dark);
        Pair exerciseCover228 = Pairs.pairOf("energy", R.drawable.exercise_cover_energy);
        Pair exerciseCover229 = Pairs.pairOf("grief", R.drawable.exercise_cover_grief);
        Pair exerciseCover230 = Pairs.pairOf("ambient-wind", R.drawable.exercise_cover_ambient_wind);
        Pair exerciseCover231 = Pairs.pairOf("unguided-dark", R.drawable.exercise_cover_unguided_dark);
        Pair exerciseCover232 = Pairs.pairOf("relaxation", R.drawable.exercise_cover_relaxation);
        Pair exerciseCover233 = Pairs.pairOf("motivation-dark", R.drawable.exercise_cover_motivation_dark);
        Pair exerciseCover234 = Pairs.pairOf("flow-state2-dark", R.drawable.exercise_cover_flow_state2_dark);
        Pair exerciseCover235 = Pairs.pairOf("frustration", R.drawable.exercise_cover_frustration);
        Pair exerciseCover236 = Pairs.pairOf("ambient-green-noise", R.drawable.exercise_cover_ambient_green_noise);
        Pair exerciseCover237 = Pairs.pairOf("ambient-white-noise", R.drawable.exercise_cover_ambient_white_noise);
        Pair exerciseCover238 = Pairs.pairOf("deep-sleep1", R.drawable.exercise_cover_deep_sleep1);
        Pair exerciseCover239 = Pairs.pairOf("relaxation2", R.drawable.exercise_cover_relaxation2);
        Pair exerciseCover240 = Pairs.pairOf("relaxation3", R.drawable.exercise_cover_relaxation3);
        Pair exerciseCover241 = Pairs.pairOf("sunrise-melody", R.drawable.exercise_cover_sunrise_melody);
        Pair exerciseCover242 = Pairs.pairOf("ambient-wind-dark", R.drawable.exercise_cover_ambient_wind_dark);
        Pair exerciseCover243 = Pairs.pairOf("tranquil-sleep", R.drawable.exercise_cover_tranquil_sleep);
        Pair exerciseCover244 = Pairs.pairOf("joy", R.drawable.exercise_cover_joy);
        Pair exerciseCover245 = Pairs.pairOf("flow-state1", R.drawable.exercise_cover_flow_state1);
        // Reached by the lightSingleIconResId example: "single_icon_sos" becomes "sos".
        Pair exerciseCover246 = Pairs.pairOf("sos", R.drawable.exercise_cover_sos);
        Pair exerciseCover247 = Pairs.pairOf("body-scan-dark", R.drawable.exercise_cover_body_scan_dark);
        Pair exerciseCover248 = Pairs.pairOf("gratitude", R.drawable.exercise_cover_gratitude);
        Pair exerciseCover249 = Pairs.pairOf("warm-rain-dark", R.drawable.exercise_cover_warm_rain_dark);
        Pair exerciseCover250 = Pairs.pairOf("advanced2-dark", R.drawable.exercise_cover_advanced2_dark);
        Pair exerciseCover251 = Pairs.pairOf("warm-rain", R.drawable.exercise_cover_warm_rain);
        Pair exerciseCover252 = Pairs.pairOf("sunset-dark", R.drawable.exercise_cover_sunset_dark);
        Pair exerciseCover253 = Pairs.pairOf("wind-down", R.drawable.exercise_cover_wind_down);
        Pair exerciseCover254 = Pairs.pairOf("music", R.drawable.exercise_cover_music);
        Pair exerciseCover255 = Pairs.pairOf("sleep1-dark", R.drawable.exercise_cover_sleep1_dark);
        Pair exerciseCover256 = Pairs.pairOf("ambient-stream", R.drawable.exercise_cover_ambient_stream);
        Pair exerciseCover257 = Pairs.pairOf("loving-kindness", R.drawable.exercise_cover_loving_kindness);
        Pair exerciseCover258 = Pairs.pairOf("ambient-thunderstorm", R.drawable.exercise_cover_ambient_thunderstorm);
        Pair exerciseCover259 = Pairs.pairOf("eating", R.drawable.exercise_cover_eating);
        Pair exerciseCover260 = Pairs.pairOf("sick-day-dark", R.drawable.exercise_cover_sick_day_dark);
        Pair exerciseCover261 = Pairs.pairOf("foundations2", R.drawable.exercise_cover_foundations2);
        Pair exerciseCover262 = Pairs.pairOf("communication-dark", R.drawable.exercise_cover_communication_dark);
        Pair exerciseCover263 = Pairs.pairOf("ambient-rainy-city", R.drawable.exercise_cover_ambient_rainy_city);
        Pair exerciseCover264 = Pairs.pairOf("deep-breathing", R.drawable.exercise_cover_deep_breathing);
        Pair exerciseCover265 = Pairs.pairOf("commute-dark", R.drawable.exercise_cover_commute_dark);
        Pair exerciseCover266 = Pairs.pairOf("inner-critic-dark", R.drawable.exercise_cover_inner_critic_dark);
        Pair exerciseCover267 = Pairs.pairOf("ease-into-work-dark", R.drawable.exercise_cover_ease_into_work_dark);
        Pair exerciseCover268 = Pairs.pairOf("wind-down-dark", R.drawable.exercise_cover_wind_down_dark);
        Pair exerciseCover269 = Pairs.pairOf("deep-focus-dark", R.drawable.exercise_cover_deep_focus_dark);
        Pair exerciseCover270 = Pairs.pairOf("concentrate-dark", R.drawable.exercise_cover_concentrate_dark);
        Pair exerciseCover271 = Pairs.pairOf("up-at-night", R.drawable.exercise_cover_up_at_night);
        Pair exerciseCover272 = Pairs.pairOf("embracechange", R.drawable.exercise_cover_embracechange);
        Pair exerciseCover273 = Pairs.pairOf("laundromat-dark", R.drawable.exercise_cover_laundromat_dark);
        Pair exerciseCover274 = Pairs.pairOf("off-to-neverland", R.drawable.exercise_cover_off_to_neverland);
        Pair exerciseCover275 = Pairs.pairOf("ambient-rain", R.drawable.exercise_cover_ambient_rain);
        Pair exerciseCover276 = Pairs.pairOf("workstress", R.drawable.exercise_cover_workstress);
        Pair exerciseCover277 = Pairs.pairOf("focus", R.drawable.exercise_cover_focus);
        Pair exerciseCover278 = Pairs.pairOf("on-the-road-dark", R.drawable.exercise_cover_on_the_road_dark);
        Pair exerciseCover279 = Pairs.pairOf("ambient-ocean-dark", R.drawable.exercise_cover_ambient_ocean_dark);
        Pair exerciseCover280 = Pairs.pairOf("advanced3", R.drawable.exercise_cover_advanced3);
        Pair exerciseCover281 = Pairs.pairOf("immersive-breath-dark", R.drawable.exercise_cover_immersive_breath_dark);
        Pair exerciseCover282 = Pairs.pairOf("greenhouse", R.drawable.exercise_cover_greenhouse);
        Pair exerciseCover283 = Pairs.pairOf("deep-sleep2-dark", R.drawable.exercise_cover_deep_sleep2_dark);
        Pair exerciseCover284 = Pairs.pairOf("advanced4-dark", R.drawable.exercise_cover_advanced4_dark);
        Pair exerciseCover285 = Pairs.pairOf("sleep-song-dark", R.drawable.exercise_cover_sleep_song_dark);
        Pair exerciseCover286 = Pairs.pairOf("relax-dark", R.drawable.exercise_cover_relax_dark);
        Pair exerciseCover287 = Pairs.pairOf("anxiety", R.drawable.exercise_cover_anxiety);
        Pair exerciseCover288 = Pairs.pairOf("foundations3-dark", R.drawable.exercise_cover_foundations3_dark);
        Pair exerciseCover289 = Pairs.pairOf("flow-state1-dark", R.drawable.exercise_cover_flow_state1_dark);
        Pair exerciseCover290 = Pairs.pairOf("waves-dark", R.drawable.exercise_cover_waves_dark);
        Pair exerciseCover291 = Pairs.pairOf("productivity1", R.drawable.exercise_cover_productivity1);
        Pair exerciseCover292 = Pairs.pairOf("drift-to-sleep-dark", R.drawable.exercise_cover_drift_to_sleep_dark);
        Pair exerciseCover293 = Pairs.pairOf("anger-dark", R.drawable.exercise_cover_anger_dark);
        Pair exerciseCover294 = Pairs.pairOf("confidence-dark", R.drawable.exercise_cover_confidence_dark);
        Pair exerciseCover295 = Pairs.pairOf("loneliness-dark", R.drawable.exercise_cover_loneliness_dark);
        Pair exerciseCover296 = Pairs.pairOf("on-the-tracks", R.drawable.exercise_cover_on_the_tracks);
        Pair exerciseCover297 = Pairs.pairOf("walking", R.drawable.exercise_cover_walking);
        // The last pair declared. Its variable index, 298, matches the array length below, and it
        // is stored at slot 297.
        Pair exerciseCover298 = Pairs.pairOf("ambient-snowy-night", R.drawable.exercise_cover_ambient_snowy_night);
        // The length must equal the number of pairs, 298. Assigning an index of 298 or more would
        // throw ArrayIndexOutOfBoundsException during class initialization. A longer array would
        // leave trailing null slots that are passed on to MapBuilder2.of.
        Pair[] pairs = new Pair[298];
        // Slots are filled in declaration order: exerciseCover goes to 0, exerciseCover2 to 1, and
        // so on up to exerciseCover298 at 297. Adding a cover means declaring its pair, raising
        // the array length by one and assigning the next index.
        pairs[0] = exerciseCover;
        pairs[1] = exerciseCover2;
        pairs[2] = exerciseCover3;
        pairs[3] = exerciseCover4;
        pairs[4] = exerciseCover5;
        pairs[5] = exerciseCover6;
        pairs[6] = exerciseCover7;
        pairs[7] = exerciseCover8;
        pairs[8] = exerciseCover9;
        pairs[9] = exerciseCover10;
        pairs[10] = exerciseCover11;
        pairs[11] = exerciseCover12;
        pairs[12] = exerciseCover13;
        pairs[13] = exerciseCover14;
        pairs[14] = exerciseCover15;
        pairs[15] = exerciseCover16;
        pairs[16] = exerciseCover17;
        pairs[17] = exerciseCover18;
        pairs[18] = exerciseCover19;
        pairs[19] = exerciseCover20;
        pairs[20] = exerciseCover21;
        pairs[21] = exerciseCover22;
        pairs[22] = exerciseCover23;
        pairs[23] = exerciseCover24;
        pairs[24] = exerciseCover25;
        pairs[25] = exerciseCover26;
        pairs[26] = exerciseCover27;
        pairs[27] = exerciseCover28;
        pairs[28] = exerciseCover29;
        pairs[29] = exerciseCover30;
        pairs[30] = exerciseCover31;
        pairs[31] = exerciseCover32;
        pairs[32] = exerciseCover33;
        pairs[33] = exerciseCover34;
        pairs[34] = exerciseCover35;
        pairs[35] = exerciseCover36;
        pairs[36] = exerciseCover37;
        pairs[37] = exerciseCover38;
        pairs[38] = exerciseCover39;
        pairs[39] = exerciseCover40;
        pairs[40] = exerciseCover41;
        pairs[41] = exerciseCover42;
        pairs[42] = exerciseCover43;
        pairs[43] = exerciseCover44;
        pairs[44] = exerciseCover45;
        pairs[45] = exerciseCover46;
        pairs[46] = exerciseCover47;
        pairs[47] = exerciseCover48;
        pairs[48] = exerciseCover49;
        pairs[49] = exerciseCover50;
        pairs[50] = exerciseCover51;
        pairs[51] = exerciseCover52;
        pairs[52] = exerciseCover53;
        pairs[53] = exerciseCover54;
        pairs[54] = exerciseCover55;
        pairs[55] = exerciseCover56;
        pairs[56] = exerciseCover57;
        pairs[57] = exerciseCover58;
        pairs[58] = exerciseCover59;
        pairs[59] = exerciseCover60;
        pairs[60] = exerciseCover61;
        pairs[61] = exerciseCover62;
        pairs[62] = exerciseCover63;
        pairs[63] = exerciseCover64;
        pairs[64] = exerciseCover65;
        pairs[65] = exerciseCover66;
        pairs[66] = exerciseCover67;
        pairs[67] = exerciseCover68;
        pairs[68] = exerciseCover69;
        pairs[69] = exerciseCover70;
        pairs[70] = exerciseCover71;
        pairs[71] = exerciseCover72;
        pairs[72] = exerciseCover73;
        pairs[73] = exerciseCover74;
        pairs[74] = exerciseCover75;
        pairs[75] = exerciseCover76;
        pairs[76] = exerciseCover77;
        pairs[77] = exerciseCover78;
        pairs[78] = exerciseCover79;
        pairs[79] = exerciseCover80;
        pairs[80] = exerciseCover81;
        pairs[81] = exerciseCover82;
        pairs[82] = exerciseCover83;
        pairs[83] = exerciseCover84;
        pairs[84] = exerciseCover85;
        pairs[85] = exerciseCover86;
        pairs[86] = exerciseCover87;
        pairs[87] = exerciseCover88;
        pairs[88] = exerciseCover89;
        pairs[89] = exerciseCover90;
        pairs[90] = exerciseCover91;
        pairs[91] = exerciseCover92;
        pairs[92] = exerciseCover93;
        pairs[93] = exerciseCover94;
        pairs[94] = exerciseCover95;
        pairs[95] = exerciseCover96;
        pairs[96] = exerciseCover97;
        pairs[97] = exerciseCover98;
        pairs[98] = exerciseCover99;
        pairs[99] = exerciseCover100;
        pairs[100] = exerciseCover101;
        pairs[101] = exerciseCover102;
        pairs[102] = exerciseCover103;
        pairs[103] = exerciseCover104;
        pairs[104] = exerciseCover105;
        pairs[105] = exerciseCover106;
        pairs[106] = exerciseCover107;
        pairs[107] = exerciseCover108;
        pairs[108] = exerciseCover109;
        pairs[109] = exerciseCover110;
        pairs[110] = exerciseCover111;
        pairs[111] = exerciseCover112;
        pairs[112] = exerciseCover113;
        pairs[113] = exerciseCover114;
        pairs[114] = exerciseCover115;
        pairs[115] = exerciseCover116;
        pairs[116] = exerciseCover117;
        pairs[117] = exerciseCover118;
        pairs[118] = exerciseCover119;
        pairs[119] = exerciseCover120;
        pairs[120] = exerciseCover121;
        pairs[121] = exerciseCover122;
        pairs[122] = exerciseCover123;
        pairs[123] = exerciseCover124;
        pairs[124] = exerciseCover125;
        pairs[125] = exerciseCover126;
        pairs[126] = exerciseCover127;
        pairs[127] = exerciseCover128;
        pairs[128] = exerciseCover129;
        pairs[129] = exerciseCover130;
        pairs[130] = exerciseCover131;
        pairs[131] = exerciseCover132;
        pairs[132] = exerciseCover133;
        pairs[133] = exerciseCover134;
        pairs[134] = exerciseCover135;
        pairs[135] = exerciseCover136;
        pairs[136] = exerciseCover137;
        pairs[137] = exerciseCover138;
        pairs[138] = exerciseCover139;
        pairs[139] = exerciseCover140;
        pairs[140] = exerciseCover141;
        pairs[141] = exerciseCover142;
        pairs[142] = exerciseCover143;
        pairs[143] = exerciseCover144;
        pairs[144] = exerciseCover145;
        pairs[145] = exerciseCover146;
        pairs[146] = exerciseCover147;
        pairs[147] = exerciseCover148;
        pairs[148] = exerciseCover149;
        pairs[149] = exerciseCover150;
        pairs[150] = exerciseCover151;
        pairs[151] = exerciseCover152;
        pairs[152] = exerciseCover153;
        pairs[153] = exerciseCover154;
        pairs[154] = exerciseCover155;
        pairs[155] = exerciseCover156;
        pairs[156] = exerciseCover157;
        pairs[157] = exerciseCover158;
        pairs[158] = exerciseCover159;
        pairs[159] = exerciseCover160;
        pairs[160] = exerciseCover161;
        pairs[161] = exerciseCover162;
        pairs[162] = exerciseCover163;
        pairs[163] = exerciseCover164;
        pairs[164] = exerciseCover165;
        pairs[165] = exerciseCover166;
        pairs[166] = exerciseCover167;
        pairs[167] = exerciseCover168;
        pairs[168] = exerciseCover169;
        pairs[169] = exerciseCover170;
        pairs[170] = exerciseCover171;
        pairs[171] = exerciseCover172;
        pairs[172] = exerciseCover173;
        pairs[173] = exerciseCover174;
        pairs[174] = exerciseCover175;
        pairs[175] = exerciseCover176;
        pairs[176] = exerciseCover177;
        pairs[177] = exerciseCover178;
        pairs[178] = exerciseCover179;
        pairs[179] = exerciseCover180;
        pairs[180] = exerciseCover181;
        pairs[181] = exerciseCover182;
        pairs[182] = exerciseCover183;
        pairs[183] = exerciseCover184;
        pairs[184] = exerciseCover185;
        pairs[185] = exerciseCover186;
        pairs[186] = exerciseCover187;
        pairs[187] = exerciseCover188;
        pairs[188] = exerciseCover189;
        pairs[189] = exerciseCover190;
        pairs[190] = exerciseCover191;
        pairs[191] = exerciseCover192;
        pairs[192] = exerciseCover193;
        pairs[193] = exerciseCover194;
        pairs[194] = exerciseCover195;
        pairs[195] = exerciseCover196;
        pairs[196] = exerciseCover197;
        pairs[197] = exerciseCover198;
        pairs[198] = exerciseCover199;
        pairs[199] = exerciseCover200;
        pairs[200] = exerciseCover201;
        pairs[201] = exerciseCover202;
        pairs[202] = exerciseCover203;
        pairs[203] = exerciseCover204;
        pairs[204] = exerciseCover205;
        pairs[205] = exerciseCover206;
        pairs[206] = exerciseCover207;
        pairs[207] = exerciseCover208;
        pairs[208] = exerciseCover209;
        pairs[209] = exerciseCover210;
        pairs[210] = exerciseCover211;
        pairs[211] = exerciseCover212;
        pairs[212] = exerciseCover213;
        pairs[213] = exerciseCover214;
        pairs[214] = exerciseCover215;
        pairs[215] = exerciseCover216;
        pairs[216] = exerciseCover217;
        pairs[217] = exerciseCover218;
        pairs[218] = exerciseCover219;
        pairs[219] = exerciseCover220;
        pairs[220] = exerciseCover221;
        pairs[221] = exerciseCover222;
        pairs[222] = exerciseCover223;
        pairs[223] = exerciseCover224;
        pairs[224] = exerciseCover225;
        pairs[225] = exerciseCover226;
        pairs[226] = exerciseCover227;
        pairs[227] = exerciseCover228;
        pairs[228] = exerciseCover229;
        pairs[229] = exerciseCover230;
        pairs[230] = exerciseCover231;
        pairs[231] = exerciseCover232;
        pairs[232] = exerciseCover233;
        pairs[233] = exerciseCover234;
        pairs[234] = exerciseCover235;
        pairs[235] = exerciseCover236;
        pairs[236] = exerciseCover237;
        pairs[237] = exerciseCover238;
        pairs[238] = exerciseCover239;
        pairs[239] = exerciseCover240;
        pairs[240] = exerciseCover241;
        pairs[241] = exerciseCover242;
        pairs[242] = exerciseCover243;
        pairs[243] = exerciseCover244;
        pairs[244] = exerciseCover245;
        pairs[245] = exerciseCover246;
        pairs[246] = exerciseCover247;
        pairs[247] = exerciseCover248;
        pairs[248] = exerciseCover249;
        pairs[249] = exerciseCover250;
        pairs[250] = exerciseCover251;
        pairs[251] = exerciseCover252;
        pairs[252] = exerciseCover253;
        pairs[253] = exerciseCover254;
        pairs[254] = exerciseCover255;
        pairs[255] = exerciseCover256;
        pairs[256] = exerciseCover257;
        pairs[257] = exerciseCover258;
        pairs[258] = exerciseCover259;
        pairs[259] = exerciseCover260;
        pairs[260] = exerciseCover261;
        pairs[261] = exerciseCover262;
        pairs[262] = exerciseCover263;
        pairs[263] = exerciseCover264;
        pairs[264] = exerciseCover265;
        pairs[265] = exerciseCover266;
        pairs[266] = exerciseCover267;
        pairs[267] = exerciseCover268;
        pairs[268] = exerciseCover269;
        pairs[269] = exerciseCover270;
        pairs[270] = exerciseCover271;
        pairs[271] = exerciseCover272;
        pairs[272] = exerciseCover273;
        pairs[273] = exerciseCover274;
        pairs[274] = exerciseCover275;
        pairs[275] = exerciseCover276;
        pairs[276] = exerciseCover277;
        pairs[277] = exerciseCover278;
        pairs[278] = exerciseCover279;
        pairs[279] = exerciseCover280;
        pairs[280] = exerciseCover281;
        pairs[281] = exerciseCover282;
        pairs[282] = exerciseCover283;
        pairs[283] = exerciseCover284;
        pairs[284] = exerciseCover285;
        pairs[285] = exerciseCover286;
        pairs[286] = exerciseCover287;
        pairs[287] = exerciseCover288;
        pairs[288] = exerciseCover289;
        pairs[289] = exerciseCover290;
        pairs[290] = exerciseCover291;
        pairs[291] = exerciseCover292;
        pairs[292] = exerciseCover293;
        pairs[293] = exerciseCover294;
        pairs[294] = exerciseCover295;
        pairs[295] = exerciseCover296;
        pairs[296] = exerciseCover297;
        // Final slot, at index 297, which is the array length minus one. Every slot from 0 to 297
        // is assigned exactly once above.
        pairs[297] = exerciseCover298;
        // The only write to the final field, made after every slot is set. If a key appeared
        // twice, MapBuilder2.of would decide which id wins, so each key should appear once. Every
        // lookup in coverIdByName reads the map produced here.
        covers = MapBuilder2.of(pairs);
    }
}
