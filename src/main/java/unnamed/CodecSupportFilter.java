/*
 * Decides whether a MediaCodecInfo passes for the stored MIME type. From API 29 the answer comes
 * straight from ij.C. Below that, the result is false when ia6.h returns true for the MIME type,
 * and otherwise it depends on prefix tests of the codec name after n42.Z.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

public final class CodecSupportFilter implements jg7 {
   public final String mimeType;

   public CodecSupportFilter(String mimeType) {
      this.mimeType = mimeType;
   }

   @Override
   public final boolean apply(Object value) {
      MediaCodecInfo info = (MediaCodecInfo)value;
      j20 codecs = c23.a;
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 29) {
         return ij.C(info);
      }

      boolean excluded;
      if (sdk >= 29) {
         excluded = ij.E(info);
      } else if (!ia6.h(this.mimeType)) {
         String name = n42.Z(info.getName());
         if (name.startsWith("")
            || !name.startsWith("omx.google.") && !name.startsWith("omx.ffmpeg.")
               && (!name.startsWith("") || !name.contains(""))
               && !name.equals("") && !name.startsWith("c2.android.")
               && !name.startsWith("c2.google.") && (name.startsWith("") || name.startsWith(""))) {
            excluded = false;
         } else {
            excluded = true;
         }
      } else {
         excluded = true;
      }

      return !excluded;
   }
}
