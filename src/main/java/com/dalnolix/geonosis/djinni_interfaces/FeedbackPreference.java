/*
 * Holds an id, a display name and an on/off flag as a final-field record with a readable toString.
 * It defines no equals or hashCode, so two instances with identical fields are still unequal and
 * hash by identity.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public final class FeedbackPreference
{

    final String id;

    final String displayName;

    final boolean enabled;

    public FeedbackPreference(
            String id,
            String displayName,
            boolean enabled)
    {
        this.id = id;
        this.displayName = displayName;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        String tmp = "FeedbackPreference{";
        tmp += "id=" + id + ",";
        tmp += "displayName=" + displayName + ",";
        tmp += "enabled=" + enabled;
        tmp += "}";
        return tmp;
    }
}
