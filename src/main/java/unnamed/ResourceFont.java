/*
 * Value type for a font taken from a resource id, weight and variation settings, with equals and
 * hashCode built over those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont {
    public final int resId;
    public final kw3 variationSettings;
    public final FontWeight weight;

    public ResourceFont(int resId, FontWeight weight, kw3 variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceFont) {
                ResourceFont resourceFont = (ResourceFont) obj;
                if (this.resId == resourceFont.resId) {
                    // areEqual lets both weights be null and still match.
                    if (Intrinsics.areEqual(this.weight, resourceFont.weight)) {
                        return this.variationSettings.equals(resourceFont.variationSettings);
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: resId 2 and weight 400 give (2*31 + 400) * 29791 = 13763442, to which the hash of
     * variationSettings.a is added.
     */
    @Override
    public final int hashCode() {
        // 29791 == 31 * 31 * 31
        return this.variationSettings.a.hashCode() + (((this.resId * 31) + this.weight.weight) * 29791);
    }

    @Override
    public final String toString() {
        // Style and loading strategy are printed as fixed text, and variationSettings is left out.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
