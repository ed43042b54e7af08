/*
 * Immutable record pairing a payload with start and end times and a layout direction, all fixed at
 * construction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TimedItem {
    public final Density3 payload;
    public final long startTime;
    public final long endTime;
    public final LayoutDirection source;

    public TimedItem(long startTime, long endTime, Density3 payload, LayoutDirection source) {
        this.payload = payload;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
    }
}
