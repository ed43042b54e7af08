/*
 * Pointer icon value identified by a numeric type that is narrowed to a short when stored.
 * Equality requires exactly this class and the same type, and hashCode returns the type, so equal
 * icons always hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class AndroidPointerIcon implements PointerIcon {
    public final short type;

    public AndroidPointerIcon(int type) {
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!AndroidPointerIcon.class.equals(cls)) {
            return false;
        }
        if (this.type == ((AndroidPointerIcon) obj).type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return ExceptionFactory.format(this.type, "AndroidPointerIcon(type=", ")");
    }
}
