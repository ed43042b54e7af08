/*
 * Describes where a skill detail screen was opened from, as a Parcelable that navigation arguments
 * can carry. getSource maps each of the four checked payload types to a SkillDetailSources value,
 * and getSourceId gives its id. Types that hold an id return it, singleton types return an empty
 * string, and any other subtype reaches Checks.unreachable.
 */
package com.dalnolix.geonosis.features.skills.skillDetail;

import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.SkillDetailSources;

import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.NamedPayload;
import unnamed.SingletonOne;
import unnamed.SingletonTwo;
import unnamed.StringPayload;

public abstract class SkillDetailSource implements Parcelable {
    public static final int $stable = 8;

    /**
     * The no-argument constructor is private, so only this public ConstructorMarker overload lets
     * subclasses outside the class chain to it.
     */
    public SkillDetailSource(ConstructorMarker constructorMarker) {
        this();
    }

    public final SkillDetailSources getSource() {
        // The instanceof order matters only if a type matched more than one check; the first match
        // wins.
        if (this instanceof StringPayload) {
            return SkillDetailSources.SESSION_SCREEN;
        }
        if (this instanceof NamedPayload) {
            return SkillDetailSources.SINGLE_SCREEN;
        }
        if (this instanceof SingletonTwo) {
            return SkillDetailSources.PROFILE_SCREEN;
        }
        if (this instanceof SingletonOne) {
            return SkillDetailSources.POST_EXERCISE_REPORT_SCREEN;
        }
        // Reached only by a subtype outside the four checked here.
        Checks.unreachable();
        return null;
    }

    public final String getSourceId() {
        if (this instanceof StringPayload) {
            return ((StringPayload) this).id;
        }
        if (this instanceof NamedPayload) {
            return ((NamedPayload) this).id;
        }
        if (this instanceof SingletonTwo) {
            // Both singleton sources carry no id and yield an empty string rather than null.
            return "";
        }
        if (this instanceof SingletonOne) {
            return "";
        }
        Checks.unreachable();
        return null;
    }

    private SkillDetailSource() {
    }
}
