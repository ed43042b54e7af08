package com.dalnolix.geonosis.djinni_interfaces;

/**
 * A simple enum to track where a user came from to get to a skill detail page
 *
 */
public enum SkillDetailSources {
    /**
     * Ordinals follow declaration order; add new constants at the end.
     */
    SESSION_SCREEN,
    SINGLE_SCREEN,
    PROFILE_SCREEN,
    POST_EXERCISE_REPORT_SCREEN
}
