/*
 * Value holding an original ju, a replaceable substitution, an isShowingSubstitution flag and an
 * optional if6 cache. equals, hashCode and toString all read all four fields, so changing the
 * substitution, the flag or the cache changes equality and the hash. Such an instance must not be
 * mutated while it sits in a hash-based collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final ju original;
    public ju substitution;
    public boolean isShowingSubstitution;
    public if6 layoutCache;

    public TextSubstitutionValue(ju original, ju substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new instance starts with the flag off and no cache.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!Intrinsics.areEqual(this.original, textSubstitutionValue.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substitution, textSubstitutionValue.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutCache, textSubstitutionValue.layoutCache)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // original and substitution must be non-null here. layoutCache may be null, and it then
        // contributes 0.
        int hashCode = this.original.hashCode() * 31;
        int hashCode2 = this.substitution.hashCode();
        // The boolean flag is folded into the running hash with HashFunctions.c before the cache
        // hash is added.
        int a = HashFunctions.c((hashCode2 + hashCode) * 31, 31, this.isShowingSubstitution);
        if6 cache = this.layoutCache;
        return a + (cache == null ? 0 : cache.hashCode());
    }

    public final String toString() {
        ju substitution = this.substitution;
        boolean z = this.isShowingSubstitution;
        if6 cache = this.layoutCache;
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + substitution + ", isShowingSubstitution=" + z + ", layoutCache=" + cache + ")";
    }
}
