/*
 * An OutputStream that throws away every byte written and only adds the number of bytes to the
 * public count, so callers can measure how large some output would be.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
   public long count;

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      // Same bounds rules as OutputStream.write; the sum below zero catches int overflow of offset
      // plus length.
      if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
         throw new IndexOutOfBoundsException();
      } else {
         this.count = this.count + (long)length;
      }
   }

   @Override
   public final void write(byte[] bytes) {
      // No bounds check here; a null array throws when its length is read.
      this.count = this.count + (long)bytes.length;
   }

   @Override
   public final void write(int value) {
      ++this.count;
   }
}
