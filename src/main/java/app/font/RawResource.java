/*
 * Wraps an integer resource id as a value object: equality and hashCode depend only on the id, and
 * toString prints it as RawRes(resId=...).
 */
package app.font;

public final class RawResource {
    public final int resId;

    public RawResource(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RawResource) {
            return this.resId == ((RawResource) other).resId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "RawRes(resId=" + this.resId + ")";
    }
}
