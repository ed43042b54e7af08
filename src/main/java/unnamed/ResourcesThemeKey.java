/*
 * Pairs a Resources with a Theme that may be null, as a value key. Two keys are equal when their
 * classes match exactly, their resources are equal, and their themes are equal or both null.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && ResourcesThemeKey.class == o.getClass()) {
            ResourcesThemeKey other = (ResourcesThemeKey) o;
            // resources is dereferenced here, so it must be non-null for equals, although hashCode
            // accepts null.
            if (this.resources.equals(other.resources)) {
                Resources.Theme theme = this.theme;
                Resources.Theme otherTheme = other.theme;
                return Objects.equals(theme, otherTheme);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
