/*
 * Inclusive range of longs from a to b, iterated through ij5, with every empty range (a greater
 * than b) treated as one value.
 */
package unnamed;

import java.util.Iterator;

public final class jj5 implements Iterable, z05 {
   public final long a;
   public final long b;

   public jj5(long start, long end) {
      this.a = start;
      long last;
      if (start < end) {
         // The subtracted term is always 0, so b equals end in both branches.
         last = end - (0L < 0L ? 1L : 0L);
      } else {
         last = end;
      }

      this.b = last;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof jj5) {
         // Two empty ranges are equal whatever their bounds, e.g. 5..3 and 9..1, matching
         // hashCode's -1 for every empty range.
         if (!this.isEmpty() || !((jj5)other).isEmpty()) {
            jj5 range = (jj5)other;
            if (this.a != range.a || this.b != range.b) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.isEmpty() ? -1 : Long.hashCode(this.a) * 31 + Long.hashCode(this.b);
   }

   public final boolean isEmpty() {
      return this.a > this.b;
   }

   @Override
   public final Iterator iterator() {
      return new ij5(this.a, this.b);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append(this.a);
      // Prints both bounds joined by two dots, e.g. 1..4, even for an empty range.
      return builder + ".." + this.b;
   }
}
