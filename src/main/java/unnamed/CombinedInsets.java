/*
 * Adds fixed extra padding to a provider's current insets: the left side adds extraPadding.a and
 * the bottom adds extraPadding.b, each passed through density.y0, while top and right add y0 of
 * zero. Insets are read again from the provider on every call, so results follow its changes.
 * Equality and hashing use both the provider and the padding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Insets that add fixed extra paddings to the current insets of a provider.
 */
public final class CombinedInsets implements uua {
    public final InsetsProvider contentPadding;
    public final qp3 extraPadding;

    public CombinedInsets(InsetsProvider contentPadding, qp3 extraPadding) {
        this.contentPadding = contentPadding;
        this.extraPadding = extraPadding;
    }

    @Override
    public final int d(dm2 density, f35 layoutDirection) {
        int left = contentPadding.getInsets().left;
        return density.y0(extraPadding.a) + left;
    }

    @Override
    public final int a(dm2 density) {
        int top = contentPadding.getInsets().top;
        // Top and right get no extra padding, but the value still goes through y0.
        return density.y0(0.0F) + top;
    }

    @Override
    public final int b(dm2 density, f35 layoutDirection) {
        int right = contentPadding.getInsets().right;
        return density.y0(0.0F) + right;
    }

    @Override
    public final int c(dm2 density) {
        int bottom = contentPadding.getInsets().bottom;
        return density.y0(extraPadding.b) + bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CombinedInsets)) return false;

        CombinedInsets insets = (CombinedInsets) other;
        if (!Intrinsics.areEqual(insets.contentPadding, contentPadding)) return false;
        if (!insets.extraPadding.equals(extraPadding)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int contentHash = contentPadding.hashCode();
        // Hash is 31 times the padding hash plus the provider hash, consistent with equals since
        // both fields take part.
        return extraPadding.hashCode() * 31 + contentHash;
    }

    @Override
    public final String toString() {
        return "(" + contentPadding + " + " + extraPadding + ")";
    }
}
