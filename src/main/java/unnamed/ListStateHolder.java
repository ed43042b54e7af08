/*
 * Value object that copies b and c from an ow3 and compares by both.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListStateHolder {
    public final List items;
    public final boolean flag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListStateHolder)) {
            return false;
        }
        ListStateHolder listStateHolder = (ListStateHolder) obj;
        // items must be non-null here, or equals throws NullPointerException.
        if (!this.items.equals(listStateHolder.items) || this.flag != listStateHolder.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The null third element is the same for every object, so equal objects still hash alike.
        return Objects.hash(new Object[]{this.items, Boolean.valueOf(this.flag), null});
    }

    public ListStateHolder(ow3 source) {
        this.items = source.b;
        this.flag = source.c;
    }
}
