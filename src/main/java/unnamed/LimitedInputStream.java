/*
 * Wraps another stream and passes every read, skip and close straight to it. available reports
 * 2^30 until any read returns end of stream, and 0 from then on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   public int remaining;
   public final InputStream wrapped;

   public LimitedInputStream(InputStream wrapped) {
      this.wrapped = wrapped;
      // 2^30 bytes is the figure available reports before end of stream is seen.
      this.remaining = 1073741824;
   }

   // Reports a large fixed amount until the end of the stream has been reached.
   @Override
   public final int available() {
      return this.remaining;
   }

   @Override
   public final void close() throws IOException {
      this.wrapped.close();
   }

   @Override
   public final int read() throws IOException {
      int c = this.wrapped.read();
      // A -1 result marks end of stream; once remaining drops to 0 it never rises again, and skip
      // never changes it.
      if (c == -1) {
         this.remaining = 0;
      }

      return c;
   }

   @Override
   public final long skip(long n) throws IOException {
      return this.wrapped.skip(n);
   }

   @Override
   public final int read(byte[] b) throws IOException {
      int count = this.wrapped.read(b);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      int count = this.wrapped.read(b, off, len);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }
}
