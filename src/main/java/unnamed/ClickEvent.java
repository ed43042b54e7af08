/*
 * Immutable event with a banner, an optional button id and a nonzero action code, with value
 * equality and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickEvent extends BannerEvent {

    public final Banner banner;
    public final String buttonId;
    public final int action;

    public ClickEvent(Banner banner, String buttonId, int action) {
        // A zero action is rejected: throwing null raises a NullPointerException, so no instance
        // is ever built with action 0.
        if (action == 0) {
            throw null;
        }
        this.banner = banner;
        this.buttonId = buttonId;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ClickEvent)) return false;
            ClickEvent that = (ClickEvent) other;
            // Banners are compared by reference, but button ids by value.
            if (this.banner != that.banner) return false;
            // areEqual accepts nulls, so two events with no button id count as equal here.
            if (!Intrinsics.areEqual(this.buttonId, that.buttonId)) return false;
            if (this.action == that.action) return true;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.banner.hashCode() * 31;
        String buttonId = this.buttonId;

        // Computes (banner hash * 31 + button id hash, or 0 when null) * 31 + hashOf(action).
        return BundleUtils.hashOf(this.action) + ((result + (buttonId == null ? 0 : buttonId.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // The action is shown through nameOf and not as its raw int.
        return "ClickEvent(banner=" + this.banner + ", buttonId=" + this.buttonId + ", action=" + BundleUtils.nameOf(this.action) + ")";
    }
}
