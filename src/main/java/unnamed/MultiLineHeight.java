/*
 * Describes a height limit whose minimum is one or two lines and whose maximum, as toString
 * reports it, is Integer.MAX_VALUE.
 */
package unnamed;

public final class MultiLineHeight implements HeightLimits {

    public final int minHeightInLines;

    public MultiLineHeight(int i) {
        // Only bit 0 matters here: 1 or 3 gives a minimum of 1, while 0 or 2 gives 2.
        this.minHeightInLines = (i & 1) != 0 ? 1 : 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && MultiLineHeight.class == obj.getClass()) {
                MultiLineHeight multiLineHeight = (MultiLineHeight) obj;
                if (this.minHeightInLines != multiLineHeight.minHeightInLines) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum wraps around: for a minimum of 1, Integer.MAX_VALUE + 31 gives -2147483618.
        return Integer.MAX_VALUE + (this.minHeightInLines * 31);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.concatInt(this.minHeightInLines, "MultiLine(minHeightInLines=", ", maxHeightInLines=2147483647)");
    }
}
