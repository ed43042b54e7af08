/*
 * An immutable pair of a variant name and an optional payload string, with value equality and a
 * printable form labelled Override.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VariantOverride {
   public final String payload;
   public final String variant;

   /**
    * Arguments come variant first, then payload, the reverse of the field declaration order.
    */
   public VariantOverride(String variant, String payload) {
      this.variant = variant;
      this.payload = payload;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof VariantOverride)) {
            return false;
         }

         VariantOverride that = (VariantOverride)other;
         // variant is compared with equals directly and so must be non-null; payload may be null
         // on either side.
         if (!this.variant.equals(that.variant) || !Intrinsics.areEqual(this.payload, that.payload)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the variant hash plus the payload hash, with 0 for a null payload, e.g.
      // variant "a" (hash 97) and no payload give 3007.
      int variantHash = this.variant.hashCode() * 31;
      String payload = this.payload;
      int payloadHash;
      if (payload == null) {
         payloadHash = 0;
      } else {
         payloadHash = payload.hashCode();
      }

      return variantHash + payloadHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Override(variant=");
      builder.append(this.variant);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(")");
      return builder.toString();
   }
}
