/*
 * Maps the image names carried by Plan and Single objects to Android drawable resource IDs. A
 * caller passes a Plan or Single and a dark-mode flag. planIconResId or singleIconResId strips the
 * icon prefix from imageName, rewrites the rest into a key of assetIds, appends "-dark" when
 * asked, and hands the key to resourceIdFor. resourceIdFor does one exact map lookup and returns
 * R.drawable.icon_placeholder, after a log line, when the key is absent. The object builds the map
 * when it is initialised, and the shown code only reads it.
 */
package app.mivovia.subtitle

import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import logging.Logger

/**
 * A Kotlin object, so there is a single instance and every caller shares the same map. The
 * functions keep no other state, so calls in any order give the same result for the same input.
 */
object AssetIcons {
    /**
     * Keys are hyphenated names, in the form the icon functions produce them. Values are the
     * generated R.drawable constants, whose names use underscores because Android resource names
     * cannot contain hyphens. Most icons come as a pair: a base key and the same key with "-dark"
     * added. A dark variant is reached only by appending that suffix, so an icon shown in both
     * themes needs both entries. Lookup is exact and case-sensitive, so "Sleep" or "sleep_dark"
     * does not match "sleep". If a key were listed twice, mapOf would keep the last value.
     */
    val assetIds = mapOf(
        "procrastination-dark" to R.drawable.procrastination_dark,
        "quick-refocus-dark" to R.drawable.quick_refocus_dark,
        "self-esteem" to R.drawable.self_esteem,
        "waves" to R.drawable.waves,
        "relaxation3" to R.drawable.relaxation3,
        "bedtime-gratitude" to R.drawable.bedtime_gratitude,
        "up-at-night" to R.drawable.up_at_night,
        "sleep-song" to R.drawable.sleep_song,
        "sunrise-melody" to R.drawable.sunrise_melody,
        "immersive-breath" to R.drawable.immersive_breath,
        "ambient-singing-bowls-dark" to R.drawable.ambient_singing_bowls_dark,
        "ambient-wind" to R.drawable.ambient_wind,
        "frustration-dark" to R.drawable.frustration_dark,
        "sleep-affirmations-dark" to R.drawable.sleep_affirmations_dark,
        "focus" to R.drawable.focus,
        "sunrise-melody-dark" to R.drawable.sunrise_melody_dark,
        "evening-reset-dark" to R.drawable.evening_reset_dark,
        "deep-sleep1-dark" to R.drawable.deep_sleep1_dark,
        "energize-dark" to R.drawable.energize_dark,
        "eating" to R.drawable.eating,
        "advanced4" to R.drawable.advanced4,
        "confidence" to R.drawable.confidence,
        "deep-sleep2-dark" to R.drawable.deep_sleep2_dark,
        "letting-go-dark" to R.drawable.letting_go_dark,
        "couples" to R.drawable.couples,
        "pain-plan" to R.drawable.pain_plan,
        "grief-dark" to R.drawable.grief_dark,
        "in-the-zone" to R.drawable.in_the_zone,
        "eveningescape" to R.drawable.eveningescape,
        "concentrate" to R.drawable.concentrate,
        "energize" to R.drawable.energize,
        "facingfear1" to R.drawable.facingfear1,
        "drift-to-sleep-dark" to R.drawable.drift_to_sleep_dark,
        "flow-state2" to R.drawable.flow_state2,
        "foundations2-dark" to R.drawable.foundations2_dark,
        "embracechange-dark" to R.drawable.embracechange_dark,
        "walking-dark" to R.drawable.walking_dark,
        "reflection" to R.drawable.reflection,
        "sound-asleep-dark" to R.drawable.sound_asleep_dark,
        "ambient-brown-noise" to R.drawable.ambient_brown_noise,
        "drift-to-sleep" to R.drawable.drift_to_sleep,
        "flow-state1" to R.drawable.flow_state1,
        "loneliness-dark" to R.drawable.loneliness_dark,
        "couples-dark" to R.drawable.couples_dark,
        "sleep-kids" to R.drawable.sleep_kids,
        "breathe" to R.drawable.breathe,
        "off-to-neverland" to R.drawable.off_to_neverland,
        "sick-day-dark" to R.drawable.sick_day_dark,
        "stretch-dark" to R.drawable.stretch_dark,
        "ambient-rain" to R.drawable.ambient_rain,
        "ambient-fan" to R.drawable.ambient_fan,
        "communication" to R.drawable.communication,
        "forgiveness-dark" to R.drawable.forgiveness_dark,
        "deep-sleep2" to R.drawable.deep_sleep2,
        "journal-dark" to R.drawable.journal_dark,
        "motivation" to R.drawable.motivation,
        "ambient-green-noise" to R.drawable.ambient_green_noise,
        "motivation-dark" to R.drawable.motivation_dark,
        "adhd" to R.drawable.adhd,
        "along-the-river" to R.drawable.along_the_river,
        "up-the-mountain" to R.drawable.up_the_mountain,
        "self-esteem-dark" to R.drawable.self_esteem_dark,
        "adhd-dark" to R.drawable.adhd_dark,
        "on-the-tracks-dark" to R.drawable.on_the_tracks_dark,
        "advanced5" to R.drawable.advanced5,
        "focus-dark" to R.drawable.focus_dark,
        "gratitude-dark" to R.drawable.gratitude_dark,
        "ambient-green-noise-dark" to R.drawable.ambient_green_noise_dark,
        "parent-dark" to R.drawable.parent_dark,
        "foundations5-dark" to R.drawable.foundations5_dark,
        "daily-meditation-dark" to R.drawable.daily_meditation_dark,
        "ambient-rainy-city-dark" to R.drawable.ambient_rainy_city_dark,
        "deep-breathing" to R.drawable.deep_breathing,
        "sleep-song-dark" to R.drawable.sleep_song_dark,
        "facingfear1-dark" to R.drawable.facingfear1_dark,
        "ambient-dryer" to R.drawable.ambient_dryer,
        "sunday-scaries-dark" to R.drawable.sunday_scaries_dark,
        "nightly-review" to R.drawable.nightly_review,
        "ambient-sunset-melody-dark" to R.drawable.ambient_sunset_melody_dark,
        "foundations1-dark" to R.drawable.foundations1_dark,
        "ambient-singing-bowls" to R.drawable.ambient_singing_bowls,
        "ambient-train-dark" to R.drawable.ambient_train_dark,
        "sleep-piano-dark" to R.drawable.sleep_piano_dark,
        "pain" to R.drawable.pain,
        "ambient-sunset-melody" to R.drawable.ambient_sunset_melody,
        "ease-into-work" to R.drawable.ease_into_work,
        "sleep1-dark" to R.drawable.sleep1_dark,
        "ease-into-work-dark" to R.drawable.ease_into_work_dark,
        "commute" to R.drawable.commute,
        "unguided" to R.drawable.unguided,
        "dream-scenes" to R.drawable.dream_scenes,
        "flow-state1-dark" to R.drawable.flow_state1_dark,
        "along-the-river-dark" to R.drawable.along_the_river_dark,
        "bells-dark" to R.drawable.bells_dark,
        "frustration" to R.drawable.frustration,
        "communication-dark" to R.drawable.communication_dark,
        "sleep" to R.drawable.sleep,
        "relaxation" to R.drawable.relaxation,
        "ambient-ocean-dark" to R.drawable.ambient_ocean_dark,
        "soundscan-dark" to R.drawable.soundscan_dark,
        "ambient-ocean" to R.drawable.ambient_ocean,
        "sleep1" to R.drawable.sleep1,
        "anxiety" to R.drawable.anxiety,
        "advanced3-dark" to R.drawable.advanced3_dark,
        "foundations2" to R.drawable.foundations2,
        "kids" to R.drawable.kids,
        "commute-dark" to R.drawable.commute_dark,
        "flow-state2-dark" to R.drawable.flow_state2_dark,
        "soundscan" to R.drawable.soundscan,
        "morning-gratitude-dark" to R.drawable.morning_gratitude_dark,
        "sleep-affirmations" to R.drawable.sleep_affirmations,
        "resolutions-dark" to R.drawable.resolutions_dark,
        "morning-brew-dark" to R.drawable.morning_brew_dark,
        "ambient-fan-dark" to R.drawable.ambient_fan_dark,
        "up-at-night-dark" to R.drawable.up_at_night_dark,
        "advanced1" to R.drawable.advanced1,
        "ambient-pink-noise" to R.drawable.ambient_pink_noise,
        "wind-down-dark" to R.drawable.wind_down_dark,
        "sunday-scaries" to R.drawable.sunday_scaries,
        "sick-day" to R.drawable.sick_day,
        "foundations1" to R.drawable.foundations1,
        "foundations4-dark" to R.drawable.foundations4_dark,
        "storm" to R.drawable.storm,
        "deep-rest-dark" to R.drawable.deep_rest_dark,
        "ambient-snowy-night" to R.drawable.ambient_snowy_night,
        "bridgefoundations" to R.drawable.bridgefoundations,
        "letting-go" to R.drawable.letting_go,
        "anxiety-dark" to R.drawable.anxiety_dark,
        "relaxation3-dark" to R.drawable.relaxation3_dark,
        "birdsong-dark" to R.drawable.birdsong_dark,
        "energy-dark" to R.drawable.energy_dark,
        "breaking-habits" to R.drawable.breaking_habits,
        "bedtime-gratitude-dark" to R.drawable.bedtime_gratitude_dark,
        "burnout-relief-dark" to R.drawable.burnout_relief_dark,
        "resolutions" to R.drawable.resolutions,
        "deep-rest" to R.drawable.deep_rest,
        "kids-dark" to R.drawable.kids_dark,
        "cleaning-dark" to R.drawable.cleaning_dark,
        "storm-dark" to R.drawable.storm_dark,
        "concentrate-dark" to R.drawable.concentrate_dark,
        "loneliness" to R.drawable.loneliness,
        "joy-dark" to R.drawable.joy_dark,
        "procrastination" to R.drawable.procrastination,
        "advanced2" to R.drawable.advanced2,
        "daily-meditation" to R.drawable.daily_meditation,
        "brain-fog" to R.drawable.brain_fog,
        "ambient-pink-noise-dark" to R.drawable.ambient_pink_noise_dark,
        "task-timer" to R.drawable.task_timer,
        "relaxation2" to R.drawable.relaxation2,
        "ambient-white-noise-dark" to R.drawable.ambient_white_noise_dark,
        "morning-brew" to R.drawable.morning_brew,
        "creativity-dark" to R.drawable.creativity_dark,
        "holiday" to R.drawable.holiday,
        "energy" to R.drawable.energy,
        "task-timer-dark" to R.drawable.task_timer_dark,
        "walking" to R.drawable.walking,
        "deep-sleep1" to R.drawable.deep_sleep1,
        "wakeup-dark" to R.drawable.wakeup_dark,
        "ambient-forest-dark" to R.drawable.ambient_forest_dark,
        "creativity" to R.drawable.creativity,
        "midday-reset-dark" to R.drawable.midday_reset_dark,
        "foundations4" to R.drawable.foundations4,
        "sos-dark" to R.drawable.sos_dark,
        "ambient-rainy-woods" to R.drawable.ambient_rainy_woods,
        "positivity-revamp-dark" to R.drawable.positivity_revamp_dark,
        "sleep-piano" to R.drawable.sleep_piano,
        "bridgemood-dark" to R.drawable.bridgemood_dark,
        "ambient-stream" to R.drawable.ambient_stream,
        "shower-dark" to R.drawable.shower_dark,
        "wind-down" to R.drawable.wind_down,
        "brain-fog-dark" to R.drawable.brain_fog_dark,
        "ambient-rainy-woods-dark" to R.drawable.ambient_rainy_woods_dark,
        "waves-dark" to R.drawable.waves_dark,
        "placeholder-dark" to R.drawable.placeholder_dark,
        "sunset" to R.drawable.sunset,
        "immersive-breath-dark" to R.drawable.immersive_breath_dark,
        "cleaning" to R.drawable.cleaning,
        "happiness1-dark" to R.drawable.happiness1_dark,
        "productivity1-dark" to R.drawable.productivity1_dark,
        "reflection-dark" to R.drawable.reflection_dark,
        "foundations5" to R.drawable.foundations5,
        "ambient-thunderstorm" to R.drawable.ambient_thunderstorm,
        "pomodoro-dark" to R.drawable.pomodoro_dark,
        "ambient-rainy-city" to R.drawable.ambient_rainy_city,
        "unguided-dark" to R.drawable.unguided_dark,
        "between-dreams-dark" to R.drawable.between_dreams_dark,
        "ambient-riverboat" to R.drawable.ambient_riverboat,
        "relax-dark" to R.drawable.relax_dark,
        "midnight-rest" to R.drawable.midnight_rest,
        "nightly-review-dark" to R.drawable.nightly_review_dark,
        "ambient-campfire-dark" to R.drawable.ambient_campfire_dark,
        "stretch" to R.drawable.stretch,
        "loving-kindness" to R.drawable.loving_kindness,
        "body-scan" to R.drawable.body_scan,
        "joy" to R.drawable.joy,
        "loving-kindness-dark" to R.drawable.loving_kindness_dark,
        "deep-breathing-dark" to R.drawable.deep_breathing_dark,
        "tranquil-sleep" to R.drawable.tranquil_sleep,
        "ambient-snowy-night-dark" to R.drawable.ambient_snowy_night_dark,
        "ambient-riverboat-dark" to R.drawable.ambient_riverboat_dark,
        "in-the-zone-dark" to R.drawable.in_the_zone_dark,
        "ambient-train" to R.drawable.ambient_train,
        "foundations3-dark" to R.drawable.foundations3_dark,
        "happiness1" to R.drawable.happiness1,
        "relaxation2-dark" to R.drawable.relaxation2_dark,
        "journal" to R.drawable.journal,
        "workstress-dark" to R.drawable.workstress_dark,
        "sos" to R.drawable.sos,
        "breathe-dark" to R.drawable.breathe_dark,
        "deep-focus" to R.drawable.deep_focus,
        "off-to-neverland-dark" to R.drawable.off_to_neverland_dark,
        "morning-gratitude" to R.drawable.morning_gratitude,
        "confidence-dark" to R.drawable.confidence_dark,
        "burnout-relief" to R.drawable.burnout_relief,
        "back-to-sleep" to R.drawable.back_to_sleep,
        "placeholder" to R.drawable.placeholder,
        "music-dark" to R.drawable.music_dark,
        "sleep-dark" to R.drawable.sleep_dark,
        "eveningescape-dark" to R.drawable.eveningescape_dark,
        "up-the-mountain-dark" to R.drawable.up_the_mountain_dark,
        "on-the-road-dark" to R.drawable.on_the_road_dark,
        "back-to-sleep-dark" to R.drawable.back_to_sleep_dark,
        "workstress" to R.drawable.workstress,
        "gratitude" to R.drawable.gratitude,
        "ambient-dryer-dark" to R.drawable.ambient_dryer_dark,
        "positivity-revamp" to R.drawable.positivity_revamp,
        "advanced1-dark" to R.drawable.advanced1_dark,
        "wakeup" to R.drawable.wakeup,
        "bridgemood" to R.drawable.bridgemood,
        "ambient-wind-dark" to R.drawable.ambient_wind_dark,
        "deep-focus-dark" to R.drawable.deep_focus_dark,
        "productivity1" to R.drawable.productivity1,
        "breaking-habits-dark" to R.drawable.breaking_habits_dark,
        "relaxation-dark" to R.drawable.relaxation_dark,
        "dream-scenes-dark" to R.drawable.dream_scenes_dark,
        "pomodoro" to R.drawable.pomodoro,
        "midday-reset" to R.drawable.midday_reset,
        "tranquil-sleep-dark" to R.drawable.tranquil_sleep_dark,
        "relax" to R.drawable.relax,
        "pain-plan-dark" to R.drawable.pain_plan_dark,
        "sleep-kids-dark" to R.drawable.sleep_kids_dark,
        "above-the-clouds" to R.drawable.above_the_clouds,
        "midnight-rest-dark" to R.drawable.midnight_rest_dark,
        "sunset-dark" to R.drawable.sunset_dark,
        "ambient-brown-noise-dark" to R.drawable.ambient_brown_noise_dark,
        "sound-asleep" to R.drawable.sound_asleep,
        "advanced5-dark" to R.drawable.advanced5_dark,
        "eating-dark" to R.drawable.eating_dark,
        "advanced2-dark" to R.drawable.advanced2_dark,
        "on-the-tracks" to R.drawable.on_the_tracks,
        "body-scan-dark" to R.drawable.body_scan_dark,
        "nap" to R.drawable.nap,
        "advanced3" to R.drawable.advanced3,
        "forgiveness" to R.drawable.forgiveness,
        "holiday-dark" to R.drawable.holiday_dark,
        "bridgefoundations-dark" to R.drawable.bridgefoundations_dark,
        "ambient-rain-dark" to R.drawable.ambient_rain_dark,
        "between-dreams" to R.drawable.between_dreams,
        "ambient-campfire" to R.drawable.ambient_campfire,
        "grief" to R.drawable.grief,
        "nap-dark" to R.drawable.nap_dark,
        "music" to R.drawable.music,
        "bells" to R.drawable.bells,
        "quick-refocus" to R.drawable.quick_refocus,
        "foundations3" to R.drawable.foundations3,
        "ambient-thunderstorm-dark" to R.drawable.ambient_thunderstorm_dark,
        "ambient-white-noise" to R.drawable.ambient_white_noise,
        "advanced4-dark" to R.drawable.advanced4_dark,
        "on-the-road" to R.drawable.on_the_road,
        "above-the-clouds-dark" to R.drawable.above_the_clouds_dark,
        "ambient-forest" to R.drawable.ambient_forest,
        "birdsong" to R.drawable.birdsong,
        "parent" to R.drawable.parent,
        "shower" to R.drawable.shower,
        "evening-reset" to R.drawable.evening_reset,
        "pain-dark" to R.drawable.pain_dark,
        "embracechange" to R.drawable.embracechange,
        "ambient-stream-dark" to R.drawable.ambient_stream_dark
    )

    // Falls back to a placeholder icon when no asset is registered under the name
    fun resourceIdFor(name: String): Int {
        // The Elvis operator returns a found ID at once. Only a null lookup enters the run block,
        // and that block's last expression becomes the result.
        return assetIds[name] ?: run {
            if (assetIds[name] == null) {
                // The logged name is the full key after the caller's rewriting, dark suffix
                // included. For example, "foo-dark" shows exactly which string failed to match,
                // not the original imageName.
                Logger.log("[ASSETS_DEBUG] couldnt find asset with name: $name")
            }
            // This is R.drawable.icon_placeholder, a different resource from the "placeholder" and
            // "placeholder-dark" entries in assetIds. The fallback ignores the theme, so a missing
            // "-dark" key gets this icon, not the light variant of the same name.
            R.drawable.icon_placeholder
        }
    }

    /**
     * Builds the key in three steps: remove every "plan_icon_", replace every "pain" substring
     * with "pain-plan", then append "-dark" when darkMode is true. Example: "plan_icon_pain" with
     * darkMode true becomes "pain", then "pain-plan", then "pain-plan-dark", which maps to
     * R.drawable.pain_plan_dark. The rename makes a plan resolve to the pain_plan drawables, not
     * the single's pain drawable. Example: "plan_icon_focus" with darkMode false becomes "focus"
     * and maps to R.drawable.focus.
     */
    fun planIconResId(plan: Plan, darkMode: Boolean): Int {
        // Both replace calls act on every occurrence anywhere in the string, not just a prefix, so
        // any name containing "pain" is rewritten too. The if expression is the right operand of
        // +, so the suffix goes onto the whole rewritten name. The second replace runs before the
        // suffix is added, so the suffix itself is never rewritten.
        return resourceIdFor(plan.imageName.replace("plan_icon_", "").replace("pain", "pain-plan") + if (darkMode) "-dark" else "")
    }

    /**
     * Follows the same path as planIconResId without the "pain" rename. "single_icon_pain" becomes
     * "pain" and maps to R.drawable.pain, or "pain-dark" and R.drawable.pain_dark in dark mode.
     * Example: "single_icon_sleep" with darkMode true becomes "sleep-dark", which maps to
     * R.drawable.sleep_dark. A name with no dark entry in assetIds falls back to icon_placeholder
     * in dark mode, even if its light entry exists.
     */
    fun singleIconResId(single: Single, darkMode: Boolean): Int {
        // replace removes "single_icon_" wherever it appears. A name that lacks it passes through
        // unchanged, so an imageName already in key form still resolves. An empty result after
        // stripping ("" or "-dark") is not a key in assetIds and ends at the placeholder.
        return resourceIdFor(single.imageName.replace("single_icon_", "") + if (darkMode) "-dark" else "")
    }

    /**
     * Light-theme shorthand, equal to calling the two-argument version with darkMode false. It
     * returns a dark drawable only when the stripped imageName itself already ends in "-dark", for
     * example "single_icon_sleep-dark".
     */
    fun singleIconResId(single: Single) = AssetIcons.singleIconResId(single, false)

    /**
     * Light-theme shorthand for plans, equal to the two-argument version with darkMode false. The
     * "pain" rename still applies, so "plan_icon_pain" gives R.drawable.pain_plan, not
     * R.drawable.pain.
     */
    fun planIconResId(plan: Plan) = AssetIcons.planIconResId(plan, false)
}
