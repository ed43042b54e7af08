/*
 * An immutable, serializable triple of three values that may be null, with element-wise equality,
 * a matching hash, and a string such as "(a, b, c)".
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // Elements are compared in order with VoGlassTheme.areEqual, stopping at the first
        // mismatch.
        if (!VoGlassTheme.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!VoGlassTheme.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!VoGlassTheme.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int i2 = 0;
        // Null elements add 0. For example, with first null, a second hash of 2 and a third hash
        // of 3, the result is (0*31 + 2)*31 + 3 = 65.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 == null) {
            i2 = 0;
        } else {
            i2 = obj2.hashCode();
        }
        int i3 = (hashCode + i2) * 31;
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return i3 + i;
    }

    public final String toString() {
        // Null elements print as "null".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
