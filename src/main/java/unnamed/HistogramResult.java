/*
 * An immutable value holding a count with the minimum, maximum and average of a series, plus
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class HistogramResult {
    public final long count;
    public final double min;
    public final double max;
    public final double avg;

    public HistogramResult(long count, double min, double max, double avg) {
        this.count = count;
        this.min = min;
        this.max = max;
        this.avg = avg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistogramResult)) {
            return false;
        }
        HistogramResult result = (HistogramResult) other;
        if (this.count != result.count) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(this.min, result.min) != 0) {
            return false;
        }
        if (Double.compare(this.max, result.max) != 0) {
            return false;
        }
        return Double.compare(this.avg, result.avg) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in count, then min, then max, then avg, in the same order that equals compares
        // them.
        int result = Long.hashCode(this.count) * 31;
        result = HashCodeUtils.combine(this.min, result, 31);
        result = HashCodeUtils.combine(this.max, result, 31);
        return Double.hashCode(this.avg) + result;
    }

    @Override
    public final String toString() {
        return "HistogramResult(count=" + this.count + ", min=" + this.min + ", max=" + this.max + ", avg=" + this.avg + ")";
    }
}
