/*
 * Aligns a placeable by a line that er0 reports for it, and mirrors the offset for right-to-left
 * layouts.
 */
package unnamed;

public final class LineAlignment extends qgc {
    public final er0 lineProvider;

    public LineAlignment(er0 lineProvider) {
        this.lineProvider = lineProvider;
    }

    @Override
    public final Integer l(a87 placeable) {
        return this.lineProvider.j(placeable);
    }

    @Override
    public final int j(int size, int i, f35 layoutDirection, a87 placeable, int i2) {
        int linePosition = this.lineProvider.j(placeable);
        if (linePosition != Integer.MIN_VALUE) {
            int i3 = i2 - linePosition;
            return layoutDirection == f35.Rtl ? (size - i) - i3 : i3;
        }
        return 0;
    }
}
