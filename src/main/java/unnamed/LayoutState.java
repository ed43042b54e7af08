/*
 * Mutable holder of layout and timing values (sizes, times, bounds curves, step segments and an
 * index). It has no logic of its own.
 */
package unnamed;

public final class LayoutState {
    public long anchorTime;
    public ColorSpec cursor;
    public boolean dirty;
    public Step[] segments;
    public int count;
    public TimingCurve primaryBounds;
    public TimingCurve secondaryBounds;
    public int width;
    public boolean visible;
    public long startTime;
    public long duration;
    public long endTime;
    public int index;
    public int height;
}
