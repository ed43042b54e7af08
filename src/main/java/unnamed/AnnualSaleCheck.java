/*
 * Immutable value holding an eligibility, optional RevenueCat offerings and an optional
 * resolution. Equality, hashing and text are built from all three fields.
 */
package unnamed;

import com.revenuecat.purchases.Offerings;
import kotlin.jvm.internal.Intrinsics;

public final class AnnualSaleCheck {
    public final Eligibility eligibility;
    public final Offerings offerings;
    public final Resolution resolution;

    public AnnualSaleCheck(Eligibility eligibility, Offerings offerings, Resolution resolution) {
        this.eligibility = eligibility;
        this.offerings = offerings;
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnualSaleCheck)) {
            return false;
        }
        AnnualSaleCheck annualSaleCheck = (AnnualSaleCheck) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matches the null-tolerant hashCode.
        if (Intrinsics.areEqual(this.eligibility, annualSaleCheck.eligibility) && Intrinsics.areEqual(this.offerings, annualSaleCheck.offerings) && Intrinsics.areEqual(this.resolution, annualSaleCheck.resolution)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // eligibility is dereferenced directly, so it must be non-null, while the two nullable
        // fields add 0. The hash is (e*31 + o)*31 + r; for example, hashes 1, null and 2 give
        // 31*31 + 2 = 963.
        int hash = this.eligibility.hashCode() * 31;
        int i2 = 0;
        Offerings offerings = this.offerings;
        int i3 = (hash + (offerings == null ? 0 : offerings.hashCode())) * 31;
        Resolution resolution = this.resolution;
        if (resolution != null) {
            i2 = resolution.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "AnnualSaleCheck(eligibility=" + this.eligibility + ", offerings=" + this.offerings + ", resolution=" + this.resolution + ")";
    }
}
