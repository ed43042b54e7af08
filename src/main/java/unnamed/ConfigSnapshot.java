/*
 * Copies the fields of a LayoutState one to one into final fields. toBuilder copies them back into
 * a new LayoutState, so a round trip from builder to snapshot and back keeps every value.
 */
package unnamed;

public final class ConfigSnapshot {
    public final int width;
    public final int height;
    public final long startTime;
    public final long endTime;
    public final long anchorTime;
    public final long duration;
    public final ColorSpec cursor;
    public final boolean dirty;
    public final Step[] segments;
    public final int count;
    public final Easing primaryBounds;
    public final Easing secondaryBounds;
    public final boolean visible;
    public final int index;

    public ConfigSnapshot(LayoutState builder) {
        super();
        this.width = builder.width;
        this.height = builder.height;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.anchorTime = builder.anchorTime;
        this.duration = builder.duration;
        ColorSpec cursor = builder.cursor;
        // cursor is the only field checked: a null cursor in the builder throws
        // NullPointerException.
        cursor.getClass();
        this.cursor = cursor;
        this.dirty = builder.dirty;
        // The segments array is shared by reference, so writes to its elements through the builder
        // also show up in this snapshot.
        this.segments = builder.segments;
        this.count = builder.count;
        this.primaryBounds = builder.primaryBounds;
        this.secondaryBounds = builder.secondaryBounds;
        this.visible = builder.visible;
        this.index = builder.index;
    }

    public final LayoutState toBuilder() {
        // Each call returns a fresh LayoutState, so edits to it leave this snapshot unchanged,
        // apart from the shared segments array.
        LayoutState builder = new LayoutState();
        builder.width = this.width;
        builder.height = this.height;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.anchorTime = this.anchorTime;
        builder.duration = this.duration;
        builder.cursor = this.cursor;
        builder.dirty = this.dirty;
        builder.segments = this.segments;
        builder.count = this.count;
        builder.primaryBounds = this.primaryBounds;
        builder.secondaryBounds = this.secondaryBounds;
        builder.visible = this.visible;
        builder.index = this.index;
        return builder;
    }
}
