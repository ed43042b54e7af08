/*
 * Computes how many bytes a string takes in UTF-8, and picks at class load which processor variant
 * is stored for encoding.
 */
package unnamed;

public abstract class Utf8Length {
   public static final Utf8Processor ENCODING_MODE;

   static {
      // The processor variant depends on the platform's capabilities.
      if (UnsafeSupport.hasUnsafeByteBufferOperations && UnsafeSupport.hasUnsafeArrayOperations && !PlatformCheck.isAtLeastNougat()) {
         ENCODING_MODE = new Utf8Processor((byte)1);
      } else {
         ENCODING_MODE = new Utf8Processor((byte)0);
      }

   }

   public static int utf8Length(String text) {
      int length = text.length();
      int extra = 0;

      // Skip the leading ASCII run, one byte per char.
      int index;
      // The loop body is empty: it only moves index past chars below 128, each of which takes one
      // byte.
      for(index = 0; index < length && text.charAt(index) < 128; ++index) {
      }

      // Starts from the char count, so each later char adds only the bytes it needs beyond one.
      int total = length;
      while(index < length) {
         char current = text.charAt(index);
         if (current < 2048) {
            // Adds one byte for chars from U+0080.
            total += 127 - current >>> 31;
            // For a char from U+0080, 127 - c is negative, so the unsigned shift yields 1;
            // otherwise it yields 0. For example, U+00E9 adds 1, making 2 bytes.
            ++index;
            continue;
         }

         // From the first char at or above U+0800, this inner loop scans the rest of the string,
         // and the outer loop then ends.
         int textLength = text.length();
         for(; index < textLength; ++index) {
            char next = text.charAt(index);
            if (next < 2048) {
               extra += 127 - next >>> 31;
            } else {
               // A char from U+0800 takes three bytes, two more than the base. A surrogate pair
               // also gets 2 extra because its low half is skipped, so two chars count 4 bytes.
               extra += 2;
               if (55296 <= next && next <= '\udfff') {
                  // A surrogate must start a valid pair.
                  if (Character.codePointAt(text, index) < 65536) {
                     // For a lone or reversed surrogate, codePointAt returns the surrogate itself,
                     // which is below 65536, so the string cannot be encoded.
                     throw new UnpairedSurrogateException(index, textLength);
                  }

                  ++index;
               }
            }
         }

         total += extra;
         break;
      }

      // The total can leave the int range only by wrapping to a negative value, which is below the
      // length. Adding 2^32 in the message recovers the true count.
      if (total < length) {
         throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
      } else {
         return total;
      }
   }
}
