/*
 * Mutable record with an id and a list it may belong to; bounds and anchors start null.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasuredItem implements Registrable {
    public final int id;
    public final ArrayList<Object> items;
    public Float minValue;
    public Float maxValue;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;

    public MeasuredItem(int id, ArrayList<Object> items) {
        this.id = id;
        this.items = items;
        this.minValue = null;
        this.maxValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public boolean isRegistered() {
        // MeasuredItem does not override equals, so this checks whether this exact object is in
        // the list.
        return items.contains(this);
    }
}
