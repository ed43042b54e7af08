/*
 * Value object that pairs a feature-flags cache snapshot with a nonzero reason code. Equality,
 * hashing and the readable form cover both fields.
 */
package unnamed;

public final class DataUpdatedEvent extends BaseSegmentSource {
   public final int reason;
   public final FeatureFlagsCacheSnapshot cacheSnapshot;

   public DataUpdatedEvent(FeatureFlagsCacheSnapshot cacheSnapshot, int reason) {
      // A zero reason is rejected by throwing null, which the runtime raises as a
      // NullPointerException.
      if (reason != 0) {
         this.cacheSnapshot = cacheSnapshot;
         this.reason = reason;
      } else {
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DataUpdatedEvent) {
            DataUpdatedEvent event = (DataUpdatedEvent)other;
            if (this.cacheSnapshot.equals(event.cacheSnapshot) && this.reason == event.reason) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier pattern: the snapshot hash times 31, plus the helper's hash
      // of the reason.
      int hash = this.cacheSnapshot.hashCode() * 31;
      return BundleUtils.hashOf(this.reason) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DataUpdated(cacheSnapshot=");
      builder.append(this.cacheSnapshot);
      builder.append(", reason=");
      // The reason is printed through the naming helper, not as its raw number.
      builder.append(BundleUtils.nameOf(this.reason));
      builder.append(')');
      return builder.toString();
   }
}
