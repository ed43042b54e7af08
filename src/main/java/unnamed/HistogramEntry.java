/*
 * Value object for a histogram metric that pairs a key with a double. Equality compares keys with
 * equals and values with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which is
 * consistent with the Double.hashCode used in hashCode.
 */
package unnamed;

public final class HistogramEntry extends MetricEvent {
   public final String key;
   public final double value;

   public HistogramEntry(String key, double value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HistogramEntry) {
            HistogramEntry upSampledTexture = (HistogramEntry)other;
            if (!this.key.equals(upSampledTexture.key)) {
               return false;
            } else {
               return Double.compare(this.value, upSampledTexture.value) == 0;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Double.hashCode(this.value) + this.key.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "RecordHistogram(key=" + this.key + ", value=" + this.value + ")";
   }
}
