/*
 * Immutable value pairing a timestamp with a report string, with equality, hashing and a readable
 * toString all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedAnr {
   public final long timestamp;
   public final String report;

   public PreparedAnr(long timestamp, String report) {
      this.timestamp = timestamp;
      this.report = report;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreparedAnr)) {
         return false;
      } else {
         PreparedAnr anr = (PreparedAnr)other;
         if (this.timestamp != anr.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.report, anr.report)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash mixes both fields the usual way, timestamp's hash times 31 plus the report's hash, so
      // objects equal under equals get the same value.
      int result = Long.hashCode(this.timestamp);
      return result * 31 + this.report.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("PreparedAnr(timestamp=")).append(this.timestamp).append(", report=");
      String report = this.report;
      return ObjectEquals.appendAndClose(builder, report, ')');
   }
}
