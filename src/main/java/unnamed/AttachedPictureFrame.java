/*
 * Models an ID3v2 attached-picture (APIC) frame that holds a MIME type, an optional description, a
 * picture type and the raw image bytes. Equality and hashing compare contents, including the bytes
 * element by element. populateMetadata passes the image and its type to a MetadataBuilder as
 * artwork.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends NamedValue2 {
   public final String mimeType;
   public final String description;
   public final short pictureType;
   public final byte[] pictureData;

   public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
      super("APIC");
      this.mimeType = mimeType;
      this.description = description;
      // The int picture type is narrowed to short, so values outside -32768..32767 wrap; for
      // example, 65536 becomes 0.
      this.pictureType = (short) pictureType;
      this.pictureData = pictureData;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other != null) {
            if (AttachedPictureFrame.class != other.getClass()) {
               result = false;
               return result;
            }

            AttachedPictureFrame frame = (AttachedPictureFrame) other;
            // mimeType is dereferenced directly and must be non-null, while description may be
            // null. The picture bytes match by content, not by array identity.
            if (this.pictureType == frame.pictureType && this.mimeType.equals(frame.mimeType) && Objects.equals(this.description, frame.description) && Arrays.equals(this.pictureData, frame.pictureData)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int mimeHash = HashHelper.combine((527 + this.pictureType) * 31, 31, this.mimeType);
      String description = this.description;
      int descriptionHash;
      if (description != null) {
         descriptionHash = description.hashCode();
      } else {
         descriptionHash = 0;
      }

      // Mixes in pictureType, mimeType, description (0 when null) and the byte contents, so frames
      // that equals treats as equal get equal hashes.
      return Arrays.hashCode(this.pictureData) + (mimeHash + descriptionHash) * 31;
   }

   @Override
   public final void populateMetadata(MetadataBuilder builder) {
      builder.setArtworkData(this.pictureData, this.pictureType);
   }

   @Override
   public final String toString() {
      return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
   }
}
